package unnamed;

/**
 * A bound member reference taking one argument (as ActionDispatcher3 is for none): the receiver, its class, the
 * member's name and signature, and the member it calls (kind). Kinds 14-23 are the registration form's setters on
 * AuthViewModel (ComposeContentLambda kind 1; its selectCountry is changeCountry); kind 28 is the image translation
 * session's accept (FeatureSession.accept, given the consent shown).
 */
public final class p0 extends wi2 implements lh2 {
    public final int kind;

    public p0(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        switch (kind) {
            case 14 -> ((AuthViewModel) Y).selectMethod((LoginMethod) p1);
            case 15 -> ((AuthViewModel) Y).setPoliciesAccepted((Boolean) p1);
            case 16 -> ((AuthViewModel) Y).changeCountry((PhoneCountry) p1);
            case 17 -> ((AuthViewModel) Y).updatePhone((String) p1);
            case 18 -> ((AuthViewModel) Y).updatePhoneCode((String) p1);
            case 19 -> ((AuthViewModel) Y).updatePhonePassword((String) p1);
            case 20 -> ((AuthViewModel) Y).updatePhoneConfirmation((String) p1);
            case 21 -> ((AuthViewModel) Y).updateEmail((String) p1);
            case 22 -> ((AuthViewModel) Y).updateEmailPassword((String) p1);
            case 23 -> ((AuthViewModel) Y).updateEmailConfirmation((String) p1);
            case 28 -> ((FeatureSession) Y).accept((ImageTranslationConsent) p1);
            default -> throw new IllegalStateException("p0 kind " + kind + " is not in the build");
        }
        return am7.a;
    }
}
