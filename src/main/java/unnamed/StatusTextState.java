package unnamed;

/**
 * The state that StatusTextLambda's three texts show: a count (or a loading text, or none), a label picked from a
 * list, and an enabled flag. StatusState, the name that file gave it, is another state in CoroutineTask2.
 */
public final class StatusTextState {
    public final boolean loading;
    public final int count;
    public final TextValue2 label;
    public final boolean enabled;

    public StatusTextState(boolean loading, int count, TextValue2 label, boolean enabled) {
        this.loading = loading;
        this.count = count;
        this.label = label;
        this.enabled = enabled;
    }
}
