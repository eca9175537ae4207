package unnamed;

/**
 * The legal page's direct-answer session (AppUtils' session value; ComposeContentLambda kind 12 hands it to the retry of
 * a save as its router). Written from those callers, the only files that name it: what fills it is in no file, and
 * AppUtils.SessionScreen (which no file calls) reads a, the id of the source it was opened for, and b, what it hands
 * on with its content.
 */
public final class rw3 {
    public final String a;
    public final Object b;

    public rw3(String a, Object b) {
        this.a = a;
        this.b = b;
    }
}
