package unnamed;

/** How a translation's revision went, as its sheet follows it (LegalActionCoroutine kind 19): sent, or failed. */
public enum RevisionStatus {
    REVISION_SENT,
    REVISION_FAILED
}
