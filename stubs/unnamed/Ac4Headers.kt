// Stand-in: Media3's AC-4 header pieces under the names the AC-4 header reader (AppUtils) calls: BitReader is
// ParsableBitArray (reads bytes bit by bit, high bit first: g reads n bits, f one bit, o skips n bits, n skips one),
// Ac4SyncFrameInfo what a sync frame's header tells, Ac4PresentationInfo what a presentation's info sets (b, still -1
// until a version is read, and c).
package unnamed

class BitReader(@JvmField val data: ByteArray) {
    /** The read position, in bits. */
    @JvmField var position = 0

    fun g(count: Int): Int {
        var value = 0
        repeat(count) { value = (value shl 1) or (if (f()) 1 else 0) }
        return value
    }

    fun f(): Boolean {
        val bit = (data[position ushr 3].toInt() shr (7 - (position and 7))) and 1
        position++
        return bit == 1
    }

    fun o(count: Int) {
        position += count
    }

    fun n() {
        position++
    }
}

class Ac4SyncFrameInfo(@JvmField val sampleRate: Int, @JvmField val frameSize: Int, @JvmField val sampleCount: Int)

class Ac4PresentationInfo {
    @JvmField var b = -1
    @JvmField var c = 0
}
