package unnamed;

/**
 * An event from the Chinese text-to-speech engine, tagged with the playback generation (id) it
 * was spoken under; TranslationPlaybackController ignores events of any other generation.
 */
public interface ChineseTtsEvent {
    long id();
}
