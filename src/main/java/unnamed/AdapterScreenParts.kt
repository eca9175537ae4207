package unnamed

import cn.brisarel.mobile.R

/*
 * Screen parts that only ComposeLambdaAdapter's kinds name, with the members those kinds call (kinds 1, 14, 15, 17, 20,
 * 21, 25 and the default). Where no file holds a composable's body, it throws, as the tree's other such bodies do.
 */

/** Kind 21: what renders a screen's content over an asset store. */
fun interface ContentRenderer {
    fun render(store: AudioAssetStore, composer: Composer, changed: Int)
}

/** Kind 20: what renders a column with its layout params. */
fun interface ColumnRenderer {
    fun render(params: LayoutParams, composer: Composer, changed: Int)
}

/** The params a ColumnRenderer is handed; no file reads a member. */
class LayoutParams

/** A usage row (the default kind's CameraComposeUtils.usageRow); no file reads a member. */
class UsageRow

/** A dialog's state (kind 17's SharedComposables.dialog, DispatchingFunction2 kind 1); no file reads a member. */
class DialogState

/** Kind 14: the option chosen among a selection's options (compared by identity). */
class Selection(@JvmField val selected: SelectionOption?)

/** The feedback page's send button content (kind 1 of its lambda class): its label. */
class FeedbackLambda(@JvmField val state: ProfileUiState, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        check(kind == 1) { "FeedbackLambda kind $kind is not in the build" }
        val composer = p2 as Composer
        composer.showText(CursorColumns.stringResource(R.string.feedback_submit, composer))
        return kotlin.Unit
    }
}

object DictionarySurface {
    /** Kind 25: a dictionary entry's detail, as the dictionary tab shows it. */
    @JvmStatic
    fun detail(detail: DictionaryDetail, onAction: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        LearningScreens.entryDetail(detail, composer)
    }
}

object ProfilePreviews {
    /** Kind 15: an update verification's preview; no file holds its body. */
    @JvmStatic
    fun verificationPreview(record: VerificationRecord, repository: ProfileRepository, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("ProfilePreviews.verificationPreview is not in the build")
}

object SharedComposables {
    /** Material's bottom sheet drag handle: the stand-in draws nothing. */
    @JvmStatic
    fun sheetHandle(defaults: Int, composer: Composer) {
    }

    /** Kind 17: a dialog over its state, dismissed by onDismiss; no file holds its body. */
    @JvmStatic
    fun dialog(state: DialogState, onDismiss: Action, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("SharedComposables.dialog is not in the build")
}

/** The dialog DispatchingFunction2 kind 1 recomposes (its state and content): no file holds its body. */
object VmHelper {
    @JvmStatic
    fun showDialog(state: DialogState, content: ComposableContent2, composer: Composer, changed: Int): Unit =
        throw IllegalStateException("VmHelper.showDialog is not in the build")
}
