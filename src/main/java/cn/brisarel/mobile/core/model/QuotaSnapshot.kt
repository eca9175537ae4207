/*
 * Quota amounts expressed in a single unit.
 */
package cn.brisarel.mobile.core.model

data class QuotaSnapshot(
    val included: Int,
    val addon: Int,
    val total: Int,
    val unit: String,
) {
    /**
     * Construction throws IllegalArgumentException unless both parts are non-negative and sum to
     * total, so 5 and 3 need a total of 8, and unless unit is non-blank.
     */
    init {
        require(included >= 0 && addon >= 0 && total >= 0)
        require(total == included + addon)
        require(unit.isNotBlank())
    }
}
