package unnamed;

/** A legal section's link tapped: kind 0 hands its citation to onCitation, kind 1 its web link to onWeb. */
public final class LegalLinkAction implements Action {
    public final lh2 callback;
    public final LegalSettings settings;
    public final int kind;

    public LegalLinkAction(lh2 callback, LegalSettings settings, int kind) {
        this.callback = callback;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.callback.b(this.kind == 0 ? this.settings.citation : this.settings.webAction);
        return UnitValue.INSTANCE;
    }
}
