package unnamed;

/** A legal section's share (kind 2): its title, and its subtitle on the next line when there is one, handed to onShare. */
public final class LegalShareAction implements Action {
    public final lh2 onShare;
    public final String title;
    public final String subtitle;
    public final int kind;

    public LegalShareAction(lh2 onShare, String title, String subtitle, int kind) {
        this.onShare = onShare;
        this.title = title;
        this.subtitle = subtitle;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.onShare.b(this.subtitle == null ? this.title : this.title + "\n" + this.subtitle);
        return UnitValue.INSTANCE;
    }
}
