package unnamed

/** What ProgressPoller's held press drives: the progress it shows, set back to 0 as the long press begins. */
class ProgressView(@JvmField val progress: ProgressLevel = ProgressLevel())

class ProgressLevel {
    @Volatile
    var value: Float = 0f
        private set

    fun update(value: Float) {
        this.value = value
    }
}
