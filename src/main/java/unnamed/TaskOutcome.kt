package unnamed

/** What a legal request's run gives its caller: the task's phase, whether the user may retry it, and why. */
class TaskOutcome(
    @JvmField val requestType: String,
    @JvmField val state: CatalogEntry,
    @JvmField val canRetry: Boolean,
    @JvmField val retryAfter: Long?,
    @JvmField val reason: String?,
)
