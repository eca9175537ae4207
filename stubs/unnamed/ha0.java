// Stand-in: Compose foundation's BorderStroke under its short name ha0: a border's width and colour (e93.b makes one);
// the stand-in composer draws no border.
package unnamed;

public final class ha0 {
    public final float width;
    public final long color;

    public ha0(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
