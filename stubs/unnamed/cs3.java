// Stand-in: the text context menu's controller under its short name cs3: its host scope and its dismiss action.
package unnamed;

public final class cs3 {
    public final bf6 host;
    public final jh2 onDismiss;

    public cs3(bf6 host, jh2 onDismiss) {
        this.host = host;
        this.onDismiss = onDismiss;
    }
}
