package unnamed

import cn.brisarel.mobile.R
import java.io.InputStream

/**
 * Pieces the screens' restart blocks (ComposableLambda2's branches) call that the first commit lacks, each in its
 * plainest form: the texts and buttons their parameters carry, shown through the Compose stand-in.
 */

/** The OCR organizer's button labels (ComposableLambda2 branch 0): review the results, add from the camera, images or a PDF. */
object LayoutNodeAdapter {
    @JvmField
    val REVIEW_RESULTS_CONTENT: m01 = ScreenLabels.label(R.string.organizer_review_results, 1230116136)

    @JvmField
    val ADD_CAMERA_CONTENT: m01 = ScreenLabels.label(R.string.organizer_add_camera, 1230116137)

    @JvmField
    val ADD_IMAGES_CONTENT: m01 = ScreenLabels.label(R.string.organizer_add_images, 1230116138)

    @JvmField
    val ADD_PDF_CONTENT: m01 = ScreenLabels.label(R.string.organizer_add_pdf, 1230116139)
}

/** The page background colour a titled page takes (branch 1): the theme's surface. */
object SurfaceColors {
    @JvmField
    val DEFAULT: Long = PaletteTokens.SURFACE

    /** background(color, shape): the stand-in draws nothing, so the chain is kept as given. */
    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?): UiModifier = UiModifier.Chain(modifier, EmptyModifier.INSTANCE)
}

object TextResources {
    /** A page header (branch 1): its back button, tagged as given and running onBack, then the title. */
    @JvmStatic
    fun backHeader(title: String, backTag: String, onBack: Action, composer: Composer, changed: Int) {
        composer.startButton(backTag, onBack, true)
        composer.showText(composer.context.getString(R.string.legal_back))
        composer.endButton()
        composer.showText(title)
    }

    /** The feedback popup (branch 12): its two texts, then the update and consent buttons. */
    @JvmStatic
    fun feedbackPopup(state: FeedbackPopupState, text: String, userId: String, onUpdate: Action, onConsentChange: Action, composer: Composer,
        changed: Int) {
        composer.showText(text)
        composer.showText(userId)
        partButton(composer, "feedback_popup_update", R.string.security_submit, onUpdate)
        partButton(composer, "feedback_popup_consent", R.string.parts_confirm, onConsentChange)
    }
}

/** Where an audio's bytes are read, opened once by the asset store's frame writer (branch 5). */
interface AudioInput {
    fun open(): InputStream
}

/** A button tagged as given, its label a string resource, running the action (the pieces below). */
private fun partButton(composer: Composer, tag: String, label: Int, onClick: Any?) {
    composer.startButton(tag, onClick, true)
    composer.showText(composer.context.getString(label))
    composer.endButton()
}

/** An action that runs the block. */
private fun action(block: () -> Unit): Action = object : Action {
    override fun invoke(): Any? {
        block()
        return kotlin.Unit
    }
}

/** A deletable text's decoration (branch 3); no member of it is called. */
interface DecorationContent

object DeleteRows {
    /** The text, then a delete button that asks for confirmation (showConfirmationDialog(true)); the confirmed delete is the dialog's. */
    @JvmStatic
    fun deletableText(text: String, decoration: DecorationContent, showConfirmationDialog: Function1<Any?, Any?>, onDeleteConfirmed: Action,
        modifier: Modifier, composer: Composer, changed: Int) {
        composer.showText(text, UiModifier.tagOf(modifier))
        partButton(composer, "deletable_text_delete", R.string.history_delete_confirm, action { showConfirmationDialog.invoke(true) })
    }
}

/** The confirm dialog's state (branch 4); no member of it is called. */
interface ByteArrayOutputStreamHolder

object ConfirmDialogs {
    /** A confirm dialog: confirm runs onPositiveClick, cancel onNegativeClick. */
    @JvmStatic
    fun confirmDialog(state: ByteArrayOutputStreamHolder, onConfirmEnabled: Action, onPositiveClick: Action, onNegativeClick: Action,
        onDismiss: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        partButton(composer, "confirm_dialog_confirm", R.string.parts_confirm, onPositiveClick)
        partButton(composer, "confirm_dialog_cancel", R.string.audio_cancel_action, onNegativeClick)
    }

    /**
     * The confirmation with texts (HistoryDialogs' delete and disable confirmations): while visible, its title and text, a
     * confirm button under confirmTag (clickable while confirmable and not busy) and a cancel under dismissTag. The
     * defaults' bits 6, 8, 10 and 11 leave out the icon and dismissTag and take confirmable true and busy false.
     */
    @JvmStatic
    fun confirmDialog(visible: Boolean, title: String, text: String, confirmLabel: String, onConfirm: Any?, onDismiss: Any?, icon: Any?,
        confirmTag: String?, dismissTag: String?, dismissible: Boolean, confirmable: Boolean, busy: Boolean, composer: Composer,
        changed: Int, defaults: Int) {
        val cancelTag = if ((defaults and 256) != 0) null else dismissTag
        val canConfirm = (defaults and 1024) != 0 || confirmable
        val isBusy = (defaults and 2048) == 0 && busy
        composer.startReplaceGroup(-1408237815)
        if (visible) {
            composer.showText(title)
            composer.showText(text)
            composer.startButton(confirmTag, onConfirm, canConfirm && !isBusy)
            composer.showText(confirmLabel)
            composer.endButton()
            composer.startButton(cancelTag, onDismiss, !isBusy)
            composer.showText(composer.context.getString(R.string.dialog_cancel))
            composer.endButton()
        }
        composer.endGroup(false)
    }

    /** The overlay box's modifier (branch 18): the placement block is kept; nothing is laid out. */
    @JvmStatic
    fun withPlacement(modifier: Modifier, onPlaced: Function1<Any?, Any?>): Modifier = UiModifier.Chain(modifier, BlockElement(onPlaced))
}

/** The input bar's action state (branch 7); no member of it is called. */
interface ActionState

object InputBars {
    /** The input bar: its send and action buttons hand the input state on; the dismiss content follows. */
    @JvmStatic
    fun inputBar(input: InputState, actionState: ActionState, onSendClick: Function1<Any?, Any?>, onActionClick: Function1<Any?, Any?>,
        dismissContent: ComposableFunction, composer: Composer, changed: Int) {
        partButton(composer, "input_bar_send", R.string.parts_send, action { onSendClick.invoke(input) })
        partButton(composer, "input_bar_action", R.string.home_image_open, action { onActionClick.invoke(actionState) })
        dismissContent.invoke(UiComposables.ROW_SCOPE, composer, 0)
    }
}

object CameraScreens {
    /** The new-camera content (branch 8): its content, then a button that runs the action. */
    @JvmStatic
    fun newCameraContent(state: StateHolder, content: ComposableContent2, onResult: Function1<Any?, Any?>, block: SuspendFunction,
        onNewCamera: Action, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
        partButton(composer, "new_camera", R.string.organizer_add_camera, onNewCamera)
    }
}

/** The connect screen's remote service and resource state (branch 10); no member of either is called. */
interface RemoteService

interface ResourceState

object ConnectScreens {
    /** The connect content: connect and authorize buttons. */
    @JvmStatic
    fun connectContent(service: RemoteService, resource: ResourceState, onConnect: Action, onActiveChange: Function1<Any?, Any?>,
        onAuthorize: Action, composer: Composer, changed: Int) {
        partButton(composer, "connect", R.string.parts_connect, onConnect)
        partButton(composer, "connect_authorize", R.string.parts_confirm, onAuthorize)
    }
}

/** The feedback popup's state (branch 12); no member of it is called. */
interface FeedbackPopupState

object WindowUtils3 {
    /** The display content: its content, then save and discard buttons. */
    @JvmStatic
    fun displayContent(state: LegalWorkbenchUiState, content: ComposableFunction, block: SuspendFunction, onSave: Action, onDiscard: Any?,
        composer: Composer, changed: Int) {
        content.invoke(UiComposables.ROW_SCOPE, composer, 0)
        partButton(composer, "display_save", R.string.security_submit, onSave)
        partButton(composer, "display_discard", R.string.parts_discard, onDiscard)
    }

    /** A reference page: its name, then buttons that open it outside or inside the app. */
    @JvmStatic
    fun referenceContent(viewModel: ReferenceViewModel, page: String, onOpenExternal: Action, onOpenInternal: Action, delegate: ComposeLambda,
        composer: Composer, changed: Int) {
        composer.showText(page)
        partButton(composer, "reference_open_external", R.string.home_image_open, onOpenExternal)
        partButton(composer, "reference_open_internal", R.string.offline_ocr_open, onOpenInternal)
    }
}

/** An editor dialog's text settings (branch 16); no member of it is called. */
interface TextConfig

/** The overlay a box shows over its content (branch 18), given the action it runs. */
interface OverlayContent {
    fun show(onAction: Action, composer: Composer, changed: Int)
}

/** The block that keeps what it is handed in the state (branch 18's overlay placement, kind 1; the phrasebook's query, kind 28). */
class StateUpdater(@JvmField val state: cx4, @JvmField val kind: Int) : lh2 {
    override fun b(value: Any?): Any? {
        state.value = value
        return kotlin.Unit
    }
}

object BoxHelper {
    /** A box's measure policy (Box(contentAlignment, propagateMinConstraints)). */
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean): BoxPolicy = BoxLayouts.measurePolicy(alignment, propagateMinConstraints) as BoxPolicy
}

/** A URL editor's state (branch 19); no member of it is called. */
interface UrlState

object UrlEditors {
    /** The URL, then save and discard buttons. */
    @JvmStatic
    fun urlEditor(state: UrlState, url: String, onUrlChange: Function1<Any?, Any?>, onSave: Action, onDiscard: Action, composer: Composer,
        changed: Int) {
        composer.showField("url_editor", url, onUrlChange, true)
        partButton(composer, "url_editor_save", R.string.security_submit, onSave)
        partButton(composer, "url_editor_discard", R.string.parts_discard, onDiscard)
    }
}

/** A link check's state (the default branch); no member of it is called. */
interface LinkCheckState

object LinkChecks {
    /** The link check: confirm, retry and dismiss buttons. */
    @JvmStatic
    fun linkCheckContent(state: LinkCheckState, onConfirm: Action, onRetry: Action, onDismiss: Action, modifier: Modifier, composer: Composer,
        changed: Int) {
        partButton(composer, "link_check_confirm", R.string.parts_confirm, onConfirm)
        partButton(composer, "link_check_retry", R.string.home_retry, onRetry)
        partButton(composer, "link_check_dismiss", R.string.playback_action_close, onDismiss)
    }
}

/** The labels of the editor dialog's buttons (UiComposables.editorDialog, branch 16). */
object PartLabels {
    @JvmField
    val CONFIRM: m01 = ScreenLabels.label(R.string.parts_confirm, 24649)

    @JvmField
    val CANCEL: m01 = ScreenLabels.label(R.string.audio_cancel_action, 24650)
}
