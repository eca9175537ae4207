/*
 * Composable lambda that captures display parameters at construction. When the composer runs it,
 * it provides scope through CompositionLocals.SCOPE_LOCAL and composes a ContentLambda built from
 * the receiver and every captured value. When the composer reports nothing to recompose, it skips
 * the group instead.
 */
package unnamed;

public final class ComposableContent3 implements ComposableFunction {

    /**
     * Only scope is used directly; every other field is forwarded unchanged to ContentLambda.
     */
    public final ScopeValue scope;
    public final Action sourceProvider;
    public final ModifierHolder paramStart;
    public final ModifierHolder paramEnd;
    public final int flags;
    public final WorkScope colorScheme;
    public final ComposableFunction content;
    public final Action stateProvider;
    public final int mode;
    public final ModifierHolder leadingSpace;
    public final ModifierHolder trailingSpace;
    public final ModifierHolder bottomSpace;
    public final ShapeSpec shape;

    public ComposableContent3(ScopeValue scope, Action sourceProvider, ModifierHolder paramStart, ModifierHolder paramEnd, int flags, WorkScope colorScheme, ComposableFunction content, Action stateProvider, int mode, ModifierHolder leadingSpace, ModifierHolder trailingSpace, ModifierHolder bottomSpace, ShapeSpec shape) {
        this.scope = scope;
        this.sourceProvider = sourceProvider;
        this.paramStart = paramStart;
        this.paramEnd = paramEnd;
        this.flags = flags;
        this.colorScheme = colorScheme;
        this.content = content;
        this.stateProvider = stateProvider;
        this.mode = mode;
        this.leadingSpace = leadingSpace;
        this.trailingSpace = trailingSpace;
        this.bottomSpace = bottomSpace;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object receiver, Object param1, Object param2) {
        ModifierFactory composableFactoryScope = (ModifierFactory) receiver;
        UiComposer currentComposer = (UiComposer) param1;
        int changed = ((Integer) param2).intValue();
        // When the 2 and 4 bits are both clear, the receiver's state is unknown, so the composer
        // compares it: 4 marks it changed and 2 marks it unchanged.
        if ((changed & 6) == 0) {
            changed |= currentComposer.changed(composableFactoryScope) ? 4 : 2;
        }
        // Runs the body unless the flags masked by 19 equal 18. For example, changed 18 (receiver
        // unchanged plus the 16 bit) lets the composer skip, while 20 or 4 runs; changed & 1 is
        // passed as the first argument.
        if (currentComposer.shouldExecute(changed & 1, (changed & 19) != 18)) {
            LocalProviders.provide(CompositionLocals.SCOPE_LOCAL.provides(this.scope), Lambdas.composableLambda(650838262, new ContentLambda(composableFactoryScope, this.sourceProvider, this.paramStart, this.paramEnd, this.flags, this.colorScheme, this.content, this.stateProvider, this.mode, this.leadingSpace, this.trailingSpace, this.bottomSpace, this.shape), currentComposer), currentComposer, 56);
        } else {
            // The skip branch still has to move the composer past this group.
            currentComposer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
