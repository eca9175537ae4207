package unnamed

/** How a history entry's deletion ended: the entry is gone from the server (deleted now, or already). */
enum class DeleteOutcome {
    DELETED
}
