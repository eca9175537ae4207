package unnamed;

/** The legal reference search field's change (ComposeContentLambda2 kind 3): the typed text becomes the query held. */
public final class QueryTextCallbacks implements lh2 {
    public final cx4 query;
    public final int kind;

    public QueryTextCallbacks(cx4 query, int kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object b(Object text) {
        query.setValue(text);
        return am7.a;
    }
}
