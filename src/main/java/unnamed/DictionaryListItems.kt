package unnamed

import cn.brisarel.mobile.R

/** An item whose text no resource holds: composed, it throws. */
private fun missingItem(name: String, key: Int): m01 =
    m01(bi2 { _, _, _ -> throw IllegalStateException("$name is not in the build") }, false, key)

/** ActionTask kind 3's fixed dictionary items; loading shows the app's "Loading…" (as PhaseItems.loading). */
object DictionaryItems {
    @JvmField val loadingItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000011)
    @JvmField val emptyItem: m01 = missingItem("DictionaryItems.emptyItem", -1200000012)
    @JvmField val noWordsItem: m01 = missingItem("DictionaryItems.noWordsItem", -1200000013)
    @JvmField val derivativesHeader: m01 = missingItem("DictionaryItems.derivativesHeader", -1200000014)
}

/** ActionTask kind 6's fixed search items; both loading phases show "Loading…". */
object StatusItems {
    @JvmField val idleItem: m01 = missingItem("StatusItems.idleItem", -1200000021)
    @JvmField val loadingAItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000022)
    @JvmField val loadingBItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000023)
    @JvmField val emptyAItem: m01 = missingItem("StatusItems.emptyAItem", -1200000024)
}
