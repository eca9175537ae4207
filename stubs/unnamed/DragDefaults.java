// Stand-in: Compose foundation's no-op onDragStopped (draggable's default) under a renamed holder.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DragDefaults {
    public static final Function3<Object, Object, Object, Object> NO_OP = (scope, velocity, continuation) -> Unit.INSTANCE;

    private DragDefaults() {
    }
}
