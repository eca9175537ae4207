// Stand-in: AndroidX ExifInterface as the image decoders read it (an int attribute, the rotation in degrees), under a
// renamed name, handing on to Android's own ExifInterface.
package unnamed

import android.media.ExifInterface
import java.io.InputStream

class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    fun getIntAttribute(defaultValue: Int, tag: String): Int = exif.getAttributeInt(tag, defaultValue)

    fun getAttributeInt(defaultValue: Int, tag: String): Int = getIntAttribute(defaultValue, tag)

    /** The clockwise turn the Orientation tag asks for: 90 for 6 and 5, 180 for 3 and 4, 270 for 8 and 7, else 0. */
    fun rotationDegrees(): Int = when (getIntAttribute(ExifInterface.ORIENTATION_NORMAL, ExifInterface.TAG_ORIENTATION)) {
        ExifInterface.ORIENTATION_ROTATE_90, ExifInterface.ORIENTATION_TRANSPOSE -> 90
        ExifInterface.ORIENTATION_ROTATE_180, ExifInterface.ORIENTATION_FLIP_VERTICAL -> 180
        ExifInterface.ORIENTATION_ROTATE_270, ExifInterface.ORIENTATION_TRANSVERSE -> 270
        else -> 0
    }
}
