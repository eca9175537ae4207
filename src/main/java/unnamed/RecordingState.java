package unnamed;

/**
 * Where the voice input's recording stands; Record (the microphone granted or not) is one such state.
 */
public interface RecordingState {
}
