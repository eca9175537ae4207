package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The notification settings' content (a lazy column's): with the preferences loaded, the reminder
 * settings over the draft preferences and reminder time the section keeps (draft and time: ComposeRenderLambda
 * case 11); else the load's failure title with a retry button. It keeps the section's review and close actions.
 */
public final class SettingsLambda implements Function1 {
    public final NotificationScreenState state;
    public final Action onReview;
    public final Action onClose;
    public final Action onRetry;
    public final ModifierHolder draft;
    public final ModifierHolder time;
    public final Function1 onSave;

    public SettingsLambda(NotificationScreenState state, Action onReview, Action onClose, Action onRetry, ModifierHolder draft, ModifierHolder time,
            Function1 onSave) {
        this.state = state;
        this.onReview = onReview;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.draft = draft;
        this.time = time;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object receiver) {
        ListScope scope = (ListScope) receiver;
        SettingsSource source = this.state.source;
        if (source instanceof PreferencesSource) {
            // The reminder settings as ComposeRenderLambda case 11 draws them over the draft and time the section keeps.
            Function1 save = this.onSave;
            Callback1 onSave = save instanceof Callback1 ? (Callback1) save : new Callback1() {
                @Override
                public Object invoke(Object value) {
                    return save.invoke(value);
                }
            };
            scope.item("reminder", null, new ComposeRenderLambda(this.state, source, this.draft, this.time, onSave));
        } else {
            scope.item("error", null, (Function3) (itemScope, composer, changed) -> {
                Composer c = (Composer) composer;
                TextComposables.render(CursorColumns.stringResource(2131690843, c), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                CoroutineDelayKt.primaryButton(CursorColumns.stringResource(2131690835, c), this.onRetry,
                        TagModifiers.withSheetName(EmptyModifier.INSTANCE, "notification_preferences_retry"), true, false, c, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
