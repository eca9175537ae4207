package unnamed

import cn.brisarel.mobile.R

/** A tier option's texts as its row shows them (TierOptionContent, the translation's tier card): the tier's own name by
 *  its wire value (the server's label for a tier the app doesn't know), marked when the tier isn't available, and its hint. */
object TierText {
    @JvmStatic
    fun tierLabel(wireValue: String, label: String, available: Boolean, composer: Composer): String {
        val name = when (wireValue) {
            "economy" -> CursorColumns.stringResource(R.string.model_tier_economy, composer)
            "balanced" -> CursorColumns.stringResource(R.string.model_tier_balanced, composer)
            "precision" -> CursorColumns.stringResource(R.string.model_tier_precision, composer)
            else -> label
        }
        return if (available) name else name + " (" + CursorColumns.stringResource(R.string.model_tier_unavailable, composer) + ")"
    }

    @JvmStatic
    fun tierHint(wireValue: String, hint: String, composer: Composer): String = hint
}
