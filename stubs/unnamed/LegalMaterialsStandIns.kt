// Stand-ins: Compose pieces under the names LegalMaterialsContent calls them by, each handing on to the tree's name for
// it: Updater's set and its key-hash step (Updaters), the node applier's check (ComposeNodes), the row's and the
// column's measure policies (Arrangement, Shapes), a row's default arrangement (Vertical: Start), Material's
// HorizontalDivider (Dividers: nothing is drawn), the typography local and its body style (LocalTypographyProvider,
// KeyEventDispatcher, TextStyle: the app's body style), a selectable's Role (Padding), and the theme's muted text and
// divider colours (Colors, as PaletteTokens gives them).
package unnamed

object Updaters {
    @JvmStatic fun set(setter: Any?, composer: Composer, value: Any?) = NodeUpdates.set(setter, composer, value)

    @JvmStatic fun applyPending(composer: Composer) = NodeUpdates.syncKeyHash(composer)
}

object ComposeNodes {
    @JvmField val Applier: Any = Any()
}

object Arrangement {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): RowPolicy =
        RowPolicies.create(arrangement, alignment, composer, changed)
}

object Shapes {
    /** A shape with the same rounded corner of [dp] at all four corners (RoundedCornerShape). */
    @JvmStatic fun rounded(dp: Float): rd6 = sd6.b(dp)

    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicies.create(arrangement, alignment, composer, changed)
}

object Vertical {
    @JvmField val DEFAULT: wr = Arrangements.START
}

object Dividers {
    @JvmStatic fun HorizontalDivider(modifier: Any?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
    }
}

/** A text style, as the typography gives it (TextStyleSpec is one). */
interface TextStyle

class KeyEventDispatcher {
    @JvmField val bodyStyle: TextStyle = TextStyles.bodyStyle
}

object LocalTypographyProvider {
    @JvmField val typography = pw6(jh2 { KeyEventDispatcher() })
}

/** A selectable's Role by its value (1: a checkbox). */
class Padding(@JvmField val value: Int)

object Colors {
    @JvmField val mutedText: Long = PaletteTokens.DISABLED_CONTENT
    @JvmField val divider: Long = PaletteTokens.DIVIDER
}
