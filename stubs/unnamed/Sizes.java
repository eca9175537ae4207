// Stand-in: Compose foundation's width, fillMaxHeight and height(IntrinsicSize.Min) modifiers under the holder name Sizes, adding their elements as
// SizeModifiers does; nothing is laid out.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    /** width(width): exactly that wide. */
    public static UiModifier width(Object modifier, float width) {
        return new UiModifier.Chain(modifier, new tq6.Size(width, Float.NaN, width, Float.NaN));
    }

    /** height(IntrinsicSize.Min): as tall as its tallest child asks; nothing is measured, so an element that says so. */
    public static UiModifier intrinsicMinHeight(Object modifier) {
        return new UiModifier.Chain(modifier, new IntrinsicMinHeight());
    }

    /** The intrinsic minimum height's element. */
    public static final class IntrinsicMinHeight implements UiModifier.Element {
    }

    /** fillMaxHeight(fraction). */
    public static UiModifier fillMaxHeight(Object modifier, float fraction) {
        return new UiModifier.Chain(modifier, new d82("height", fraction));
    }
}
