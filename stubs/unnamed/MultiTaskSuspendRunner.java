// Stand-in: Compose foundation's bring-into-view step that asks the node's parent (LaunchListener, the
// BringIntoViewParent) to show the child too, launched beside the responder's own step (MultiStepCoroutine kind 0).
// The stand-in's layout has no scrolling parent, so the step has nothing to scroll and ends at once.
package unnamed;

public final class MultiTaskSuspendRunner extends p27 implements zh2 {
    private final fc0 node;
    private final LaunchListener parent;
    private final int kind;

    public MultiTaskSuspendRunner(fc0 node, LaunchListener parent, i71 continuation, int kind) {
        super(2, continuation);
        this.node = node;
        this.parent = parent;
        this.kind = kind;
    }

    @Override
    public i71 l(i71 continuation, Object value) {
        return new MultiTaskSuspendRunner(node, parent, continuation, kind);
    }

    @Override
    public Object q(Object result) {
        return am7.a;
    }

    @Override
    public Object u(Object scope, Object continuation) {
        return ((MultiTaskSuspendRunner) l((i71) continuation, scope)).q(am7.a);
    }
}
