// Stand-in: Material 3's shape tokens (ShapeKeyTokens: which of the theme's shapes a component takes) under a renamed
// name; DEFAULT_KEY is the one a node without a shape of its own falls back to.
package unnamed;

public enum ShapeKeys {
    CORNER_NONE,
    CORNER_EXTRA_SMALL,
    CORNER_SMALL,
    CORNER_MEDIUM,
    CORNER_LARGE,
    CORNER_EXTRA_LARGE,
    CORNER_FULL;

    public static final ShapeKeys DEFAULT_KEY = CORNER_MEDIUM;
}
