package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StateMeasurePolicy extends Element implements LayoutModifierNode {
    public OffsetAnimationController stateHolder;
    public SuspendFunction sizeFunction;
    public Orientation layoutContext;
    public boolean needsRemeasure;

    @Override
    public final void reset() {
        this.needsRemeasure = false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        Cell placeable = measurable.measure(j);
        // The size function runs on every pass until Z() returns true while needsRemeasure is set;
        // reset() clears the flag again.
        if (!measureScope.Z() || !this.needsRemeasure) {
            int i = placeable.width;
            // Width goes in the high 32 bits and height in the low 32, and the mask keeps a
            // negative height out of the width bits. For example, 100 by 50 packs to
            // 0x0000006400000032.
            long packed = ((long) i) << 32 | placeable.height & 0xFFFFFFFFL;
            Pair2 pair2 = (Pair2) this.sizeFunction.invoke(new PackedSize(packed), new Constraints2(j));
            OffsetAnimationController offsetAnimationController = this.stateHolder;
            Anchor anchor2 = (Anchor) pair2.first;
            Object obj = pair2.second;
            // Only a change of anchors touches the state. If the mutex is held, the offset moves
            // to the target's new position unless that is NaN; otherwise only the target state is
            // set.
            if (!Intrinsics.areEqual(offsetAnimationController.getAnchorState(), anchor2)) {
                ((MutableState) offsetAnimationController.anchorStateHolder).setValue(anchor2);
                CoroutineScope3 coroutineScope3 = ((MutatorHolder) offsetAnimationController.mutator).mutex;
                boolean locked = coroutineScope3.isLocked();
                if (locked) {
                    try {
                        ValueHolder valueHolder = (ValueHolder) offsetAnimationController.anchorsListener;
                        Anchor anchorState = offsetAnimationController.getAnchorState();
                        float d = anchorState.positionOf(obj);
                        if (!Float.isNaN(d)) {
                            ValueHolder.set(valueHolder, d);
                            offsetAnimationController.setTargetState(null);
                        }
                        offsetAnimationController.setAnchorState(obj);
                    }

                    finally {
                        coroutineScope3.unlock(null);
                    }
                }
                if (!locked) {
                    offsetAnimationController.setTargetState(obj);
                }
            }
        }
        this.needsRemeasure = measureScope.Z() || this.needsRemeasure;
        int width = placeable.width;
        int height = placeable.height;
        LocalStore localStore = new LocalStore(measureScope, (Object) this, (Object) placeable, (int) 9);
        return measureScope.I(width, height, EmptyAlignmentLines.INSTANCE, localStore);
    }
}
