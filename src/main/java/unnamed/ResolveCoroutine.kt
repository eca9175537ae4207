/*
 * Sends ResolveAttempt requests for this account through a LegalRequestHandler. One helper sends
 * two attempts in order, the second with its queries swapped. The other sends a single attempt and
 * converts the result.
 */
package unnamed

import unnamed.LegalTaskRecord as TranslationEntry

internal suspend fun LegalTaskAccount.resolveFirstThenSecond(resolver: LegalRequestHandler, firstQuery: String, secondQuery: String) {
    require(Strings.isValid(firstQuery))
    resolver.perform(this, ResolveAttempt(resolver, firstQuery, secondQuery, null, 0))
    resolver.perform(this, ResolveAttempt(resolver, secondQuery, firstQuery, null, 1))
}

internal suspend fun LegalTaskAccount.resolveSingle(resolver: LegalRequestHandler, firstQuery: String, secondQuery: String): Any? {
    // A null entry returns null without calling toRetryResult.
    val entry = resolver.perform(this, ResolveAttempt(resolver, firstQuery, secondQuery, null, 7)) as TranslationEntry?
    return if (entry != null) LegalRequestHandler.toRetryResult(entry) else null
}
