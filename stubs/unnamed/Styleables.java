// Stand-in: the layout params' attribute set (AppCompat's LinearLayoutCompat_Layout styleable) under its renamed
// name: the framework attributes in id order, so that index 0 is layout_gravity and 3 layout_weight.
package unnamed;

public final class Styleables {
    public static final int[] weightedLayout = {
            android.R.attr.layout_gravity, android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight};

    private Styleables() {
    }
}
