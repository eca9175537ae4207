/*
 * Implements a two-argument composable callback whose behaviour is picked by switchIndex. Each
 * case casts payload and content back to the types its constructor call supplied and reads the
 * changed flags to decide whether to run or skip the group. It then either forwards to another
 * renderer or emits a layout node itself. Cases 0, 1, 6 and the default emit a node in the same
 * order: build a layout or row policy, read the composition hash and category, resolve the
 * modifier, start or reuse a node, apply the setters, run the child content, then end the node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposableBody implements SuspendFunction {
    /**
     * Selects the branch in invoke. Values 0 to 7 pick their own case, and any other value, such
     * as 8, falls to the default branch.
     */
    public final int switchIndex;
    /**
     * Per-case data: a String in case 0, an InsetsSpec in case 1, a BackgroundSpec in case 6, the
     * function to call in case 7 and a ModifierHolder in the default case.
     */
    public final Object payload;
    /**
     * Usually the child content run inside the emitted node; in case 7 it is instead the argument
     * handed to the payload function.
     */
    public final Object content;

    /**
     * Fixes switchIndex at 6, storing body in content and the background spec in payload, which
     * are the slots case 6 reads them from.
     */
    public ComposableBody(ComposableContent2 body, BackgroundSpec content2) {
        this.switchIndex = 6;
        this.content = body;
        this.payload = content2;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int iCurrentCompositionHash;
        Category category;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) composerObj;
                int iIntValue = ((Number) changedObj).intValue();
                String str = (String) this.payload;
                // The low bit of the flags, and whether the low two bits differ from 2, decide if
                // the group runs. For changed=6, 6&1=0 and 6&3=2, so the second argument is false;
                // changed=1 gives 1 and true.
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    boolean flag = false;
                    boolean changed = composer.changed(str);
                    Object objRememberedValue = composer.rememberedValue();
                    // The semantics lambda is rebuilt only when str is reported changed or the
                    // slot is still empty; otherwise the remembered instance is reused.
                    if (changed || objRememberedValue == ComposerCompanion.EMPTY) {
                        objRememberedValue = new SemanticsLambda(6, str, null);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    TextResource textResourceRememberFunction = Semantics.semantics(NoOpModifier.INSTANCE, flag, (Function1) objRememberedValue);
                    ComposableContent2 body = (ComposableContent2) this.content;
                    LayoutPolicy providedValue = BoxLayouts.measurePolicy(WindowUtils.TOP_START, flag);
                    int iCurrentCompositionHash2 = currentCompositionHash(composer);
                    Category category2 = composer.currentCategory();
                    TextResource compositionLocalMap = Logger2.resolveModifier(composer, textResourceRememberFunction);
                    UiNode.COMPANION.getClass();
                    // When the composer is inserting, a new node is created with
                    // LayoutNode.SET_NODE; otherwise the node at this position is reused. The
                    // setters below must follow this step so they act on that node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.SET_NODE);
                    } else {
                        composer.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer, providedValue);
                    TextLengthUtil.set(KeyStoreLock.SET_DENSITY, composer, category2);
                    NodeSetter updateBlock = KeyStoreLock.SET_STATIC;
                    // updateNode runs only while inserting or when the remembered value differs
                    // from the boxed hash. With hash 42 already remembered as 42 on a later pass,
                    // the call is skipped.
                    if (composer.inserting || !Equality.equalsNullSafe(composer.rememberedValue(), Integer.valueOf(iCurrentCompositionHash2))) {
                        StringBuilders.updateNode(iCurrentCompositionHash2, composer, iCurrentCompositionHash2, updateBlock);
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_RESOLVER, composer, compositionLocalMap);
                    // The child runs after all setters and before endNode, so anything it emits
                    // nests inside this node.
                    body.invoke(composer, 0);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int iIntValue2 = ((Number) changedObj).intValue();
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // A no-op modifier sized from the Dimensions width and height, then padded
                    // with the InsetsSpec held in payload.
                    TextResource modifier = PaddingModifiers.padding(ModifierFactory.create(NoOpModifier.INSTANCE, Dimensions.width, Dimensions.height), (InsetsSpec) this.payload);
                    VerticalBias scrollPx = WindowUtils.CENTER_VERTICALLY;
                    ComposableFunction spinner = (ComposableFunction) this.content;
                    // A row policy with start arrangement and vertical centring. It goes to
                    // SET_MODIFIER below, where the box cases pass their measure policy.
                    RowPolicy animateIntAsState = RowPolicies.create(Arrangements.START, scrollPx, composer2, 54);
                    int iCurrentCompositionHash3 = currentCompositionHash(composer2);
                    Category category3 = composer2.currentCategory();
                    TextResource modifier2 = Logger2.resolveModifier(composer2, modifier);
                    UiNode.COMPANION.getClass();
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(LayoutNode.SET_NODE);
                    } else {
                        composer2.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer2, animateIntAsState);
                    TextLengthUtil.set(KeyStoreLock.SET_DENSITY, composer2, category3);
                    NodeSetter updateBlock2 = KeyStoreLock.SET_STATIC;
                    if (composer2.inserting || !Equality.equalsNullSafe(composer2.rememberedValue(), Integer.valueOf(iCurrentCompositionHash3))) {
                        StringBuilders.updateNode(iCurrentCompositionHash3, composer2, iCurrentCompositionHash3, updateBlock2);
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_RESOLVER, composer2, modifier2);
                    // The spinner receives mq3.a and changed flags 6, after the node's setters are
                    // applied.
                    spinner.invoke(mq3.a, composer2, 6);
                    composer2.endNode(true);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                // Cases 2, 4 and 5 test the flags inline. The group is skipped only when the low
                // two bits equal 2 and the composer reports skipping. Otherwise the payload's
                // handler is called with content and flags 0.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ((WrapperHost) this.payload).handler.invoke((my4) this.content, composer3, 0);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                int iIntValue3 = ((Number) changedObj).intValue();
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    // The typography's body style comes from payload, and content supplies the body.
                    ToolbarKt.render(((TextStyles) this.payload).bodyStyle, (ComposableContent2) this.content, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    ProfileHelpers.ProvideViewModel((bf6) this.payload, (ComposableContent2) this.content, (sj2) composer5, 0);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                int i2 = ((Number) changedObj).intValue();
                my4 wrapper = (my4) this.payload;
                if ((i2 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Here payload is the wrapper itself. Its Y field is cast to a Container,
                    // whose dispatcher renders content together with that wrapper.
                    Container container = (Container) wrapper.Y;
                    container.dispatcher.renderContent((vk) this.content, wrapper, composer6, 0);
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                int iIntValue4 = ((Number) changedObj).intValue();
                if (composer7.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    ComposableContent2 body2 = (ComposableContent2) this.content;
                    BackgroundSpec content2 = (BackgroundSpec) this.payload;
                    // Unlike case 0, the box gets the plain no-op modifier, so no semantics are
                    // attached.
                    LayoutPolicy providedValue2 = BoxLayouts.measurePolicy(WindowUtils.TOP_START, false);
                    iCurrentCompositionHash = currentCompositionHash(composer7);
                    category = composer7.currentCategory();
                    TextResource compositionLocalMap2 = Logger2.resolveModifier(composer7, NoOpModifier.INSTANCE);
                    UiNode.COMPANION.getClass();
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(LayoutNode.SET_NODE);
                    } else {
                        composer7.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer7, providedValue2);
                    TextLengthUtil.set(KeyStoreLock.SET_DENSITY, composer7, category);
                    NodeSetter updateBlock3 = KeyStoreLock.SET_STATIC;
                    if (composer7.inserting || !Equality.equalsNullSafe(composer7.rememberedValue(), Integer.valueOf(iCurrentCompositionHash))) {
                        StringBuilders.updateNode(iCurrentCompositionHash, composer7, iCurrentCompositionHash, updateBlock3);
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_RESOLVER, composer7, compositionLocalMap2);
                    body2.renderBody(content2, composer7, 6);
                    composer7.endNode(true);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                int iIntValue5 = ((Number) changedObj).intValue();
                // Payload and content swap roles here: payload is the function, and content is the
                // scroll state it receives, with flags 6.
                if (composer8.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    ((ComposableFunction) this.payload).invoke((wb3.ScrollState) this.content, composer8, 6);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer9 = (Composer) composerObj;
                int iIntValue6 = ((Number) changedObj).intValue();
                if (composer9.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    ModifierHolder holder = (ModifierHolder) this.payload;
                    Object objRememberedValue2 = composer9.rememberedValue();
                    // The provider is created only when the slot is empty. There is no changed()
                    // check on holder as in case 0, so later passes reuse the first provider.
                    if (objRememberedValue2 == ComposerCompanion.EMPTY) {
                        objRememberedValue2 = new ModifierProvider(holder, 6);
                        composer9.updateRememberedValue(objRememberedValue2);
                    }
                    TextResource modifier3 = SurfaceKt.createModifier(NoOpModifier.INSTANCE, (Function1) objRememberedValue2);
                    ComposableContent2 body3 = (ComposableContent2) this.content;
                    LayoutPolicy providedValue3 = BoxLayouts.measurePolicy(WindowUtils.TOP_START, false);
                    iCurrentCompositionHash = currentCompositionHash(composer9);
                    category = composer9.currentCategory();
                    TextResource compositionLocalMap3 = Logger2.resolveModifier(composer9, modifier3);
                    UiNode.COMPANION.getClass();
                    composer9.startReusableNode();
                    if (composer9.inserting) {
                        composer9.createNode(LayoutNode.SET_NODE);
                    } else {
                        composer9.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer9, providedValue3);
                    TextLengthUtil.set(KeyStoreLock.SET_DENSITY, composer9, category);
                    NodeSetter updateBlock4 = KeyStoreLock.SET_STATIC;
                    if (composer9.inserting || !Equality.equalsNullSafe(composer9.rememberedValue(), Integer.valueOf(iCurrentCompositionHash))) {
                        StringBuilders.updateNode(iCurrentCompositionHash, composer9, iCurrentCompositionHash, updateBlock4);
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_RESOLVER, composer9, compositionLocalMap3);
                    body3.invoke(composer9, 0);
                    composer9.endNode(true);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for every case. The caller must pair switchIndex with a payload and content of the
     * types that case casts to, or invoke fails.
     */
    public ComposableBody(int switchIndex, Object payload, Object content) {
        this.switchIndex = switchIndex;
        this.payload = payload;
        this.content = content;
    }

    /** Moved here from ComposeUtils2 (left out); ComposableFunction2 calls it too. */
    public static final int currentCompositionHash(Composer composer) {
        // Dereferences composer first, so a null argument throws NullPointerException.
        // Long.hashCode folds the 64-bit value as (int)(T ^ (T >>> 32)), so T=5 gives 5 and
        // T=1L<<32 gives 1.
        composer.getClass();
        return Long.hashCode(composer.T);
    }
}
