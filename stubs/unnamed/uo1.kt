// Stand-in: CameraX's DeviceQuirks under its short name: a (the loaded quirks) answers b, the quirk of a class the
// device has, or null. The stand-in device (CameraStandIn) has none.
package unnamed

class uo1 private constructor(private val quirks: List<Any>) {
    fun <T> b(quirkClass: Class<T>): T? = quirks.firstOrNull { quirkClass.isInstance(it) }?.let { quirkClass.cast(it) }

    companion object {
        @JvmField
        val a = uo1(emptyList())
    }
}
