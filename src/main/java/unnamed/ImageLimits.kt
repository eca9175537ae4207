package unnamed

/**
 * Bounds an image is scaled to before recognition: the longest edge, the pixel count and the bytes
 * of its ARGB bitmap (four per pixel).
 */
class ImageLimits(val maxDimension: Int, val maxPixels: Long, val maxBytes: Long)

/** Thrown when no scaled size, down to 1×1, fits the limits. */
class ImageTooLargeException : RuntimeException()
