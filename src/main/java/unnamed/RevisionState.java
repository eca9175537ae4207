package unnamed;

/**
 * A translation's revision as its sheet follows it (LegalActionCoroutine kind 19 closes the sheet once it is sent): whether
 * it is still being sent, and how it went (none yet: null).
 */
public final class RevisionState {
    public final boolean pending;
    public final RevisionStatus status;

    public RevisionState(boolean pending, RevisionStatus status) {
        this.pending = pending;
        this.status = status;
    }
}
