// Stand-in: Media3's size-limiting BitmapLoader wrapper under a renamed name: the given loader, at most maxSize.
package unnamed;

public final class ResizingImageLoader implements ImageLoader {
    public final int maxSize;
    public final int kind;
    public final ImageLoader loader;

    public ResizingImageLoader(int maxSize, int kind, ImageLoader loader) {
        this.maxSize = maxSize;
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final int maxSize() {
        return Math.min(this.maxSize, this.loader.maxSize());
    }
}
