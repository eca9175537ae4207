package unnamed;

/**
 * The function reference AppInfoProvider::read (kind 9, the only one the tree names): reads this
 * build's installation info, which the update repository asks for each time it checks the policy.
 */
public final class ReadReference extends wi2 implements Action {
    public final int kind;

    public ReadReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((AppInfoProvider) this.Y).getAppInfo();
    }
}
