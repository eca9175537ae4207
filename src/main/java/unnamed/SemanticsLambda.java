package unnamed;

/**
 * The screens' semantics properties blocks (Modifier.semantics), picked by kind, some holding the values they describe
 * (a country and its form, a language and the chosen-language state): 1 is the translation screen's error banner's, 2
 * its background notice's, 19 a title's; 3, 4 and 5 the account security page's message and rows (AccountSecurityScreens,
 * which names it h). The screen's record reads no semantics, and nothing in the calls names a property a block sets, so
 * a block sets none.
 */
public final class SemanticsLambda implements ActionSource, lh2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SemanticsLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public SemanticsLambda(int kind) {
        this(kind, null, null);
    }

    @Override
    public final Object b(Object receiver) {
        return invoke(receiver);
    }

    @Override
    public final Object invoke(Object receiver) {
        return UnitValue.INSTANCE;
    }
}
