package cn.brisarel.mobile.feature.translation

/** An account scope id is a URL-safe token of 43 characters, as LaoSpeechClient's urlSafeTokenPattern. */
internal object AccountScopeValidator {
    private val pattern = Regex("[A-Za-z0-9_-]{43}")

    fun isValid(accountScopeId: String): Boolean = pattern.matches(accountScopeId)
}
