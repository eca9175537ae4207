package unnamed

/** The server's receipt for submitted support feedback: its ticket code and creation time. */
data class FeedbackReceipt(
    val ticketCode: String,
    val createdAt: String,
)
