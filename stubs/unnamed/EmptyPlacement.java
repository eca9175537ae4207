// Stand-in: Compose foundation's lazy list's placement when it has no items: it places nothing.
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class EmptyPlacement implements Function1 {
    public final int kind;

    public EmptyPlacement(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return Unit.INSTANCE;
    }
}
