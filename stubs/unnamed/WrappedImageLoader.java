// Stand-in: Media3's caching BitmapLoader wrapper under a renamed name: the given loader.
package unnamed;

public final class WrappedImageLoader implements ImageLoader {
    public final int kind;
    public final ImageLoader loader;

    public WrappedImageLoader(int kind, ImageLoader loader) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final int maxSize() {
        return this.loader.maxSize();
    }
}
