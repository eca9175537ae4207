package unnamed;

import cn.brisarel.mobile.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The notification list's content (a lazy column's): the unread summary (the shown category's count it was made with,
 * or the summary's failure), the categories as choices handing the picked one to onCategory (ComposeScreenBlock kind 28),
 * then a row per notice of the loaded page, each handing its item to onItem, or the message of the failed load. It keeps
 * the list's other actions (their roles are not in the first commit).
 */
public final class NotificationListLambda implements Function1 {
    public final int count;
    public final Action action5;
    public final Action action4;
    public final Action action3;
    public final Action action;
    public final Action action6;
    public final Action action2;
    public final Function1 onItem;
    public final Function1 onCategory;
    public final NotificationScreenState state;

    public NotificationListLambda(int count, Action action5, Action action4, Action action3, Action action, Action action6, Action action2,
            Function1 onItem, Function1 onCategory, NotificationScreenState state) {
        this.count = count;
        this.action5 = action5;
        this.action4 = action4;
        this.action3 = action3;
        this.action = action;
        this.action6 = action6;
        this.action2 = action2;
        this.onItem = onItem;
        this.onCategory = onCategory;
        this.state = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        ListScope scope = (ListScope) receiver;
        NotificationListContent content = this.state.list.content;
        NotificationNotice notice = this.state.list.notice;
        if (notice instanceof NoticeLoaded) {
            scope.item("unread_count", null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                c.showText(CursorColumns.formatStringResource(R.string.notification_unread_count, new Object[]{this.count}, c), "notification_unread_count");
                return Unit.INSTANCE;
            });
        } else if (notice instanceof NoticeError) {
            scope.item("unread_error", null, (Function3) (itemScope, composer, changed) -> {
                ((Composer) composer).showText(NotificationScreens.errorMessage(((NoticeError) notice).code, (Composer) composer), "notification_unread_error");
                return Unit.INSTANCE;
            });
        }
        scope.item("categories", null, new ComposeScreenBlock(28, this.state, this.onCategory));
        // The shown category's unread notices all marked read (action3, the inbox's markAllRead), while any are unread;
        // off while a notice is being marked. A failure's notice follows.
        if (this.count > 0) {
            scope.item("mark_all_read", null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                c.startButton("notification_mark_all_read", this.action3, !this.state.list.busy);
                c.showText(CursorColumns.stringResource(R.string.notification_mark_all_read, c));
                c.endButton();
                return Unit.INSTANCE;
            });
        }
        TextValue2 message = this.state.list.errorMessage;
        if (message != null) {
            scope.item("message", null, (Function3) (itemScope, composer, changed) -> {
                ((Composer) composer).showText(ValueConverter.resolve(message, (Composer) composer), "notification_message");
                return Unit.INSTANCE;
            });
        }
        if (content instanceof NotificationListLoaded) {
            List items = ((NotificationListLoaded) content).items;
            for (Object each : items) {
                NotificationItem item = (NotificationItem) each;
                scope.item(item.id, null, (Function3) (itemScope, composer, changed) -> {
                    NotificationScreens.notificationItem(item, this.onItem, EmptyModifier.INSTANCE, (Composer) composer, 0);
                    return Unit.INSTANCE;
                });
            }
        } else if (content instanceof NotificationListError) {
            String code = ((NotificationListError) content).code;
            scope.item("error", null, (Function3) (itemScope, composer, changed) -> {
                TextComposables.render(NotificationScreens.errorMessage(code, (Composer) composer), TagModifiers.withSheetName(EmptyModifier.INSTANCE, "notification_error"),
                        0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
