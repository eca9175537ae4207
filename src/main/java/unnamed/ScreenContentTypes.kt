package unnamed

/*
 * Types that ScreenContentLambda2's variants cast their captures to and hand to UiHelpers, which no file builds and no
 * file reads a member of.
 */

/** The item a review card shows (variant 7). */
class ReviewItem

/** The state of a sheet's projection (variant 13). */
class ProjectionState

/** The look of a section's header (variant 17). */
class SectionTheme

/** A membership expiry row's status (variant 20). */
class ExpiryStatus

/**
 * The speech segment list's items (variant 1, kind 23): each segment a button with its text (for the list's language),
 * which hands its index to [onSelect] (the player's skip to that queue item).
 */
class ListItemsLambda(
    private val segments: List<*>,
    private val language: LanguageTag,
    private val onClose: Action,
    private val onSelect: kotlin.jvm.functions.Function1<Any?, Any?>,
    private val kind: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as ListScope).items(segments.size, null, null, object : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
            override fun invoke(item: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
                val position = index as Int
                val c = composer as Composer
                c.startButton("speech_segment_$position", jh2 { onSelect.invoke(position) }, true)
                c.showText(segments[position].toString())
                c.endButton()
                return am7.a
            }
        })
        return am7.a
    }
}

/**
 * The pay confirmation's action (variant 18, kind 12): pays the order with the channel chosen, then closes the sheet
 * (its visibility holder).
 */
class TaskRunnable2(
    private val pay: SuspendFunction2,
    private val channel: PurchaseChannel,
    private val transaction: Transaction?,
    private val visible: ModifierHolder,
    private val kind: Int,
) : Action {
    override fun invoke(): Any? {
        pay.invoke(channel, transaction)
        visible.value = false
        return am7.a
    }
}

/** The wallet card's label (variant 19, kind 0): the channel's name, which the card opens. */
class PrivacyPolicyContent(private val channel: PurchaseChannel, private val kind: Int) : bi2 {
    override fun k(p1: Any?, p2: Any?, p3: Any?): Any? {
        val c = p2 as Composer
        c.showText(sq5.i(if (channel == PurchaseChannel.WECHAT) cn.brisarel.mobile.R.string.purchase_channel_wechat else cn.brisarel.mobile.R.string.purchase_channel_alipay, c))
        return am7.a
    }
}

/** The legal review's content under a density (variant 16): built by no file, it says nothing of what it shows. */
class LegalReviewDensityContent(private val state: LegalWorkbenchUiState, private val action: Action, private val holder: ModifierHolder) : zh2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw IllegalStateException("ScreenContentLambda2 variant 16 is not in the build")
}

/** The composables the word analysis sheet is handed (LegalComposableLambda case 6); nothing reads a member of it. */
class UiComposables2Like
