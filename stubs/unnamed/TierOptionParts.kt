// Stand-ins: Compose pieces under the names TierOptionContent calls them by, each handing on to the tree's: Role
// (SemanticRole), the column policy (ColumnPolicyFactory: ColumnPolicies), LocalContentColor (a ColorScheme's content
// colour), Text (ButtonLabel: the composer records the text), Switch (Switches.toggle); FunctionMarker is the type of its
// general constructor's third value, whose members nothing reads.
package unnamed

class SemanticRole(@JvmField val value: Int)

interface FunctionMarker

object ColumnPolicyFactory {
    @JvmStatic
    fun rememberPolicy(verticalArrangement: Any?, horizontalAlignment: Any?, composer: Composer, changed: Int): ColumnPolicy =
        ColumnPolicies.measurePolicy(verticalArrangement, horizontalAlignment, composer, changed)
}

class ColorScheme {
    @JvmField
    val contentColor: Long = PaletteTokens.ON_SURFACE
}

class LocalContentColor private constructor() : pw6(jh2 { ColorScheme() }) {
    companion object {
        @JvmField
        val INSTANCE = LocalContentColor()
    }
}

object ButtonLabel {
    @JvmStatic
    fun render(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        contentColor: Long, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.showText(text)
    }

    /** Text with a text style in place of the content colour (ParamsInvoker's call). */
    @JvmStatic
    fun render(text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, letterSpacing: Long,
        decoration: Any?, align: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        composer.showText(text)
    }

    @JvmStatic
    fun renderText(text: String, modifier: Any?, flag: Boolean, composer: Composer, changed: Int, defaults: Int) {
        composer.showText(text)
    }
}

object Switch {
    @JvmStatic
    fun render(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, defaults: Int) =
        Switches.toggle(checked, onCheckedChange as UnaryCallback?, null, enabled, colors, composer, changed)
}

/** TierOptionContent kind 3's composable (an edit state with two actions): no file holds its body. */
object Dialogs {
    @JvmStatic
    fun render(editState: EditState, flag: Boolean, primary: Action, secondary: Action, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("Dialogs.render is not in the build")
}
