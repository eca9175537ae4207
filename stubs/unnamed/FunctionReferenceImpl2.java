// Stand-in: kotlin's FunctionReferenceImpl under a renamed name, with its arguments in the order EventHandlerAdapter
// gives them (arity, flags, owner, receiver, name, signature): a bound method reference, equal to another of the same
// kind, receiver and method.
package unnamed;

import java.util.Objects;

public class FunctionReferenceImpl2 implements AccessibilityActionType {
    public final int arity;
    public final int flags;
    public final Class owner;
    public final Object receiver;
    public final String name;
    public final String signature;

    public FunctionReferenceImpl2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null || other.getClass() != getClass()) return false;
        FunctionReferenceImpl2 that = (FunctionReferenceImpl2) other;
        return receiver == that.receiver && owner == that.owner && name.equals(that.name)
            && signature.equals(that.signature) && flags == that.flags && arity == that.arity;
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }
}
