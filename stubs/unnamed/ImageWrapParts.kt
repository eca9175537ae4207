// Stand-ins for the CameraX pieces TaggedHolder's wrapping image reader (its wrapImage) builds from: v37 (TagBundle:
// tags by key, b the empty one), nu5 (the capture's pending tag: i its key, j its values), tb4 (a capture result that
// carries only a tag bundle and a timestamp: no 3A state is known) and ao6 (SettableImageProxy: the image with the
// size and image info it is given).
package unnamed

import android.util.Size

class v37(@JvmField val tags: Map<String, Any?>) {
    companion object {
        @JvmField
        val b = v37(emptyMap())
    }
}

class nu5(@JvmField val i: String, @JvmField val j: Array<Any?>)

class tb4(@JvmField val result: yi0?, @JvmField val tagBundle: v37, private val timestamp: Long) : yi0 {
    override fun u(): vi0 = result?.u() ?: vi0.UNKNOWN

    override fun r(): ui0 = result?.r() ?: ui0.UNKNOWN

    override fun k(): wi0 = result?.k() ?: wi0.UNKNOWN

    override fun getTimestamp(): Long = timestamp
}

class ao6(@JvmField val image: lx2, @JvmField val size: Size, @JvmField val info: cx2) : lx2 {
    override fun O(): cx2 = info

    override fun a(): Int = size.height

    override fun b(): Int = size.width

    override fun close() = image.close()
}
