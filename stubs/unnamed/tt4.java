// Stand-in: Media3's MotionPhotoDescription.ContainerItem under its short name: one item of a motion photo's XMP
// container directory (its length, padding and MIME type), as ProfileHelpers.parseXmpMetadata reads it.
package unnamed;

public final class tt4 {
    public final long length;
    public final long padding;
    public final String mime;

    public tt4(long length, long padding, String mime) {
        this.length = length;
        this.padding = padding;
        this.mime = mime;
    }
}
