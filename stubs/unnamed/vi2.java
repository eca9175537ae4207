// Stand-in: kotlin's Lambda (the base of a compiled lambda, knowing its arity) under its renamed name; also the base of
// a function reference (MemberIsSyntheticPredicate), whose owner, signature and name it gives.
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class vi2 extends Lambda<Object> {
    public vi2(int arity) {
        super(arity);
    }

    /** A function reference's owner, signature and name (kotlin's CallableReference), which a reference compiled on this
     * base gives; a lambda has none. */
    public ClassRef B() {
        throw new AbstractMethodError();
    }

    public String D() {
        throw new AbstractMethodError();
    }

    public String getName() {
        throw new AbstractMethodError();
    }
}
