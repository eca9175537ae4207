/*
 * Action that reads one value from the given shared preferences each time it is invoked, with the
 * kind chosen at construction selecting which key is read.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceFlagLoader implements Action {
    public final int kind;
    public final SharedPreferences preferences;

    public PreferenceFlagLoader(SharedPreferences preferences, int n) {
        this.kind = n;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        int r0 = this.kind;
        SharedPreferences preferences = this.preferences;
        switch (r0) {
            case 0:
                // Missing keys read as false; the result is the guide's mutable state of it.
                return ConstantFlowFactory.mutableValueOf(preferences.getBoolean("completed", false));
            case 1:
                {
                    // Passes the saved step (0 when absent) and the index list of the guide items
                    // to EntryHashing.hashOf, and wraps that result in a StepHolder.
                    int step = EntryHashing.hashOf(preferences.getInt("step", 0), CollectionHelpers.toIndexList(GuideContent.guideItems));
                    return new StepHolder(step);
                }
            default:
                // Any kind other than 0 or 1 reads the notification prompt flag, which is false
                // when the key is absent.
                return ConstantFlowFactory.mutableValueOf(preferences.getBoolean("notification_prompt_handled", false));
        }
    }
}
