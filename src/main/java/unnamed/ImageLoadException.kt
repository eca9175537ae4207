package unnamed

/** Why an image could not be loaded. */
enum class ImageLoadFailure { UNSUPPORTED, TOO_LARGE, UNAVAILABLE }

/** The image loaders' names for the same reasons. */
object ImageErrorKind {
    @JvmField val InvalidImage = ImageLoadFailure.UNSUPPORTED
    @JvmField val TooLarge = ImageLoadFailure.TOO_LARGE
    @JvmField val Unavailable = ImageLoadFailure.UNAVAILABLE
}

/** An image that could not be loaded, and why. */
open class ImageLoadException(val reason: ImageLoadFailure, message: String) : Exception(message) {
    constructor(reason: ImageLoadFailure) : this(reason, "Image could not be loaded: $reason")

    /** A rejected source: the image is not one that can be read. */
    constructor(message: String) : this(ImageLoadFailure.UNSUPPORTED, message)
}
