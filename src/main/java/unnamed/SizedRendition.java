/*
 * Rendition that records a 0 or 1 support flag and its frame area, and orders renditions by pixel
 * count. matches always returns false.
 */
package unnamed;

public final class SizedRendition extends Rendition implements Comparable {
    public final int flags;
    public final int pixelCount;

    public SizedRendition(int groupIndex, Format format, int trackType, RenderOptions renderOptions, int rendererSupport) {
        super(groupIndex, format, trackType);
        this.flags = FlagUtils.containsFlag(rendererSupport, renderOptions.supportedFlags) ? 1 : 0;
        // Pixel count is -1 when either dimension is -1, so unknown sizes sort before known ones.
        // For example, 1920x1080 gives 2073600.
        this.pixelCount = (this.dimensions.width == -1 || this.dimensions.height == -1) ? -1 : this.dimensions.width * this.dimensions.height;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean matches(Rendition other) {
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        SizedRendition other = (SizedRendition) obj;
        return Integer.compare(this.pixelCount, other.pixelCount);
    }
}
