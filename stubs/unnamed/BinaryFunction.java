// Stand-in: a composable lambda of two arguments (the composer and its changed flags), kotlin's Function2, whose
// implementations name their body apply.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
    Object apply(Object composer, Object changed);

    @Override
    default Object invoke(Object composer, Object changed) {
        return apply(composer, changed);
    }
}
