package unnamed;

/**
 * The release of a token a selection effect holds (ContinuationBody kind 1): the token is dropped, and when no effect
 * holds the selection any more it ends (the controller selects nothing).
 */
public final class TokenRelease implements Runnable {
    public final int kind;
    public final SelectionController controller;
    public final Object token;

    public TokenRelease(int kind, SelectionController controller, Object token) {
        this.kind = kind;
        this.controller = controller;
        this.token = token;
    }

    @Override
    public void run() {
        controller.activeTokens.remove(token);
        if (controller.activeTokens.isEmpty()) {
            controller.state.setValue(new SelectionState(null));
        }
    }
}
