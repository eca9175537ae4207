// Stand-ins: Compose helpers under the names PurchaseContent calls them by, each handing on to the tree's name for it:
// the column and row measure policies (LayoutHelper, MeasurePolicies; ColumnPolicy and RowPolicy extend their types),
// Material's LocalColorScheme (LocalColors: ColorPalettes' local) and IconButton (IconButtons: recorded as a button
// tagged by its modifier, its icon composed inside).
package unnamed

interface ColumnLayoutPolicy

interface RowLayoutPolicy

object LayoutHelper {
    @JvmStatic fun columnPolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer, changed: Int): ColumnLayoutPolicy =
        ColumnLayouts.columnPolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

object MeasurePolicies {
    @JvmStatic fun rowPolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int): RowLayoutPolicy =
        RowLayouts.rowPolicy(horizontalArrangement, verticalAlignment, composer, changed)
}

object LocalColors {
    @JvmField val colors: pw6 = ColorPalettes.local
}

object IconButtons {
    @JvmStatic fun iconButton(changed: Int, onClick: Any?, icon: Any?, composer: Composer, enabledState: Any?, modifier: Any?, colors: Any?,
        unused: Boolean) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, true)
        if (icon != null) Composer.invoke(icon, null, composer, 0)
        composer.endButton()
    }
}
