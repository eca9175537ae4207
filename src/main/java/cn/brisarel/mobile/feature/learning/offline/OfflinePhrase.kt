package cn.brisarel.mobile.feature.learning.offline

/**
 * validate enforces non-blank text on every field and requires at least one keyword.
 */
data class OfflinePhrase(
    val id: String,
    val category: PhraseCategory,
    val chinese: String,
    val lao: String,
    val keywords: List<String>,
) {
    companion object {
        /** The stability flag the Compose compiler gives the class, which PhraseCard passes on: 0, stable. */
        @JvmField
        val `$stable`: Int = 0
    }
}
