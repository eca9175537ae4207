/*
 * A layout modifier node that runs a user block against a graphics-layer scope and turns the
 * resulting shape into clip semantics. A0 picks shape and clip from one of two places: while the
 * coordinator's layer is not ready it runs the block on one static scope shared by every instance;
 * otherwise it uses the coordinator's stored shape and clip. Semantics are written only when clip
 * is on. measure passes the constraints straight to the child and reports the child's size,
 * leaving placement to a PlacementLambda that holds both the placeable and this node.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockGraphicsLayerModifier extends Element implements jp3, LayoutAware {
    /** The one layer scope BlockGraphicsLayerModifier runs its blocks on, made on first use (moved here from ComposeUtils2, left out). */
    public static LayerScope sharedLayerScope;
    /**
     * Receives the shared LayerScope on each A0 call that runs it. Whatever shape and clip it
     * leaves on the scope are read right after it returns.
     */
    public Function1 block;

    public BlockGraphicsLayerModifier(Function1 block) {
        this.block = block;
    }

    @Override
    public final void A0(SemanticsReceiver layoutCoordinates) {
        LayerCoordinator coordinator = NodeUtils.coordinatorOf(this, 2);
        Style shape;
        boolean clip;
        // A coordinator whose layer is not ready has no shape or clip of its own yet, so they are
        // worked out by running the block.
        if (!coordinator.layerReady) {
            // Runs the block on a shared scope, outside of the current snapshot's read tracking
            LayerScope scope = sharedLayerScope;
            // The static scope is created once and after that only reset. Each run starts from
            // reset state instead of keeping what the previous instance's block set.
            if (scope == null) {
                sharedLayerScope = new LayerScope();
            } else {
                scope.reset();
            }
            LayerScope layerScope = sharedLayerScope;
            // Density and size are copied from the coordinator before the block runs, so the block
            // sees the current node's values and not those left by another node.
            layerScope.density = coordinator.node.density;
            layerScope.size = me4.p0(coordinator.size);
            ScopeHandle snapshot = Snapshots.current();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            ScopeHandle previous = Snapshots.enter(snapshot);
            try {
                this.block.invoke(layerScope);
            } finally {
                // Runs in finally, so the earlier snapshot and its read observer come back even
                // when the block throws.
                Snapshots.restore(snapshot, previous, observer);
            }
            // Read straight after the block, before any other instance can reuse and reset the
            // shared scope.
            shape = layerScope.shape;
            clip = layerScope.clip;
        } else {
            shape = coordinator.shape;
            clip = coordinator.clip;
        }
        if (!clip) {
            return;
        }
        SemanticsProps.setShape(layoutCoordinates, shape);
    }

    @Override
    public final boolean G0() {
        return false;
    }

    @Override
    public final MeasureResult measure(ie4 measureScope, be4 measurable, long j) {
        // The child is measured with the incoming constraints unchanged, so this node adds no size
        // of its own.
        Cell placeable = measurable.measure(j);
        int i = placeable.width;
        int i2 = placeable.height;
        PlacementLambda action = new PlacementLambda(14, placeable, this);
        // The reported size is exactly the child's width and height. Placing the child happens
        // later, when the layout runs the action.
        return measureScope.layout(i, i2, EmptyMapObject.INSTANCE, action);
    }

    @Override
    public final boolean j() {
        return false;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
