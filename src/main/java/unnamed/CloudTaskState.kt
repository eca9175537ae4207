package unnamed

/** Where a translation request stands on the server; several server states map to one of these. */
enum class CloudTaskState { QUEUED, RUNNING, COMPLETED, FAILED, EXPIRED }
