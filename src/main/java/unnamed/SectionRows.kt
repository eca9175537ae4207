package unnamed

/** A titled row's options (ComposeScreenLambda kind 13): the kind reads none of them. */
class SectionOptions

/** What a titled row's second action works on (kind 13): the kind reads nothing of it. */
class SectionController

/** A titled row's second action on its controller (kind 13, kind 1): its body is in no file; run, it throws. */
class ControllerLambda(@JvmField val controller: SectionController, @JvmField val kind: Int) : Action {
    override fun invoke(): Any = throw IllegalStateException("ControllerLambda kind $kind is not in the build")
}

/**
 * A list card's model, options and actions (ComposeScreenLambda kind 16): the kind reads none of them. AuthScreenLambda
 * kind 1 (which names the model PhoneBinding, unlike the app's phone config) hands the model's content to its scaffold.
 */
class ListModel(@JvmField val content: ContentState? = null)

class ListOptions

class ListActions

/** The content state a screen shows under a fixed density (ComposeScreenLambda kind 17; AuthScreenLambda's content): no file reads it. */
interface ContentState

/** The content kind 17 shows with its state and click action: its body is in no file; run, it throws. */
class DensityContentLambda(@JvmField val kind: Int, @JvmField val state: ContentState, @JvmField val onClick: Action) : zh2 {
    override fun invoke(composer: Any?, changed: Any?): Any = throw IllegalStateException("DensityContentLambda kind $kind is not in the build")
}

/** The offline OCR's page card text (ComposeScreenLambda kind 14, ComposeScreenBlock's page surface): title, subtitle and body. */
class OfflineSource(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val body: String?)

/**
 * The titled row and the cards of ComposeScreenLambda kinds 13, 14 and 16: a button under the row's click action with
 * the row's title, and one to its second action; a card's texts in a button under its click action; a list card as a
 * button under its click action.
 */
object UiKit {
    @JvmStatic
    fun sectionRow(title: String, options: SectionOptions, onClick: Action, onSecondary: Action, composer: Composer, changed: Int) {
        composer.startButton("section_$title", onClick, true)
        composer.showText(title)
        composer.endButton()
        composer.startButton("section_${title}_more", onSecondary, true)
        composer.showText("...")
        composer.endButton()
    }

    @JvmStatic
    fun card(model: Any?, title: String, subtitle: String?, body: String?, onClick: Action, modifier: Any?, trailing: Any?, composer: Composer,
        changed: Int, defaults: Int) {
        composer.startButton("card", onClick, true)
        composer.showText(title)
        subtitle?.let { composer.showText(it) }
        body?.let { composer.showText(it) }
        composer.endButton()
    }

    @JvmStatic
    fun listCard(model: ListModel, options: ListOptions, actions: ListActions, onClick: Action, composer: Composer, changed: Int) {
        composer.startButton("list_card", onClick, true)
        composer.endButton()
    }
}
