// Stand-in: AppCompat's ActionModeCallbackWrapper (the delegate's wrapper of the callback a mode was started with), as a
// standalone action mode (ActionModeWrapper) calls it: callbackTarget is the wrapped callback, and the mode's prepare
// and end hand on to it.
package unnamed;

public class ActionModeCallbackWrapper {
    public final ActionModeCallback callbackTarget;

    public ActionModeCallbackWrapper(ActionModeCallback callbackTarget) {
        this.callbackTarget = callbackTarget;
    }

    public boolean prepareMode(Object mode, MenuModel menu) {
        return this.callbackTarget.onPrepareMode(mode, menu);
    }

    public void destroyMode(Object mode) {
        this.callbackTarget.onActionModeDestroyed(mode);
    }
}
