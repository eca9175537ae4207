// Stand-in: a Compose UI modifier element made from a block (SurfaceKt.createModifier's, over ComposableBody's state
// holder): it keeps the block; nothing lays out or draws it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BlockElement implements UiModifier.Element {
    public final Function1 block;

    public BlockElement(Function1 block) {
        this.block = block;
    }
}
