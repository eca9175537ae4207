/*
 * Measures its child, then passes the child's size and the constraints to sizeFunction to get a
 * new anchor set and a target. Changed anchors are pushed into the shared controller, and the
 * child's size is reported unchanged. needsRemeasure latches once the scope's Z flag is seen, and
 * reset clears it. While both Z and the latch hold, the anchor update is skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.sync.Mutex;

public final class StateMeasurePolicy extends Element implements jp3 {
    public OffsetAnimationController stateHolder;
    public SuspendFunction2 sizeFunction;
    public ScrollOrientation layoutContext;
    public boolean needsRemeasure;

    @Override
    public final void reset() {
        this.needsRemeasure = false;
    }

    @Override
    public final MeasureResult measure(ie4 measureScope, be4 measurable, long j) {
        Cell placeable = measurable.measure(j);
        if (!measureScope.Z() || !this.needsRemeasure) {
            int i = placeable.width;
            // Packs the width into the high 32 bits and the height into the low 32; width 3 and
            // height 5 give 0x0000000300000005.
            long packed = ((long) i) << 32 | placeable.height & 0xFFFFFFFFL;
            Pair2 pair2 = (Pair2) this.sizeFunction.invoke(new w73(packed), new SizeConstraints(j));
            OffsetAnimationController offsetAnimationController = this.stateHolder;
            DraggableAnchorSet anchor2 = (DraggableAnchorSet) pair2.first;
            Object obj = pair2.second;
            // Only a change of anchors touches the state. If the mutex can be taken (no drag runs),
            // the offset moves to the target's new position unless that is NaN; otherwise only the
            // target state is set.
            if (!Intrinsics.areEqual(offsetAnimationController.getAnchorState(), anchor2)) {
                ((MutableValueState) offsetAnimationController.getAnchorsState()).setValue(anchor2);
                Mutex coroutineScope3 = ((DragMutex) offsetAnimationController.getDragMutex()).mutex;
                boolean locked = coroutineScope3.tryLock(null);
                if (locked) {
                    try {
                        FloatValueState valueHolder = (FloatValueState) offsetAnimationController.getOffsetState();
                        DraggableAnchorSet anchorState = offsetAnimationController.getAnchorState();
                        float d = anchorState.positionOf(obj);
                        if (!Float.isNaN(d)) {
                            FloatValueState.set(valueHolder, d);
                            offsetAnimationController.setTargetState(null);
                        }
                        // Runs even when the position is NaN, so the current state follows obj in
                        // either case.
                        offsetAnimationController.setAnchorState(obj);
                    }

                    finally {
                        // Released in finally, so an exception during the update cannot leave the
                        // mutex held.
                        coroutineScope3.unlock(null);
                    }
                }
                if (!locked) {
                    offsetAnimationController.setTargetState(obj);
                }
            }
        }
        // Set after the update, so the first pass with Z true still updates the anchors; only
        // later passes skip it, until reset.
        this.needsRemeasure = measureScope.Z() || this.needsRemeasure;
        int width = placeable.width;
        int height = placeable.height;
        // Hands the scope, this node and the measured child to the placement step; the reported
        // size equals the child's.
        LocalStore localStore = new LocalStore(measureScope, (Object) this, (Object) placeable, (int) 9);
        return measureScope.I(width, height, EmptyMapObject.INSTANCE, localStore);
    }
}
