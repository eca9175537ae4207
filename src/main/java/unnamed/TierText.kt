package unnamed

import cn.brisarel.mobile.R

/** A tier option's texts as its row shows them (TierOptionContent): the server's label, marked when the tier isn't
 *  available, and its hint. */
object TierText {
    @JvmStatic
    fun tierLabel(wireValue: String, label: String, available: Boolean, composer: Composer): String =
        if (available) label else label + " (" + CursorColumns.stringResource(R.string.model_tier_unavailable, composer) + ")"

    @JvmStatic
    fun tierHint(wireValue: String, hint: String, composer: Composer): String = hint
}
