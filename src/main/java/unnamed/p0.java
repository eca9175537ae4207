package unnamed;

/**
 * A bound member reference taking one argument (as ActionDispatcher3 is for none): the receiver, its class, the
 * member's name and signature, and the member it calls (kind). Kind 28 is the image translation session's accept
 * (FeatureSession.accept, given the consent shown).
 */
public final class p0 extends wi2 implements lh2 {
    public final int kind;

    public p0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        if (kind != 28) {
            throw new IllegalStateException("p0 kind " + kind + " is not in the build");
        }
        ((FeatureSession) Y).accept((ImageTranslationConsent) p1);
        return am7.a;
    }
}
