/*
 * Membership plans keyed by the strings used for them on the wire.
 */
package cn.brisarel.mobile.core.model

enum class MembershipPlan(val wireValue: String) {
    LIGHT("light"),
    PERSONAL("personal"),
    LEGAL_PRO("legal_pro");

    companion object {
        /**
         * Exact match only; null or any unknown string yields LIGHT.
         */
        fun fromWire(value: String?): MembershipPlan =
            MembershipPlan.entries.firstOrNull { it.wireValue == value } ?: LIGHT
    }
}
