package unnamed;

/** A chip's label (composable): kind 4 a legal mode's (LegalSettingsContent's chips), its key. */
public final class LabelLambda implements ComposableFunction {
    public final int kind;
    public final Object value;

    public LabelLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ((Composer) composer).showText(((LegalMode) this.value).key);
        return UnitValue.INSTANCE;
    }
}
