/*
 * Runs each task in contWaiters in slot order, reading the backing array and size once, and hands
 * each to RecordMapper.run with a new ContinuationWrapper over scope.
 */
package unnamed

class ContinuationRunner {
    val contWaiters = fx4(arrayOfNulls<ContinuationTask>(16))

    suspend fun runAll(scope: TaskScope) {
        var i = 0
        val content = contWaiters.content

        val size = contWaiters.size
        while (i < size) {
            val continuationTask = content[i] as ContinuationTask

            RecordMapper.run(continuationTask, ContinuationWrapper(11, scope))
            i++
        }

    }
}
