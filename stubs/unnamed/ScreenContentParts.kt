// Stand-ins: Compose helpers under the names ScreenContentLambda calls them by, each handing on to the tree's name for
// it: stringResource and updateChangedFlags (CursorColumns), materializeModifier (ComposedModifiers), fillMaxWidth and
// the min-size bound (SizeModifiers), rememberScrollState and the scroll element (wb3: nothing scrolls, so a row's
// horizontal scroll adds no element), Updater.set's setter type (Key), the row and column policies, Arrangement.Start,
// composableLambda, the key hash step and a spaced arrangement's alignment lambda.
package unnamed

object UiStrings {
    @JvmStatic fun string(id: Int, composer: Composer): String = CursorColumns.stringResource(id, composer)

    @JvmStatic fun format(id: Int, args: Array<Any?>, composer: Composer): String = CursorColumns.stringResource(id, args, composer)

    @JvmStatic fun flags(flags: Int): Int = CursorColumns.toFlag(flags)
}

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Any?): UiModifier = ComposedModifiers.materialize(composer, modifier)

    /** padding(all) and a content scope's modifier for its child, as the legal result card calls them (no scope here adds an element). */
    @JvmStatic fun padding(modifier: Any?, all: Float): UiModifier = RecordMapper.padding(modifier, all)

    @JvmStatic fun withScope(modifier: Any?, scope: Any?): UiModifier = UiModifier.Chain(modifier)
}

object Sizing {
    @JvmField val FILL_WIDTH: d82 = SizeModifiers.fillMaxWidth

    @JvmStatic fun sizeIn(modifier: Any?, min: Float, max: Float, defaults: Int): UiModifier = SizeModifiers.heightIn(modifier, min, max, defaults)

    /** fillMaxWidth and heightIn under the names LegalMaterialsContent calls them by. */
    @JvmField val Default: d82 = SizeModifiers.fillMaxWidth

    @JvmStatic fun height(modifier: Any?, min: Float, max: Float, defaults: Int): UiModifier = SizeModifiers.heightIn(modifier, min, max, defaults)
}

object Scrolling {
    @JvmStatic fun rememberScrollState(composer: Composer): wb3.ScrollState = wb3.L0(composer)

    @JvmStatic fun scroll(modifier: Any?, state: wb3.ScrollState, vertical: Boolean): UiModifier =
        if (vertical) wb3.M0(modifier, state, true) else UiModifier.Chain(modifier)
}

/** The node setter's type, as ScreenContentLambda names it (NodeSetter extends it). */
interface Key

/** A row's and a column's measure policy, as ScreenContentLambda names them (RowPolicy and ColumnPolicy extend them). */
interface RowMeasurePolicy

interface ColumnMeasurePolicy

object Rows {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): RowPolicy =
        RowPolicies.create(arrangement, alignment, composer, changed)
}

object Columns {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicies.create(arrangement, alignment, composer, changed)
}


object Lambdas {
    @JvmStatic fun composable(key: Int, block: Any?, composer: Composer): ComposableContent2 =
        ComposableLambdas.composableLambda(key, block, composer)

    /** The same, as ComposableContent3 calls it. */
    @JvmStatic fun composableLambda(key: Int, block: Any?, composer: Composer): ComposableContent2 =
        ComposableLambdas.composableLambda(key, block, composer)
}

object NodeKeys {
    @JvmStatic fun applyKeyHash(keyHash: Int, composer: Composer, setter: Any?, updater: Composer) =
        Builders.updateKeyHash(keyHash, composer, setter, updater)
}

/** The alignment lambda a spaced arrangement is given, as Check is. */
class AlignLambda(@JvmField val kind: Int) : zh2 {
    private val alignment = Check(kind)

    override fun u(p1: Any?, p2: Any?): Any? = alignment.u(p1, p2)
}

/** Material's TextField as the revision sheet calls it (kind 1): recorded as a field under the modifier's tag. */
object UiSupport {
    /** kotlin's Result.throwOnFailure under this holder (DraftSyncEffect's steps): ResultKt's. */
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)

    @JvmStatic
    fun textField(
        value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Any?, label: Any?, placeholder: Any?,
        leadingIcon: Any?, trailingIcon: Any?, isError: Boolean, transformation: Any?, keyboardOptions: Any?,
        keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactions: Any?, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.showField(UiModifier.tagOf(modifier), value, onValueChange, enabled)
}

/** A composable that shows one string resource. */
class WordContent(private val word: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any? {
        TextViews.text(CursorColumns.stringResource(word, composer as Composer), null, 0L, 0L, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, composer, 0, 0, 131070)
        return Unit
    }
}
