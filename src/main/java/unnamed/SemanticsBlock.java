package unnamed;

/**
 * A semantics properties block, picked by kind: 1 is the home column's refresh-error row's, 14 a
 * citation's and the recovery message's (RecoveryContentLambda, as a UnaryFunction). The
 * screen's record reads no semantics, and nothing in the calls names a property it sets.
 */
public final class SemanticsBlock implements ActionSource, UnaryFunction {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
