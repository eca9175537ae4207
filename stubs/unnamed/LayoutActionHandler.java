// Stand-in: the placement lambda (kind 6) of Compose UI's painter node under the name LayoutActionHandler: it places the
// measured child at the origin, relative to the layout direction (rn5.i).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutActionHandler implements Function1<Object, Unit> {
    public final sn5 placeable;
    public final int kind;

    public LayoutActionHandler(sn5 placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        rn5.i((rn5) scope, placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
