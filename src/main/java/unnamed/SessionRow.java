package unnamed;

/** A session's row label, as SwitchLambda2's kind 12 reads it in its group. */
public final class SessionRow {
    public final String label;

    public SessionRow(String label) {
        this.label = label;
    }
}
