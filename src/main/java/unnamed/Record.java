/*
 * Immutable value recording whether microphone access was granted; equality, hash and text depend
 * only on that flag.
 */
package unnamed;

public final class Record implements RecordingState {
    public final boolean microphoneGranted;

    public Record(boolean microphoneGranted) {
        this.microphoneGranted = microphoneGranted;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and any non-Record are unequal.
        if (!(o instanceof Record)) {
            return false;
        }
        Record other = (Record) o;
        return microphoneGranted == other.microphoneGranted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(microphoneGranted);
    }

    @Override
    public final String toString() {
        // Gives text such as Record(microphoneGranted=true).
        return "Record(microphoneGranted=" + microphoneGranted + ")";
    }
}
