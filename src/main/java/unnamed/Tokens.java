package unnamed;

/** One of the theme's token sets (ThemeHolder's); no caller reads its members. */
public final class Tokens {
}
