// Stand-in: kotlin's FunctionReferenceImpl under its renamed name (its 6-argument constructor takes flags second).
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class wi2 extends FunctionReferenceImpl {
    public wi2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public wi2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
