package unnamed;

/** The theme's three token sets, as the composition sets them anew (ActionLambda kind 14). */
public final class ThemeHolder {
    public Tokens primaryTokens;
    public Tokens secondaryTokens;
    public Tokens baseTokens;
}
