/*
 * Immutable access state for image translation: a required phase, an optional consent notice and
 * an optional error category. The mask constructor and copy choose per-argument defaults from bits
 * of an int. equals and hashCode compare all three fields, so two states with equal parts are
 * interchangeable as keys or in comparisons.
 */
package unnamed;

public final class ConsentState {

    public final ConsentStatus phase;
    public final ImageTranslationConsent notice;
    public final ErrorCategory issue;

    public ConsentState(ConsentStatus phase, ImageTranslationConsent notice, ErrorCategory issue) {
        // phase is required: getClass throws NullPointerException when it is null.
        phase.getClass();
        this.phase = phase;
        this.notice = notice;
        this.issue = issue;
    }

    // Bits of the mask choose the default for the matching argument.
    public ConsentState(ConsentStatus status, ImageTranslationConsent dialog, int i) {
        // Example: mask 1 gives (Closed, dialog, null), and mask 3 gives (Closed, null, null).
        // This constructor always leaves issue null.
        this((i & 1) != 0 ? ConsentStatus.Closed : status,
                (i & 2) != 0 ? null : dialog, null);
    }

    // Copies the state; set mask bits keep the current value of the matching field.
    public static ConsentState copy(ConsentState consentState, ConsentStatus keepCurrent, ImageTranslationConsent adapterDisable, ErrorCategory adapterTranslate, int i) {
        // Example: copy(s, null, null, err, 3) keeps s.phase and s.notice and sets issue to err.
        if ((i & 1) != 0) {
            keepCurrent = consentState.phase;
        }

        if ((i & 2) != 0) {
            adapterDisable = consentState.notice;
        }

        if ((i & 4) != 0) {
            adapterTranslate = consentState.issue;
        }

        consentState.getClass();
        // When bit 1 is clear, the caller's phase must be non-null, or this line throws.
        keepCurrent.getClass();

        return new ConsentState(keepCurrent, adapterDisable, adapterTranslate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConsentState)) {
            return false;
        } else {
            ConsentState state = (ConsentState) other;
            // phase and issue are compared by reference, and notice through
            // Equality.equalsNullSafe.
            if (this.phase != state.phase) {
                return false;
            } else if (!Equality.equalsNullSafe(this.notice, state.notice)) {
                return false;
            } else {
                return this.issue == state.issue;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.phase.hashCode();
        int fieldHash = this.notice == null ? 0 : this.notice.hashCode();
        // The hash is (phase * 31 + notice) * 31 + issue, using 0 for a null notice or issue.
        result = (result * 31 + fieldHash) * 31;
        ErrorCategory issue = this.issue;
        fieldHash = issue == null ? 0 : issue.hashCode();
        return result + fieldHash;
    }

    @Override
    public final String toString() {
        return "ImageTranslationAccessState(phase="
                + this.phase
                + ", notice="
                + this.notice
                + ", issue="
                + this.issue
                + ")";
    }
}
