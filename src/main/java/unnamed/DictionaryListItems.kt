package unnamed

import cn.brisarel.mobile.R

/** ActionTask kind 3's fixed dictionary items; loading shows the app's "Loading…" (as PhaseItems.loading). */
object DictionaryItems {
    @JvmField val loadingItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000011)
    @JvmField val emptyItem: m01 = ScreenLabels.label(R.string.dictionary_entry_empty, -1200000012)
    @JvmField val noWordsItem: m01 = ScreenLabels.label(R.string.dictionary_no_senses, -1200000013)
    @JvmField val derivativesHeader: m01 = ScreenLabels.label(R.string.dictionary_derivatives, -1200000014)
}

/** ActionTask kind 6's fixed search items; both loading phases show "Loading…". */
object StatusItems {
    @JvmField val idleItem: m01 = ScreenLabels.label(R.string.dictionary_search_idle, -1200000021)
    @JvmField val loadingAItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000022)
    @JvmField val loadingBItem: m01 = ScreenLabels.label(R.string.membership_summary_loading, -1200000023)
    @JvmField val emptyAItem: m01 = ScreenLabels.label(R.string.dictionary_no_entries, -1200000024)
}
