package unnamed

import cn.brisarel.mobile.R

/**
 * The legal documents the legal page lists (ProfileHelpers.LegalItem, LegalDocumentScreen): each read from the app's
 * assets as legal/<lo or zh-Hans>/<documentName>.html, as the profile's legal page (ProfileScreens) reads them.
 */
enum class LegalDocumentKind(@JvmField val documentName: String?) {
    PRIVACY_POLICY("privacy_policy"),
    TERMS_OF_SERVICE("terms_of_service"),
    LICENSES("licenses"),
}

/** One row of the legal page: its document and the detail its subtitle shows. */
data class LegalItemData(@JvmField val kind: LegalDocumentKind, @JvmField val detail: String) {
    /** The document's asset name; a row without one opens nothing. */
    fun documentName(): String? = kind.documentName
}

/** A legal document's title, as the profile's legal page titles it. */
object LegalTitles {
    @JvmStatic
    fun titleRes(kind: LegalDocumentKind): Int = when (kind) {
        LegalDocumentKind.PRIVACY_POLICY -> R.string.about_privacy_policy
        LegalDocumentKind.TERMS_OF_SERVICE -> R.string.about_terms_of_service
        LegalDocumentKind.LICENSES -> R.string.about_licenses
    }
}
