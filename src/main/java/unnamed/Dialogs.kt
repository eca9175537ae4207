package unnamed

// The app's notice dialogs and panels (DialogsKt, as ComposeScreenBlock calls them). alertDialog shows its title, in the
// error colour for ButtonTone.Error, and its message and, where an action is given, a button with its label and test tag;
// the icon is not drawn. panel shows its content in a card's item scope; nothing is drawn.
enum class ButtonTone { Neutral, Error }

private val panelScope = object : ContentScope {}

fun alertDialog(title: String?, message: String?, icon: Any?, tone: ButtonTone, actionLabel: String?, actionTag: String?,
                action: Action?, composer: Composer, changed: Int, defaults: Int) {
    val titleColor = if (tone == ButtonTone.Error) Palette.errorColor else 0L
    TextComposables.text(title, null, titleColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    TextComposables.text(message, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
    if (actionLabel != null && action != null) {
        composer.startButton(actionTag, action, true)
        composer.showText(actionLabel)
        composer.endButton()
    }
}

fun panel(modifier: Any?, content: ComposableContent2, composer: Composer, changed: Int, defaults: Int) {
    composer.startReplaceGroup(-1917537346)
    content.renderBody(panelScope, composer, 0)
    composer.endGroup(false)
}

// The app's text button (ComposeScreenBlock): label, action and test tag; defaults bit 8 leaves it enabled. The fifth
// flag is defaulted at every call (bit 16), so no reading of it is taken and it is not used.
object AppButtons {
    @JvmStatic
    fun button(label: String?, action: Action?, modifier: Any?, enabled: Boolean, flag: Boolean, composer: Composer,
               changed: Int, defaults: Int) {
        composer.startButton(UiModifier.tagOf(modifier), action, (defaults and 8) != 0 || enabled)
        composer.showText(label)
        composer.endButton()
    }
}
