/*
 * Resolves one callback into four behaviours chosen by mode. Modes 0 and 1 store the received Uri,
 * and mode 2 stores the data Uri of a launch result. All three store only while the feature
 * session is enabled. Any other mode stores the chosen ImageInputMode and resumes the session.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class ActivityResultHandler implements lh2 {
    public final int mode;
    public final FeatureSession featureSession;
    public final ModifierHolder modifierHolder;

    public ActivityResultHandler(FeatureSession featureSession, ModifierHolder modifierHolder, int i) {
        this.mode = i;
        this.featureSession = featureSession;
        this.modifierHolder = modifierHolder;
    }

    /**
     * Every branch returns the shared unit value, so callers get no result beyond the side effects
     * on the holder.
     */
    @Override // unnamed.lh2
    public final Object b(Object obj) {
        am7 unit = am7.a;
        ModifierHolder modifierHolder = this.modifierHolder;
        FeatureSession featureSession = this.featureSession;
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                if (featureSession.isEnabled()) {
                    modifierHolder.setValue(uri);
                }
                return unit;
            case 1:
                Uri uri2 = (Uri) obj;
                if (featureSession.isEnabled()) {
                    modifierHolder.setValue(uri2);
                }
                return unit;
            case 2:
                LaunchResult launchResult = (LaunchResult) obj;
                // -1 is Activity.RESULT_OK, so cancelled results are ignored. A successful result
                // without an Intent stores null.
                if (launchResult.resultCode == -1 && featureSession.isEnabled()) {
                    Intent intent = launchResult.data;
                    modifierHolder.setValue(intent != null ? intent.getData() : null);
                }
                return unit;
            default:
                // The chosen input mode (renderImageTranslation's mode picker).
                ImageInputMode selectionResult = (ImageInputMode) obj;
                modifierHolder.setValue(selectionResult);
                featureSession.resume();
                return unit;
        }
    }
}
