package unnamed

/**
 * The message key the profile, consent and feedback pages show for a failure, and the rule a
 * support feedback text must meet before it is sent.
 */
object ErrorFormatter {
    /**
     * An API failure gives offline, session_expired, rate_limited or the server's own code; any
     * other failure gives [fallback], the page's own key.
     */
    @JvmStatic
    fun fromException(fallback: String, error: Throwable): String = format(fallback, error)

    @JvmStatic
    fun format(fallback: String, error: Throwable): String {
        if (error !is ApiException) return fallback
        return when (val cause = error.error) {
            NetworkError -> "offline"
            SessionError -> "session_expired"
            TimeoutError -> "rate_limited"
            is ServerErrorCode -> cause.code
            else -> fallback
        }
    }

    @JvmStatic
    fun message(fallback: String, error: Throwable): String = format(fallback, error)

    @JvmStatic
    fun isValid(description: String): Boolean = description.isValidFeedbackText()

    /** kotlin-reflect's getEnhancement, as WindowUtils.normalize reads it: no TypeVariant is made here, so none carries one (wrapEnhancement's are TypeBase). */
    @JvmStatic
    fun attachmentOf(type: Any?): TypeVariant? = null

    /** kotlin-reflect's wrapEnhancement: the type with its enhancement (the type itself when it has none). */
    @JvmStatic
    fun attach(type: TypeBase, enhancement: Any?): TypeBase {
        check(enhancement == null) { "No type here carries an enhancement" }
        return type
    }

    /** kotlin-reflect's wrapEnhancement: the type keeping the enhancement found for it, the type itself when there is none. */
    @JvmStatic
    fun wrapEnhancement(type: TypeBase, enhancement: TypeBase?): TypeBase = when {
        enhancement == null || enhancement == type -> type
        type is PairType -> EnhancedPair(type, enhancement)
        else -> EnhancedType(type as TypeSpec, enhancement)
    }
}

/** From 10 to 2000 code points once trimmed: the range the feedback page's length message names (ComposeRenderLambda case 2). */
fun String.isValidFeedbackText(): Boolean {
    val text = trim()
    return text.codePointCount(0, text.length) in 10..2000
}
