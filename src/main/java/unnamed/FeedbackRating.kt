package unnamed

/** The user's rating of a translation; code is the value the rating request carries. */
enum class FeedbackRating(val code: String) {
    POSITIVE("positive"),
    NEGATIVE("negative"),
}
