package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * What the notification screens show: the inbox list state of NotificationListViewModel with its
 * unread counts (the total for ALL, one per category), and the settings' source with the version
 * of its last load.
 */
public final class NotificationScreenState {
    public final NotificationListUiState list;
    public final NotificationCategory category;
    public final int count;
    public final Map counts;
    public final SettingsSource source;
    public final long version;

    public NotificationScreenState(NotificationListUiState list, SettingsSource source, long version) {
        this.list = list;
        this.category = list.category;
        NotificationNotice notice = list.notice;
        UnreadCounts unread = notice instanceof NoticeLoaded ? ((NoticeLoaded) notice).counts : null;
        this.count = unread == null ? 0 : unread.total;
        this.counts = unread == null ? Collections.emptyMap() : unread.byCategory;
        this.source = source;
        this.version = version;
    }
}
