package unnamed;

/**
 * Why Chinese speech synthesis ended without playing.
 */
public enum SynthesisFailure {
    SYNTHESIS_FAILED
}
