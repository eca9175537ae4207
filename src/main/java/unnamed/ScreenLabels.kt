package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.feature.learning.offline.PhraseCategory

/**
 * The button labels AppScreenContent's small screen parts put in their buttons, under the holders it names them by: each
 * a text from a string resource (a back button's, the word Back, and the import card's icon, the word File, as the
 * stand-in draws no art).
 */
class LabelContent(private val res: Int) : zh2, bi2 {
    /** A label of a given text (kind 13: an extra's name on its button, ScreenContentLambda2 kind 14). */
    private var text: String? = null

    constructor(kind: Int, text: String) : this(0) {
        this.text = text
    }

    /** A phrase category's chip label (kind 17, PhrasebookScreenContent): the category's name. */
    constructor(kind: Int, category: PhraseCategory) : this(
        when (category) {
            PhraseCategory.Taxi -> R.string.phrasebook_category_taxi
            PhraseCategory.Dining -> R.string.phrasebook_category_dining
            PhraseCategory.Documents -> R.string.phrasebook_category_documents
            PhraseCategory.Housing -> R.string.phrasebook_category_housing
            PhraseCategory.Medical -> R.string.phrasebook_category_medical
        }
    )

    override fun u(p1: Any?, p2: Any?): Any? = show(p1 as Composer)

    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? = show(p2 as Composer)

    private fun show(composer: Composer): Any? {
        composer.showText(text ?: sq5.i(res, composer))
        return am7.a
    }
}

/** An icon's content: a placeholder image ([description] under [tag]), as the stand-in draws no art. */
class IconPlaceholder(private val tag: String, private val description: String) : zh2, bi2 {
    override fun u(p1: Any?, p2: Any?): Any? = show(p1 as Composer)

    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? = show(p2 as Composer)

    private fun show(composer: Composer): Any? {
        composer.showImage(tag, description)
        return am7.a
    }
}

object ScreenLabels {
    @JvmStatic
    fun label(res: Int, key: Int): m01 = m01(LabelContent(res), false, key)

    @JvmStatic
    fun icon(tag: String, description: String, key: Int): m01 = m01(IconPlaceholder(tag, description), false, key)

    @JvmField
    val back: m01 = label(R.string.legal_back, -1140722301)

    /** The pay confirmation's button text (ScreenContentLambda2 variant 18, under the name footnoteStyle there). */
    @JvmField
    val payConfirm: m01 = label(R.string.purchase_submit_request, 1546542539)

    /** The reference tray's buttons (LegalComposableLambda case 2): the official references' and the user's own. */
    @JvmField
    val officialOpenContent: m01 = label(R.string.legal_official_open, 929385531)

    @JvmField
    val localOpenContent: m01 = label(R.string.legal_local_open, 929385532)
}

/** The legal task's clear-confirm button's text, which ComposableLambda2 names Extra.CLEAR_CONFIRM_CONTENT (Extra is the tree's Pair). */
object LegalTaskTexts {
    @JvmField
    val CLEAR_CONFIRM_CONTENT: m01 = ScreenLabels.label(R.string.legal_task_clear_confirm, -1370524013)
}

object ImageContents {
    @JvmField
    val actionContent: m01 = ScreenLabels.label(R.string.image_action_retry, -731525406)
}

object LogWriter {
    @JvmField
    val imageBackContent: m01 = ScreenLabels.back

    @JvmField
    val imageAccessOfflineContent: m01 = ScreenLabels.label(R.string.image_access_offline_label, 447721592)
}

object SurfaceKt {
    /** Material's Surface with its defaults mask (ItemListContent's section card), handing on to bn3.g: its content composed. */
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int) = bn3.g(modifier, content, composer, changed, defaults)

    /** The modifier ComposableBody's box takes from a remembered block (ModifierProvider). */
    @JvmStatic
    fun createModifier(modifier: Any?, block: Function1<Any?, Any?>): UiModifier = UiModifier.Chain(modifier, BlockElement(block))

    @JvmField
    val returnToOrganizerContent: m01 = ScreenLabels.label(R.string.ocr_review_return_label, -1942231011)
}

/** ComposeScreenBlock kind 2's button text (its ContextLambda opens the app's system settings). */
object BottomSheetPanel {
    @JvmField
    val openContent: m01 = ScreenLabels.label(R.string.audio_open_settings, 1751071656)
}

object SettingsContents {
    @JvmField
    val historySettingsBackContent: m01 = ScreenLabels.back
}

/** The support page's buttons (AccountPageContent kind 0): back, help, legal and account; the quick login's turn-off confirm (ComposeLambdaAdapter kind 9). */
object SupportComposables {
    @JvmField
    val leadingContent: m01 = ScreenLabels.back

    @JvmField
    val helpContent: m01 = ScreenLabels.label(R.string.help_title, 1585446427)

    @JvmField
    val legalContent: m01 = ScreenLabels.label(R.string.profile_menu_legal, -1327052468)

    @JvmField
    val accountContent: m01 = ScreenLabels.label(R.string.profile_menu_security, 1937622113)

    @JvmField
    val confirmContent: m01 = ScreenLabels.label(R.string.security_biometric_disable, 1208367761)
}

/** The biometric enrollment's password field label (ComposeScreenLambda kind 0). */
object SecurityLabels {
    @JvmField
    val passwordLabel: m01 = ScreenLabels.label(R.string.auth_password_label, -1795417216)
}

/** The audio banners' cancel and close buttons' labels (ComposeScreenLambda kinds 7 and 8), words as no art is drawn. */
object LayoutExtras {
    @JvmField
    val cancelIcon: m01 = ScreenLabels.label(R.string.audio_cancel_action, 1514201601)

    @JvmField
    val closeIcon: m01 = ScreenLabels.label(R.string.playback_action_close, 1514201602)
}

/** The translation revision's edit button label (ComposeScreenLambda kind 3). */
object RevisionContent {
    @JvmField
    val editLabel: m01 = ScreenLabels.label(R.string.translation_revision_edit, -1862511610)
}

/** The speech segments sheet's close button label (PhrasebookScreenContent's last kind), the audio banners' close word. */
object SpeechSegmentsComposables {
    @JvmField
    val closeIcon: m01 = LayoutExtras.closeIcon
}
