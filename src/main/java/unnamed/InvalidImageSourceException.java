/*
 * Failure with a fixed message for an image source that cannot be used.
 */
package unnamed;

public final class InvalidImageSourceException extends ImageLoadException {
    public InvalidImageSourceException() {
        super("Image source is invalid.");
    }
}
