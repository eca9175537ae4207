// Stand-in: Compose foundation's width and fillMaxHeight modifiers under the holder name Sizes, adding their elements as
// SizeModifiers does; nothing is laid out.
package unnamed;

public final class Sizes {
    private Sizes() {
    }

    /** width(width): exactly that wide. */
    public static UiModifier width(Object modifier, float width) {
        return new UiModifier.Chain(modifier, new tq6.Size(width, Float.NaN, width, Float.NaN));
    }

    /** fillMaxHeight(fraction). */
    public static UiModifier fillMaxHeight(Object modifier, float fraction) {
        return new UiModifier.Chain(modifier, new d82("height", fraction));
    }
}
