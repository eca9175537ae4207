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

    /** The settings' save: whether one runs, and its outcome's message (null before any). */
    public final boolean saving;
    public final TextValue2 message;

    public NotificationScreenState(NotificationListUiState list, SettingsSource source, long version) {
        this(list, source, version, false, null);
    }

    public NotificationScreenState(NotificationListUiState list, SettingsSource source, long version, boolean saving, TextValue2 message) {
        this.saving = saving;
        this.message = message;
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
