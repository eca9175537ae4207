// Stand-ins for the Compose graphics pieces the OCR crop overlay (DispatchingFunction kind 0) draws with: ImageBitmap
// (ImageHandle, over the page's Bitmap), the overlay's holder of it (BrushHolder: the image and the Android image it
// wraps), State (StateValue, the corners), Rect (RectBounds), a packed Offset (PackedPoint), kotlin's roundToInt
// (MathUtils) and IntProgressionIterator (IntStepIterator, what ListUtils.indices iterates with).
package unnamed

import android.graphics.Bitmap

class ImageHandle(@JvmField val bitmap: Bitmap)

class BrushHolder(@JvmField val image: ImageHandle) {
    @JvmField val canvas: ImageHandle = image
}

interface StateValue {
    fun getValue(): Any?
}

class RectBounds(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float)

/** x and y as two floats' bits in one long (x high). */
class PackedPoint(@JvmField val packed: Long)

object MathUtils {
    @JvmStatic fun roundToInt(value: Float): Int = Math.round(value)
}

class IntStepIterator(first: Int, private val last: Int) : IntIterator() {
    @JvmField var hasNextValue = first <= last
    private var next = first

    override fun hasNext() = hasNextValue

    override fun nextInt(): Int {
        val value = next
        if (value >= last) hasNextValue = false else next++
        return value
    }
}
