/*
 * Billing periods keyed by their wire strings.
 */
package cn.brisarel.mobile.core.model

enum class BillingPeriod(val wireValue: String) {
    MONTH("month"),
    HALF_YEAR("half_year"),
    YEAR("year");

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or unknown input such as "Month" yields
         * YEAR.
         */
        fun fromWire(value: String?): BillingPeriod =
            BillingPeriod.entries.firstOrNull { it.wireValue == value } ?: YEAR
    }
}
