// Stand-in: kotlin's FunctionReferenceImpl under its renamed name: what a function reference names
// (arity, owner, receiver, name, signature, flags). It holds them itself, since the real base's raw
// Function type can't be joined with the typed function interfaces its subclasses implement. It is a qf3 (KFunction).
package unnamed;

public class wi2 implements qf3 {
    public final int arity;
    public final int flags;
    public final Class owner;
    /** The bound receiver (Y, as the subclasses read it; receiver, as SuspendTask does). */
    public final Object Y;
    public final Object receiver;
    public final String name;
    public final String signature;

    public wi2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        this.arity = arity;
        this.flags = flags;
        this.owner = owner;
        this.Y = receiver;
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
    }

    public wi2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, flags, owner, null, name, signature);
    }

    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof wi2)) {
            return false;
        }
        wi2 that = (wi2) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature)
                && flags == that.flags && ObjectChecks.areEqual(Y, that.Y);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode()) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
