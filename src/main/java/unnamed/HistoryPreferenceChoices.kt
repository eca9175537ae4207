package unnamed

/**
 * The history preference's control as ComposeScreenLambda kind 10 reads it from its state: the choices, whether they
 * may be changed, the control's label and its tag.
 */
class PreferenceChoiceState(
    @JvmField val choices: ChoiceList,
    @JvmField val enabled: Boolean,
    @JvmField val label: TextValue,
    @JvmField val tag: String,
)

/** The history preference's choices: whether history is kept, for how many days, and the day counts offered. */
class ChoiceList(@JvmField val keep: Boolean, @JvmField val days: Int, @JvmField val options: List<Int>)

/**
 * The history preference's control (kind 10): its label, a button that keeps history or not, one per day count (the
 * chosen one marked), each through [onUpdate] (HistorySearchViewModel.updatePreference), and a button to the page it
 * opens ([onSelect]).
 */
object ChoiceControls {
    @JvmStatic
    fun choose(choices: ChoiceList, enabled: Boolean, label: TextValue, onSelect: Action, onUpdate: (Boolean, Int) -> Any?, tag: String,
        composer: Composer, changed: Int) {
        composer.showText(label.text.toString(), tag + "_label")
        composer.startButton(tag + "_keep", LogoutAction.action { onUpdate(!choices.keep, choices.days) }, enabled)
        composer.showText(if (choices.keep) "(*)" else "( )")
        composer.endButton()
        for (days in choices.options) {
            composer.startButton(tag + "_" + days, LogoutAction.action { onUpdate(choices.keep, days) }, enabled && choices.keep)
            composer.showText((if (days == choices.days) "* " else "") + days)
            composer.endButton()
        }
        composer.startButton(tag + "_open", onSelect, enabled)
        composer.showText(label.text.toString())
        composer.endButton()
    }
}

/** The history preference's way to its page (kind 10, kind 1): its body is in no file; run, it throws. */
internal class TabSelectLambda(@JvmField val viewModel: HistorySearchViewModel, @JvmField val router: Router, @JvmField val kind: Int) : Action {
    override fun invoke(): Any = throw IllegalStateException("TabSelectLambda kind $kind is not in the build")
}
