package unnamed

import cn.brisarel.mobile.core.database.BrisarelDatabase

class MaterialLookupJob(
    private val kind: Int,
    private val database: BrisarelDatabase,
    private val ownerId: String
) {
    // Returns the first name whose material matches the scope and purpose of this kind.
    suspend operator fun invoke(): String? {
        // Kind 0 matches installation and standalone_ocr; any other kind matches account and
        // legal_material.
        val matchScope = if (kind == 0) "installation" else "account"
        val matchPurpose = if (kind == 0) "standalone_ocr" else "legal_material"
        val names = database.getMaterialDao().observePages(ownerId)
        // Each name costs one more lookup; the order from observePages(ownerId) decides which match wins, and
        // an empty list gives null.
        for (s in names) {
            val y = database.getMaterialDao().find(s, ownerId)
            if (y != null && y.ownerScope == matchScope && y.purpose == matchPurpose) {
                return s
            }
        }
        return null
    }
}
