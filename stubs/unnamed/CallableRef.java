// Stand-in: kotlin's FunctionReferenceImpl (a compiled function reference: arity, bound receiver, owner, name,
// signature, flags) under the name CallableRef, as ScreenContentLambda kind 3 casts its remembered retry reference.
package unnamed;

public abstract class CallableRef {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }
}
