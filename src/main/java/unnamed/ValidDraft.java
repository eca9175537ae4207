/*
 * Wraps a LegalDraft as a ValidationState value whose equality, hash and text come from the draft,
 * so two instances holding equal drafts compare equal.
 */
package unnamed;

public final class ValidDraft implements ValidationState {
    public final LegalDraft draft;

    public ValidDraft(LegalDraft legalDraft) {
        this.draft = legalDraft;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ValidDraft) {
                ValidDraft validDraft = (ValidDraft) obj;
                // A null draft throws here and in hashCode.
                if (this.draft.equals(validDraft.draft)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.draft.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Valid(draft=" + this.draft + ')';
    }
}
