/*
 * A two-argument composable lambda whose switching_field picks one of four bodies, each reading
 * the shared content object and the long in time. The constructors fix the variant. invoke
 * receives a UiComposer and an Integer of change flags. Variants 0 and 1 may skip and otherwise
 * emit a layout node through the composer's start, create-or-reuse, set and end sequence. Variants
 * 2 and 3 forward to AssetComposables.render and ProvidedContent.provide. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 implements SuspendFunction2 {
    // selects which composable body this lambda renders
    public final int switching_field;
    public final Object content;
    public final long time;

    /**
     * Always selects variant 3, whatever i is, with content holding the inner lambda.
     */
    public ContentLambda2(long j, SuspendFunction2 suspendFunction2, int i) {
        this.switching_field = 3;
        this.time = j;
        this.content = suspendFunction2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int i = this.switching_field;
        NodeConstructor nodeConstructor = UiNodeFactory.CONSTRUCTOR;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        Object content = this.content;
        long time = this.time;
        switch (i) {
            case 0: {
                TextResource modifier = (TextResource) content;
                UiComposer uiComposer = (UiComposer) composer;
                int intValue = (Integer) changed;
                // shouldExecute receives the low flag bit and whether the two low bits differ from
                // 2. For example, flags 2 pass 0 and false, and flags 3 pass 1 and true. When it
                // declines, skipToGroupEnd keeps the previous output.
                if (uiComposer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Any time other than this constant is read as a packed width and height for a
                    // sized box. Equal to it, the content is rendered directly with the modifier.
                    if (time != 9205357640488583168L) {
                        // The two branches open groups with different keys, so switching between
                        // them is seen as a change of structure.
                        uiComposer.startGroup(-1244013944);
                        TextResource sized = SizeModifiers.size(modifier, PackedSize.width(time), PackedSize.height(time), 0.0F, 0.0F, 12);
                        BoxPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_DEFAULT, false);
                        int hashCode = Long.hashCode(uiComposer.compositeKeyHash);
                        LocalMap locals = uiComposer.currentLocals();
                        TextResource materialized = Logger2.materialize(uiComposer, sized);
                        NodeCompanionHolder.COMPANION.getClass();
                        uiComposer.startNode();
                        // When inserting into new composition a node is created, otherwise the
                        // existing node is reused.
                        if (uiComposer.inserting) {
                            uiComposer.createNode(nodeConstructor);
                        } else {
                            uiComposer.useNode();
                        }
                        // The setters run in this order, with finishUpdate between the key hash
                        // and the modifier. end(true) then closes the node and end(false) closes
                        // the group.
                        TextLengthUtil.set(KeyStoreLock.SET_MEASURE_POLICY, uiComposer, boxPolicy);
                        TextLengthUtil.set(KeyStoreLock.SET_LOCALS, uiComposer, locals);
                        Integer integer = hashCode;
                        TextLengthUtil.set(KeyStoreLock.SET_KEY_HASH, uiComposer, integer);
                        TextLengthUtil.finishUpdate(uiComposer);
                        TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, uiComposer, materialized);
                        // The child is rendered with a null modifier inside the sized box.
                        CpioReader2.render(null, uiComposer, 0, 1);
                        uiComposer.end(true);
                        uiComposer.end(false);
                    } else {
                        uiComposer.startGroup(-1243644858);
                        CpioReader2.render(modifier, uiComposer, 0, 0);
                        uiComposer.end(false);
                    }
                } else {
                    uiComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                String str = (String) content;
                UiComposer uiComposer = (UiComposer) composer;
                int intValue = (Integer) changed;
                // z is false, so this is the same skip check as variant 0.
                if (uiComposer.shouldExecute(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                    TextResource padded = PaddingModifiers.padding(NoOpModifier.INSTANCE, 14.0F);
                    // A column padded by 14 whose children are spaced 6 apart.
                    ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new Check(7)), Alignments.COLUMN_DEFAULT, uiComposer, 6);
                    int hashCode = Long.hashCode(uiComposer.compositeKeyHash);
                    LocalMap locals = uiComposer.currentLocals();
                    TextResource materialized = Logger2.materialize(uiComposer, padded);
                    NodeCompanionHolder.COMPANION.getClass();
                    uiComposer.startNode();
                    if (uiComposer.inserting) {
                        uiComposer.createNode(nodeConstructor);
                    } else {
                        uiComposer.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_MEASURE_POLICY, uiComposer, columnPolicy);
                    TextLengthUtil.set(KeyStoreLock.SET_LOCALS, uiComposer, locals);
                    Integer integer = hashCode;
                    TextLengthUtil.set(KeyStoreLock.SET_KEY_HASH, uiComposer, integer);
                    TextLengthUtil.finishUpdate(uiComposer);
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, uiComposer, materialized);
                    TextWeight titleWeight = TextWeight.TITLE_WEIGHT;
                    LocalKey typographyKey = TypographyLocals.LOCAL;
                    // Emits three texts in order: the title str, time formatted by Formats.format
                    // at 20 sp, and a string resource followed by " ›".
                    TextComposables.text(str, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) uiComposer.consume(typographyKey)).titleStyle, uiComposer, 1572864, 0, 131006);
                    String formatted = Formats.format(time);
                    long textColor = Palette.TEXT_COLOR;
                    TextWeight valueWeight = TextWeight.VALUE_WEIGHT;
                    TextComposables.text(formatted, null, textColor, TextUnits.sp(20), valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, uiComposer, 1597440, 0, 262058);
                    TextComposables.text(CursorColumns.string(2131690735, uiComposer) + " \u203a", null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TypeScale) uiComposer.consume(typographyKey)).linkStyle, uiComposer, 0, 0, 131066);
                    // Only the node is closed here, because this variant opens no group of its
                    // own.
                    uiComposer.end(true);
                } else {
                    uiComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                VectorAsset vectorAsset = (VectorAsset) content;
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changed).getClass();
                AssetComposables.render(vectorAsset, time, uiComposer, CursorColumns.changedFlags(1));
                return unit;
            }
            default: {
                SuspendFunction2 inner = (SuspendFunction2) content;
                UiComposer uiComposer = (UiComposer) composer;
                ((Integer) changed).getClass();
                ProvidedContent.provide(time, inner, uiComposer, CursorColumns.changedFlags(1));
                return unit;
            }
        }
    }

    /**
     * Variant 0: time is the packed size and content is the modifier.
     */
    public ContentLambda2(long j, TextResource modifier) {
        this.switching_field = 0;
        this.time = j;
        this.content = modifier;
    }

    /**
     * Variant 1: content is the title text and time is the value passed to Formats.format.
     */
    public ContentLambda2(long j, String str) {
        this.switching_field = 1;
        this.content = str;
        this.time = j;
    }

    /**
     * Variant 2, whatever i is.
     */
    public ContentLambda2(VectorAsset vectorAsset, long j, int i) {
        this.switching_field = 2;
        this.content = vectorAsset;
        this.time = j;
    }
}
