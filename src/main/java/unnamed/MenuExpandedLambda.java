package unnamed;

/**
 * The language menu's actions (ProfileHelpers.LanguageMenu): kind 13, its button, opens the menu; kind 14, the menu's
 * dismissal, closes it. The menu's expanded state is the one the menu remembers.
 */
public final class MenuExpandedLambda implements jh2 {
    public final cx4 expanded;
    public final int kind;

    public MenuExpandedLambda(cx4 expanded, int kind) {
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.expanded.setValue(this.kind == 13);
        return am7.a;
    }
}
