// Stand-in: Media3's DataSourceBitmapLoader under a renamed name: artwork up to the builder's largest size.
package unnamed;

public final class SizedImageLoader implements ImageLoader {
    public final int maxSize;

    public SizedImageLoader(ImageLoaderBuilder builder) {
        this.maxSize = builder.maxSize;
    }

    @Override
    public final int maxSize() {
        return this.maxSize;
    }
}
