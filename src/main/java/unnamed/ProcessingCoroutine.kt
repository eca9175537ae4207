/*
 * Runs worker.execute(); variant 0 discards its result and returns Unit.
 */
package unnamed

internal suspend fun ProcessingCoroutine(worker: CaptureRequest2, variant: Int): Any? = if (variant == 0) {
    worker.execute()
    Unit
} else {
    worker.execute()
}
