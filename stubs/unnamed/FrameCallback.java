// Stand-in: the renamed one-shot Runnables posted to a view's next frame; kind 15 is the activity's draw executor
// (DrawFrameListener): the pending work runs then, once.
package unnamed;

public final class FrameCallback implements Runnable {
    public final int kind;
    public final Object owner;

    public FrameCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 15: {
                DrawFrameListener listener = (DrawFrameListener) this.owner;
                Runnable action = listener.pendingAction;
                if (action != null) {
                    action.run();
                    listener.pendingAction = null;
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
