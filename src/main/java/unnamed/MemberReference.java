package unnamed;

/**
 * A bound reference to a view model's member, as the privacy and feedback screens build their callbacks: the
 * function reference (wi2) that UnaryMemberRef and NullaryMemberRef extend, each selecting the member by kind. It is a
 * PlatformBridge (a function, as the screens' casts of their member references read it).
 */
public abstract class MemberReference extends wi2 implements PlatformBridge {
    public final int kind;

    public MemberReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
}
