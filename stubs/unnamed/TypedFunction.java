// Stand-in: kotlin's FunctionBase under its renamed name: a function object that knows its arity (`getType`).
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface TypedFunction extends FunctionBase {
    int getType();

    @Override
    default int getArity() {
        return getType();
    }
}
