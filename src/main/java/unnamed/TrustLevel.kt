package unnamed

/**
 * How far a dictionary or word-analysis text is vouched for; the wire sends the lowercase name.
 */
enum class TrustLevel {
    HUMAN_VERIFIED,
    AI_REFERENCE,
    ;

    companion object {
        fun parse(value: String): TrustLevel =
            entries.firstOrNull { it.name.lowercase() == value } ?: throw IllegalArgumentException("Unknown trust level")
    }
}
