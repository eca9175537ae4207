// Stand-in: Compose UI's NodeCoordinator as a graphics layer node reaches it: the layout node it places, its size, whether
// it has a layer (and that layer's shape and clip) and the coordinator it wraps. The stand-in composer lays nothing out,
// so a coordinator has no size, no layer and wraps none.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerCoordinator {
    public final LayoutNodeRef node;
    public long size;
    public boolean layerReady;
    public Style shape;
    public boolean clip;
    public LayerCoordinator layer;
    /** The block that gives the layer its values, as the layer's node last handed it on. */
    public Function1 layerBlock;

    public LayerCoordinator(LayoutNodeRef node) {
        this.node = node;
    }

    /** Takes a new layer block; forced, its values are taken again even where the block is the same. */
    public void invalidate(Function1 block, boolean force) {
        this.layerBlock = block;
    }
}
