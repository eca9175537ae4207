/*
 * Builds a modifier chain that applies an indication and a click handler sharing one
 * InteractionTracker, set up from the stored style, enabled flag, shape and onClick.
 */
package unnamed;

public final class StateWrapperComposable implements ComposableFunction {
    public final IndicationSpec style;
    public final boolean enabled;
    public final ShapeSpec shape;
    public final Action onClick;

    public StateWrapperComposable(IndicationSpec style, boolean enabled, ShapeSpec shape, Action onClick) {
        this.style = style;
        this.enabled = enabled;
        this.shape = shape;
        this.onClick = onClick;
    }

    @Override
    public final  Object invoke( Object modifierArg,  Object composerArg,  Object flagsArg) {
        TextResource composable = (TextResource)modifierArg;
        sj2 composer = (sj2)composerArg;
        ((Number)flagsArg).intValue();
        composer.X(-1525724089);
        Object blockCounterMutableState = composer.L();
        // The tracker is created only while its slot is empty and is reused afterwards, so
        // indication and click handling see the same interactions across recompositions.
        if (blockCounterMutableState == ComposeConstants.empty) {
            blockCounterMutableState = new InteractionTracker();
            composer.g0(blockCounterMutableState);
        }

        InteractionTracker blockCounter = (InteractionTracker)blockCounterMutableState;
        TextResource composable1 = IndicationModifiers.apply(ModifierRoot.INSTANCE, blockCounter, this.style);
        // The indication is applied first; the click element is then appended with then.
        composable1 = composable1.then(new ClickHandlerElement(blockCounter, null, false, this.enabled, null, this.shape, this.onClick));

        composer.p(false);
        return composable1;
    }

}
