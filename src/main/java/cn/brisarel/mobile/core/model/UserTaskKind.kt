/*
 * Kinds of user task, each keyed by the string used for it on the wire.
 */
package cn.brisarel.mobile.core.model

enum class UserTaskKind(val wireValue: String) {
    DAILY_TRANSLATION("daily_translation"),
    LEGAL_TRANSLATION("legal_translation"),
    SHORT_ANSWER("short_answer"),
    CASE("case"),
    ESSAY("essay");

    companion object {
        /**
         * Null or unrecognised strings, such as "Case", resolve to DAILY_TRANSLATION, so unknown
         * kinds are never rejected.
         */
        fun fromWire(value: String?): UserTaskKind =
            UserTaskKind.entries.firstOrNull { it.wireValue == value } ?: DAILY_TRANSLATION
    }
}
