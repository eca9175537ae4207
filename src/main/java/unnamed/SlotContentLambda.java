package unnamed;

import cn.brisarel.mobile.R;
import java.time.ZoneId;
import kotlin.Unit;

/**
 * Slot contents over one value; kind 3: a dictionary entry's row (ComposeUtils2.DictionaryEntryItem) shows its headwords,
 * parts of speech and first meaning; kind 4: a notification row shows its unread mark (while unread), title, body and time
 * (NotificationScreens.TIMESTAMP_FORMAT);
 * kind 7: the sign-in form's sign-in with the quick-login opt-in (AuthScreenLambda kind 0, over the session manager), given the
 * identifier, the password and the opt-in.
 */
public final class SlotContentLambda implements ComposableFunction {
    public final int kind;
    public final Object value;

    public SlotContentLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 3: {
                Composer c = (Composer) composer;
                DictionaryEntry entry = (DictionaryEntry) this.value;
                c.showText(entry.chinese);
                c.showText(entry.lao);
                for (PartOfSpeech part : entry.partsOfSpeech) {
                    c.showText(part.label);
                }
                if (entry.primaryMeaning != null) {
                    c.showText(entry.primaryMeaning);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer c = (Composer) composer;
                NotificationItem item = (NotificationItem) this.value;
                if (!item.isRead()) {
                    c.showText(CursorColumns.stringResource(R.string.notification_unread_mark, c), "notification_unread_" + item.id);
                }
                TextComposables.render(item.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                TextComposables.render(item.body, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                String time = NotificationScreens.TIMESTAMP_FORMAT.format(item.createdAt.atZone(ZoneId.systemDefault()));
                TextComposables.render(time, null, ColorTokens.ON_SURFACE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                return Unit.INSTANCE;
            }
            case 7:
                ((AuthSessionManager) this.value).login((Identifier) scope, (String) composer, (Boolean) changed);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
