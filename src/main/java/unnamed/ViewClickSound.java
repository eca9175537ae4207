/*
 * Plays the standard click sound through the given View; effect 0 is SoundEffectConstants.CLICK,
 * and the view's sound-effects setting still applies.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ClickSoundPlayer {
    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override
    public final void playClick() {
        this.view.playSoundEffect(0);
    }
}
