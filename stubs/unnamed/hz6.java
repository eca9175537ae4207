// Stand-in: the text context menu's popup state under its short name hz6 (its position provider); dz6.b shows it.
package unnamed;

public final class hz6 {
    public final ee2 positionProvider;

    public hz6(ee2 positionProvider) {
        this.positionProvider = positionProvider;
    }
}
