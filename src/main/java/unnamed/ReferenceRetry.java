package unnamed;

/** The reference RepositoryHolder::retry that ScreenContentLambda kind 3 remembers and hands the retry list as its retry action. */
public final class ReferenceRetry extends CallableRef implements Action {
    public final int kind;

    public ReferenceRetry(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((RepositoryHolder) this.receiver).retry();
        return kotlin.Unit.INSTANCE;
    }
}
