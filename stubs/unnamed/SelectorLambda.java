// Stand-in: Compose animation's graphics layer blocks by kind (the first commit lacks this lambda class): 14 is
// Crossfade's, the item's alpha set to its animated value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorLambda implements Function1<Object, Object> {
    public final int kind;
    public final Object value;

    public SelectorLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 14) {
            ((LayerScope) scope).alpha = ((Number) ((AnimatedValue) value).currentValue()).floatValue();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("SelectorLambda kind " + kind);
    }
}
