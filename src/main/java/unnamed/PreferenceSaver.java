package unnamed;

import android.content.SharedPreferences;

/**
 * The notification prompt's later action (ComposeRenderLambda case 5, kind 22): the prompt is handled, in state and
 * under notification_prompt_handled in its preferences, as MultiStepAction kind 4's later does.
 */
public final class PreferenceSaver implements Action {
    private final SharedPreferences preferences;
    private final ModifierHolder handled;

    public PreferenceSaver(int kind, SharedPreferences preferences, ModifierHolder handled) {
        this.preferences = preferences;
        this.handled = handled;
    }

    @Override
    public Object invoke() {
        handled.setValue(Boolean.TRUE);
        preferences.edit().putBoolean("notification_prompt_handled", true).apply();
        return kotlin.Unit.INSTANCE;
    }
}
