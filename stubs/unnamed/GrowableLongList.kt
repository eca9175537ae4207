// Stand-in: androidx.collection's MutableLongList under the name TaggedHolder's kind 25 gives it: its backing array
// (content, grown by whoever appends) and the count of values in use (size).
package unnamed

class GrowableLongList(initialCapacity: Int = 16) {
    @JvmField
    var content = LongArray(initialCapacity)

    @JvmField
    var size = 0
}

/** Compose's IntRect under the name TaggedHolder's region setter reads: its four edges in pixels. */
class IntBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)
