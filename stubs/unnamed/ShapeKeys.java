// Stand-in: Material 3's shape tokens (ShapeKeyTokens: which of the theme's shapes a component takes) under a renamed
// name, in Material's order (ShapeResolver switches on the ordinal); DEFAULT_KEY is the one a node without a shape of
// its own falls back to.
package unnamed;

public enum ShapeKeys {
    CORNER_EXTRA_EXTRA_LARGE,
    CORNER_EXTRA_LARGE,
    CORNER_EXTRA_LARGE_INCREASED,
    CORNER_EXTRA_LARGE_TOP,
    CORNER_EXTRA_SMALL,
    CORNER_EXTRA_SMALL_TOP,
    CORNER_FULL,
    CORNER_LARGE,
    CORNER_LARGE_END,
    CORNER_LARGE_INCREASED,
    CORNER_LARGE_START,
    CORNER_LARGE_TOP,
    CORNER_MEDIUM,
    CORNER_NONE,
    CORNER_SMALL;

    public static final ShapeKeys DEFAULT_KEY = CORNER_MEDIUM;
}
