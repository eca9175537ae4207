package unnamed;

/** Copies the text it is given to the clipboard (the dictionary entry page's copy, ComposeContentLambda2 kind 1). */
public final class ResultStoreCallbacks implements lh2 {
    public final ResultStore clipboard;
    public final int kind;

    public ResultStoreCallbacks(ResultStore clipboard, int kind) {
        this.clipboard = clipboard;
        this.kind = kind;
    }

    @Override
    public final Object b(Object text) {
        ((AndroidResultStore) clipboard).c(new dm((String) text));
        return am7.a;
    }
}
