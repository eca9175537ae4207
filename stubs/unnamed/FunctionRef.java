// Stand-in: kotlin's FunctionReference under its renamed name: a function object with an arity that names its owner,
// its name and its JVM signature.
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public abstract class FunctionRef implements FunctionBase<Object> {
    public final int arity;

    public FunctionRef(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public abstract Object getOwner();

    public abstract String getName();

    public abstract String getSignature();
}
