package unnamed

import cn.brisarel.mobile.feature.translation.LexicalStatusWire

/** Where the word analysis of a translation request stands, and whether a failed one may be retried. */
data class LexicalStatusResult(val requestId: String, val status: LoadStatus, val retryable: Boolean)

/** The wire's status for the request it was fetched with; a status naming another request is refused. */
fun LexicalStatusWire.toLexicalStatus(requestId: String): LexicalStatusResult {
    if (this.requestId != null && this.requestId != requestId) throw MismatchException("Mismatched lexical status request")
    return LexicalStatusResult(requestId, parseLexicalState(state), retryable)
}

/** A word analysis state by its exact wire name (ResourceHelper.parseLexicalState is the same mapping). */
fun parseLexicalState(state: String): LoadStatus = when (state) {
    "ready" -> LoadStatus.READY
    "unavailable" -> LoadStatus.UNAVAILABLE
    "pending" -> LoadStatus.PENDING
    else -> Failures.raise("Unsupported lexical state")
}

/** The translation client's name for the same mapping. */
fun mapLexicalStatus(wire: LexicalStatusWire, requestId: String): LexicalStatusResult = wire.toLexicalStatus(requestId)
