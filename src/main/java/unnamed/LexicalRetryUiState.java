/*
 * Immutable UI state made of an operation, a busy flag and a failure message, with a mask-based
 * copy, value equality and a no-argument empty form.
 */
package unnamed;

public final class LexicalRetryUiState {
    public final LexicalOperation operation;
    public final boolean busy;
    public final FailureInfo message;

    public LexicalRetryUiState(LexicalOperation operation, boolean busy, FailureInfo message) {
        this.operation = operation;
        this.busy = busy;
        this.message = message;
    }

    // Each set bit in mask keeps the current value of that field.
    public static LexicalRetryUiState copy(LexicalRetryUiState state, LexicalOperation operation, boolean busy, FailureInfo message, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps operation and message from state and takes busy
        // from the argument, while mask 0 takes all three arguments.
        LexicalOperation newOperation = (mask & 1) != 0 ? state.operation : operation;
        boolean newBusy = (mask & 2) != 0 ? state.busy : busy;
        FailureInfo newMessage = (mask & 4) != 0 ? state.message : message;
        return new LexicalRetryUiState(newOperation, newBusy, newMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LexicalRetryUiState)) {
            return false;
        }
        LexicalRetryUiState other = (LexicalRetryUiState) obj;
        // operation is compared with null-safe equality but message by reference, so two states
        // are equal only if they hold the same FailureInfo instance.
        return Equality.equalsNullSafe(this.operation, other.operation) && this.busy == other.busy && this.message == other.message;
    }

    @Override
    public final int hashCode() {
        LexicalOperation operation = this.operation;
        FailureInfo message = this.message;
        // The hash of operation (0 if null) times 31 is combined with busy through hashCombine,
        // and then the hash of message (0 if null) is added.
        return ContinuationRef.hashCombine((operation == null ? 0 : operation.hashCode()) * 31, 31, this.busy) + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LexicalRetryUiState(operation=" + this.operation + ", busy=" + this.busy + ", message=" + this.message + ")";
    }

    /**
     * Empty state: no operation, not busy, no message.
     */
    public LexicalRetryUiState() {
        this(null, false, null);
    }
}
