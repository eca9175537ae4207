/*
 * Composable body that emits a column holding two optional slots. Each slot is provided with its
 * own size and a resolved style. The column then holds a box aligned to END that hosts the content
 * with contentSize. Each layout node follows the same sequence: gather the modifier, measure
 * policy, key hash and locals; start the node; create it or reuse it; set the policy, locals, hash
 * and modifier; then emit the children.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PairedSlotContent implements zh2 {
    public final CoroutineScope2 content;
    public final long contentSize;

    public final zh2 firstSlot;
    public final long firstSize;
    public final zh2 secondSlot;
    public final long secondSize;

    // unusedSize is not stored.
    public PairedSlotContent(zh2 firstSlot, zh2 secondSlot, long unusedSize, long firstSize, long secondSize, long contentSize, CoroutineScope2 content) {
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.contentSize = contentSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        sj2 tempCompose = (sj2) obj;
        int i = ((Number) obj2).intValue();
        // The last argument is false when i & 3 equals 2. When execution is refused,
        // skipToGroupEnd keeps the earlier output and nothing below runs.
        if (!tempCompose.shouldExecute(i & 1, (i & 3) != 2)) {
            tempCompose.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Everything the column node needs is gathered before startNode opens the node.
        Modifier tempModifier = RecordMapper.wrap(NoOpModifier.INSTANCE, BaseModifierBlock.INSTANCE);
        ColumnPolicy tempMeasurePolicy = ColumnLayouts.columnPolicy(Arrangements.VERTICAL_DEFAULT, WindowUtils.START, tempCompose, 0);
        int tempColumnHash = Long.hashCode(tempCompose.compoundKeyHash);
        Category tempDensity = tempCompose.getCurrentCompositionLocalScope();

        Modifier tempLayoutDir = Logger2.materialize(tempCompose, tempModifier);
        tempCompose.startNode();

        // The first composition creates the node from the factory, and recomposition reuses the
        // existing node.
        if (tempCompose.inserting) {
            tempCompose.createNode(rp3.NODE_FACTORY);
        } else {
            tempCompose.useNode();
        }
        TextLengthUtil.set(CoroutineDispatchers.SET_MEASURE_POLICY, tempCompose, tempMeasurePolicy);

        TextLengthUtil.set(CoroutineDispatchers.SET_LOCALS, tempCompose, tempDensity);
        // The hash is written only when inserting or when the remembered value differs, so an
        // unchanged hash is not written again on each recomposition.
        if (tempCompose.inserting || !Intrinsics.areEqual(tempCompose.rememberedValue(), tempColumnHash)) {
            ou0.s(tempColumnHash, tempCompose, CoroutineDispatchers.SET_HASH, tempCompose);
        }

        TextLengthUtil.set(CoroutineDispatchers.SET_MODIFIER, tempCompose, tempLayoutDir);
        // This group is opened and closed at once, with nothing in it.
        tempCompose.startReplaceableGroup(346092326);
        tempCompose.endGroup(false);
        // Distinct group keys for an absent or present slot keep the two cases in separate groups.
        // Switching a slot on or off therefore replaces the group rather than matching it against
        // the other shape.
        if (this.firstSlot == null) {
            tempCompose.startReplaceableGroup(346396529);
        } else {
            tempCompose.startReplaceableGroup(346396530);
            f97 tempFirstAlignment = SlotStyles.resolve(Interpolators.FIRST_STYLE, tempCompose);
            // The slot wrapper is remembered under a fixed key, with index 0 for the first slot
            // and 1 for the second.
            CoroutineScope2 tempFirstSlot = na0.rememberLambda(71284337, new SlotLambda(0, this.firstSlot), tempCompose);
            ProvidedContent.provide(this.firstSize, tempFirstAlignment, tempFirstSlot, tempCompose, 384);
        }
        tempCompose.endGroup(false);
        if (this.secondSlot == null) {
            tempCompose.startReplaceableGroup(347174009);
        } else {
            tempCompose.startReplaceableGroup(347174010);
            f97 tempSecondAlignment = SlotStyles.resolve(Interpolators.SECOND_STYLE, tempCompose);
            CoroutineScope2 tempSecondSlot = na0.rememberLambda(705583346, new SlotLambda(1, this.secondSlot), tempCompose);
            ProvidedContent.provide(this.secondSize, tempSecondAlignment, tempSecondSlot, tempCompose, 384);
        }
        tempCompose.endGroup(false);
        // The second node is a box placed at END inside the column, and it holds the main content.
        xs2 alignedModifier = new xs2(WindowUtils.END);
        ge4 tempBoxMeasurePolicy = hb0.d(WindowUtils.TOP_START, false);
        int tempCompositionHash = Long.hashCode(tempCompose.compoundKeyHash);
        Category tempDensity2 = tempCompose.getCurrentCompositionLocalScope();
        Modifier tempLayoutDir2 = Logger2.materialize(tempCompose, alignedModifier);
        tempCompose.startNode();
        if (tempCompose.inserting) {
            tempCompose.createNode(rp3.NODE_FACTORY);
        } else {
            tempCompose.useNode();
        }

        TextLengthUtil.set(CoroutineDispatchers.SET_MEASURE_POLICY, tempCompose, tempBoxMeasurePolicy);

        TextLengthUtil.set(CoroutineDispatchers.SET_LOCALS, tempCompose, tempDensity2);
        if (tempCompose.inserting || !Intrinsics.areEqual(tempCompose.rememberedValue(), tempCompositionHash)) {
            ou0.s(tempCompositionHash, tempCompose, CoroutineDispatchers.SET_HASH, tempCompose);
        }

        TextLengthUtil.set(CoroutineDispatchers.SET_MODIFIER, tempCompose, tempLayoutDir2);
        f97 tempAlignment = SlotStyles.resolve(Interpolators.CONTENT_STYLE, tempCompose);
        // The content is provided with contentSize, its resolved style and flags 0.
        ProvidedContent.provide(this.contentSize, tempAlignment, this.content, tempCompose, 0);
        // The first endGroup(true) closes the box node, and the second closes the column node.
        tempCompose.endGroup(true);
        tempCompose.endGroup(true);

        return Unit.INSTANCE;
    }
}
