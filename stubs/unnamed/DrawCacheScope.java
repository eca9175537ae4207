// Stand-in for Compose UI's CacheDrawScope: the density and the host's size and layout direction while a draw cache is
// built, and onDraw, which keeps the draw block for each draw until the cache is built again.
package unnamed;

public class DrawCacheScope implements Density {
    public final Host host;
    public final float density;
    public final float fontScale;
    public Object drawBlock;

    public DrawCacheScope(Host host, float density, float fontScale) {
        this.host = host;
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** Keeps the block that draws until the cache is built again, and gives it back as the draw result. */
    public final Object onDraw(Object block) {
        this.drawBlock = block;
        return block;
    }

    /** What the cache is built for: its size (width and height packed as two floats) and layout direction. */
    public interface Host {
        long getSize();

        LayoutDirection getLayoutDirection();
    }
}
