package unnamed

class BitScanJob(
    private val source: LinkedEntries,
    private val target: IndexHolder,
) {
    // Yields the stored values in link order, recording the index of each one in target.
    suspend fun SequenceScope<Any?>.run() {
        val links = source.store.links
        var index = source.store.head
        // Int.MAX_VALUE ends the chain, so a head equal to it yields nothing.
        while (index != Int.MAX_VALUE) {
            // Bits 31..61 of a link hold the index of the following entry
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            // Set before yielding so the consumer reads the index of the value it receives.
            target.value = index
            yield(source.store.values[index])
            index = next
        }
    }
}
