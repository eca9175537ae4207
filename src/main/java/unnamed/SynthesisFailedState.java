/*
 * Represents a synthesis failure tagged with a generation, which id returns. The failure is always
 * SYNTHESIS_FAILED, so equality depends on generation alone.
 */
package unnamed;

public final class SynthesisFailedState implements ChineseTtsEvent {
    public final long generation;

    public SynthesisFailedState(long j) {
        this.generation = j;
    }

    @Override
    public final long id() {
        return this.generation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SynthesisFailedState) {
            SynthesisFailedState synthesisFailedState = (SynthesisFailedState) obj;
            if (this.generation == synthesisFailedState.generation) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Generation hash times 31 plus the constant failure hash. Equal generations therefore
        // always give equal hashes.
        return SynthesisFailure.SYNTHESIS_FAILED.hashCode() + (Long.hashCode(this.generation) * 31);
    }

    @Override
    public final String toString() {
        // The failure part of the text is always SYNTHESIS_FAILED.
        return "Failed(generation=" + this.generation + ", failure=" + SynthesisFailure.SYNTHESIS_FAILED + ")";
    }
}
