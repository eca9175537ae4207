package unnamed

/**
 * A legal analysis result, as ResultParser (mode 1) reads it from its JSON and TaskResponseAdapter
 * from a task's base64 result: the answer as Chinese and Lao segments, and its copy text.
 */
data class TaskResult(
    @JvmField val entries: List<LegalAnswerSegment>,
    @JvmField val text: String,
) {
    /** The copy text, as a local result is made from it (EventDispatcher kind 6). */
    val source: String get() = text
}
