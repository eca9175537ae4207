/*
 * Declares disposal, layout creation for a width and height, and PositionMap binding; EMPTY is one
 * shared cx1.
 */
package unnamed;

public interface SurfaceHost {
    public static final cx1 EMPTY = new cx1();

    void dispose();
    ic7 createLayout(int width, int height);
    void bind(PositionMap seekMap);
}
