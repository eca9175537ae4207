// Stand-in: Compose's Offset under its renamed name: a position packed in one long (x in the high half, y in the low);
// packedValue and combine (an offset plus another) are the names CoroutineTask2's kind 5 reads.
package unnamed

@JvmInline
value class PackedPosition(val packed: Long) {
    val packedValue: Long get() = packed

    companion object {
        @JvmStatic
        fun combine(first: Long, second: Long): Long = PackedOffsets.plus(first, second)
    }
}
