package unnamed;

/**
 * No-argument actions by kind. Kinds 3 and 4 (ContentLambda's, run once the legal workbench's draft is saved) open the
 * workbench's two list routes on its navigation controller: 3 the references, 4 the review (the graph's ListScreenLambda
 * 0 and 1). The phrasebook card's kinds 20 and 21 are written with that screen.
 */
public final class ww3 implements jh2 {
    public final Object owner;
    public final int kind;

    public ww3(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 3:
                Router.navigate((Router) this.owner, "references");
                return am7.a;
            case 4:
                Router.navigate((Router) this.owner, "review");
                return am7.a;
            default:
                throw new IllegalStateException("ww3 kind " + this.kind);
        }
    }
}
