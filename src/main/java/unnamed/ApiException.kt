package unnamed

/** A failed API call: its [error] kind, the exchange it came from and the error body read. */
class ApiException(
    kind: ErrorCause,
    cause: Throwable? = null,
    @JvmField val info: ExchangeInfo = ExchangeInfo(),
    errorBody: ErrorBody? = null,
) : Exception(kind.toString(), cause) {
    @JvmField val error: ErrorCause = kind

    @JvmField val body: ErrorBody? = errorBody

    /** As the compiled calls give it: bits 2 and 4 of [mask] leave [cause] and [info] at their defaults. */
    constructor(kind: ErrorCause, cause: Throwable?, info: ExchangeInfo?, mask: Int) :
        this(kind, if (mask and 2 != 0) null else cause, if (mask and 4 != 0 || info == null) ExchangeInfo() else info)

    /** The exchange (its status code) and the error kind, as the billing calls name them. */
    val response: ExchangeInfo get() = info
    val serverError: ErrorCause get() = error

    /** The error kind, as the history detail and the translation's tier refresh read it (HistorySyncJob). */
    val reason: ErrorCause get() = error
}
