/*
 * Draws one choice row as a box layout node whose drawn layer follows a value animating between 1
 * (selected) and 0 (unselected). invoke gets the state's current value and a remembered target
 * value, and turns each into 1 or 0 by comparing it with selectedValue. It passes both fractions
 * to rememberTransitionState. The returned animated value drives a remembered draw block placed
 * behind the node, and rowContent is then composed inside that node with selectedValue.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Row content whose selection fraction animates as the transition moves to or from its value */
public final class ChoiceRowComposable extends BaseLambda implements Function2 {
    public final ContentKind state;
    public final Selector selector;
    public final Object selectedValue;
    public final ComposableContent2 rowContent;

    public ChoiceRowComposable(ContentKind state, Selector selector, Object selectedValue, ComposableContent2 rowContent) {
        super(2);
        this.state = state;
        this.selector = selector;
        this.selectedValue = selectedValue;
        this.rowContent = rowContent;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int changedFlags = ((Number) flags).intValue();
        Integer noChanges = 0;
        // When shouldExecute returns false the body is bypassed and skipToGroupEnd is called
        // instead; its second argument is false only when the low two flag bits equal 2.
        if (composer2.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
            AnimationSpecHolder spec = AnimationDefaults.DEFAULT_SPEC;
            ContentKind state = this.state;
            boolean loaded = state.isLoaded();
            ContentKind manager = state;
            EmptyToken empty = ComposeConstants.EMPTY;
            Object currentValue;
            // While the state is not loaded, its value is read once and cached in a remembered
            // slot keyed on state; the EMPTY token marks a slot with nothing stored yet, so the
            // first pass always reads.
            if (!loaded) {
                composer2.startGroup(1666573488);
                boolean stateChanged = composer2.changed(state);
                currentValue = composer2.rememberedValue();
                if (stateChanged || currentValue == empty) {
                    // Reads the current value inside a nested scope so the read is not observed by the outer one.
                    ScopeHandle scopeHandle = Snapshots.current();
                    Function1 saved = scopeHandle != null ? scopeHandle.getReadObserver() : null;
                    ScopeHandle nested = Snapshots.enter(scopeHandle);
                    try {
                        currentValue = manager.resolve();
                    } finally {
                        Snapshots.restore(scopeHandle, nested, saved);
                    }
                    composer2.updateRememberedValue(currentValue);
                }
                composer2.end(false);
            } else {
                composer2.startGroup(1666827533);
                composer2.end(false);
                // Once loaded, resolve is called on every pass and nothing is cached.
                currentValue = manager.resolve();
            }
            composer2.startGroup(1378811975);
            Object selected = selectedValue;
            boolean initiallySelected = Equality.equalsNullSafe(currentValue, selected);
            float unselected = 0.0F;
            // Example: if currentValue equals selectedValue the animation starts from 1.0,
            // otherwise from 0.0.
            float initialFraction = initiallySelected ? 1.0F : 0.0F;
            composer2.end(false);
            Float initial = initialFraction;
            boolean targetChanged = composer2.changed(state);
            Object targetHolder = composer2.rememberedValue();
            // The target holder is built from a flow over state with ProviderAdapter variant 0,
            // and is rebuilt only when state changes or the slot is still empty.
            if (targetChanged || targetHolder == empty) {
                targetHolder = ConstantFlowFactory.create(new ProviderAdapter(state, 0));
                composer2.updateRememberedValue(targetHolder);
            }
            Object targetValue = ((ObservedState) targetHolder).getValue();
            composer2.startGroup(1378811975);
            float targetFraction = Equality.equalsNullSafe(targetValue, selected) ? 1.0F : unselected;
            composer2.end(false);
            Float target = targetFraction;
            boolean segmentChanged = composer2.changed(state);
            Object segmentHolder = composer2.rememberedValue();
            if (segmentChanged || segmentHolder == empty) {
                segmentHolder = ConstantFlowFactory.create(new ProviderAdapter(state, 1));
                composer2.updateRememberedValue(segmentHolder);
            }
            ResultHolder localResult = (ResultHolder) ((ObservedState) segmentHolder).getValue();
            composer2.startGroup(955869654);
            composer2.end(false);
            // rememberTransitionState gets both fractions, the selector and the default spec; the
            // draw block below is rebuilt only when the returned AnimatedValue instance changes.
            AnimatedValue animated = ComposeUtils3.rememberTransitionState(state, initial, target, selector, spec, composer2, 0);
            boolean animatedChanged = composer2.changed(animated);
            Object layerBlock = composer2.rememberedValue();
            if (animatedChanged || layerBlock == empty) {
                layerBlock = new SelectorLambda(14, animated);
                composer2.updateRememberedValue(layerBlock);
            }
            Function1 layer = (Function1) layerBlock;
            TextResource modifier = drawBehindWith(NoOpModifier.INSTANCE, layer);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(WindowUtils.TOP_START, false);
            int compositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
            LocalValues locals = composer2.currentLocals();
            TextResource materialized = Logger2.materialize(composer2, modifier);
            UiNode.COMPANION.getClass();
            // A new layout node is created while inserting and the existing one is reused
            // otherwise; measure policy, locals, key hash and modifier are then written to it
            // before the child content runs.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNode.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            TextLengthUtil.update(KeyStoreLock.SET_MEASURE_POLICY, composer2, measurePolicy);
            TextLengthUtil.update(KeyStoreLock.SET_RESOLVED_LOCALS, composer2, locals);
            TextLengthUtil.updateHash(composer2, compositeKeyHash);
            TextLengthUtil.sync(composer2);
            TextLengthUtil.update(KeyStoreLock.SET_MODIFIER, composer2, materialized);
            // rowContent receives the selected value and 0 as its flags.
            rowContent.invoke(selected, composer2, noChanges);
            // end(true) closes the node opened by startReusableNode.
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Moved here from ComposeUtils2 (left out), this file its one caller. */
    public static final TextResource drawBehindWith(
            TextResource receiver,
            Function1 onDraw
    ) {
        // Wraps onDraw in an ElementWrapper and chains it onto receiver with then.
        return receiver.then(new ElementWrapper(onDraw));
    }
}
