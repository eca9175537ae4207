// Stand-in: Compose UI's Owner (the AndroidComposeView that hosts a composition's layout nodes) under the name OwnerView,
// with the members its users call: p, localToScreen (maps a Compose matrix of the view's local space to the screen's);
// getFocusOwner, its focus owner (a ClickHandler); getAndroidViewsHandler$ui, the view group its Android views are
// drawn in. It is an Owner (pg5).
package unnamed;

public interface OwnerView extends pg5 {
    /** The observer of the states a draw reads (a draw node's draw, DispatchingFunction2 kind 11): the stand-in draws nothing. */
    default SnapshotObserver getSnapshotObserver() {
        throw new IllegalStateException("OwnerView.getSnapshotObserver is not in the build");
    }

    void p(float[] matrix);

    Object getFocusOwner();

    /**
     * The view's key handler (LambdaTask kind 5): a Tab or arrow key pressed moves focus that way through the focus
     * owner (Compose's FocusDirection: 1 next, 2 previous, 3 left, 4 right, 5 up, 6 down) and is handled.
     */
    static Object handleKeyEvent(OwnerView owner, android.view.KeyEvent event) {
        int direction;
        switch (event.getKeyCode()) {
            case android.view.KeyEvent.KEYCODE_TAB: direction = event.isShiftPressed() ? 2 : 1; break;
            case android.view.KeyEvent.KEYCODE_DPAD_LEFT: direction = 3; break;
            case android.view.KeyEvent.KEYCODE_DPAD_RIGHT: direction = 4; break;
            case android.view.KeyEvent.KEYCODE_DPAD_UP: direction = 5; break;
            case android.view.KeyEvent.KEYCODE_DPAD_DOWN: direction = 6; break;
            default: return Boolean.FALSE;
        }
        if (event.getAction() != android.view.KeyEvent.ACTION_DOWN || !(owner.getFocusOwner() instanceof ClickHandler)) {
            return Boolean.FALSE;
        }
        ((ClickHandler) owner.getFocusOwner()).moveFocus(direction);
        return Boolean.TRUE;
    }

    android.view.ViewGroup getAndroidViewsHandler$ui();
}
