package unnamed

/** A task's submission (AssetStore's submit, Builders.submission): its request (TaskRequests) and whether the server's flag accepted it. */
data class TaskSubmission(val request: Any?, val accepted: Boolean)
