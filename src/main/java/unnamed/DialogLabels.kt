package unnamed

import cn.brisarel.mobile.R

/** The voice consent's buttons' words (DialogActionHandler 0 and 1): accept, cancel. */
object AudioConsentComposables {
    @JvmField val acceptLabel: ComposableBlock = ComposableBlock(LabelContent(R.string.audio_consent_accept), false, -1140722314)
    @JvmField val cancelLabel: ComposableBlock = ComposableBlock(LabelContent(R.string.dialog_cancel), false, -1140722315)
}

/** The home's sign-in button's word (DialogActionHandler 3). */
object HomeComposables {
    @JvmField val loginLabel: ComposableBlock = ComposableBlock(LabelContent(R.string.login_button), false, -1140722316)
}

/** heightIn(min) with its defaults mask under the name DialogActionHandler calls, handing on to SizeModifiers. */
object LayoutModifiers {
    @JvmStatic
    fun sized(modifier: Any?, min: Float, max: Float, defaults: Int): UiModifier = SizeModifiers.heightAtLeast(modifier, min, max, defaults)
}
