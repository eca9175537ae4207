// Stand-in: the mutable builder of ImmutableOptions under its renamed name: the eleven option fields it copies.
package unnamed;

public class OptionsBuilder {
    public int width;
    public int height;
    public int density;
    public boolean visible;
    public boolean enabled;
    public int mode;
    public Tint tint;
    public int marginStart;
    public int marginEnd;
    public boolean clipped;
    public boolean animated;

    public OptionsBuilder() {
    }
}
