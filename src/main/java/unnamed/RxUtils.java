package unnamed;

import android.content.Context;

/**
 * Holds the device's text-to-speech engine for the Chinese speech of a translation: the engine,
 * once ChineseTtsController.initialize has made it (null before, and again after a cancelled
 * start), the controller that drives it, and whether the engine took the Simplified Chinese voice.
 */
public final class RxUtils {
    public final Context context;
    public Object ttsEngine;
    public ChineseTtsController controller;
    public final MutableState2 readyState;

    public RxUtils(Context context) {
        this.context = context;
        this.readyState = new MutableState2(Boolean.FALSE);
    }

    public final ChineseTtsController getTtsController() {
        return this.controller;
    }
}
