/*
 * Ways a membership can be granted, keyed by their wire strings.
 */
package cn.brisarel.mobile.core.model

enum class MembershipSource(val wireValue: String) {
    ADMIN_GRANT("admin_grant"),
    APPLE("apple"),
    WEB("web"),
    VOUCHER("voucher");

    companion object {
        /**
         * Null or unmatched input, such as "APPLE" in upper case, falls back to ADMIN_GRANT.
         */
        fun fromWire(value: String?): MembershipSource =
            MembershipSource.entries.firstOrNull { it.wireValue == value } ?: ADMIN_GRANT
    }
}
