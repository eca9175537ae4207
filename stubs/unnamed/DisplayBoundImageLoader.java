// Stand-in: Media3's display-bound BitmapLoader wrapper (API 29) under a renamed name: the given loader, at most the
// display's limits for either orientation.
package unnamed;

public final class DisplayBoundImageLoader implements ImageLoader {
    public final int kind;
    public final ImageLoader loader;
    public final SizeLimits limits;

    public DisplayBoundImageLoader(int kind, ImageLoader loader, SizeLimits limits) {
        this.kind = kind;
        this.loader = loader;
        this.limits = limits;
    }

    @Override
    public final int maxSize() {
        int max = 0;
        for (int size : this.limits.maxSizes) {
            max = Math.max(max, size);
        }
        return Math.min(max, this.loader.maxSize());
    }
}
