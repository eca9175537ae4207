package unnamed;

/**
 * The screen a played text comes from; its name travels in the playback service's intents.
 */
public enum PlaybackSource {
    TRANSLATION,
    LEGAL_ANALYSIS;

    /** The constants in declaration order, as Kotlin's enum entries. */
    public static final KClassType entries = new KClassType(values());
}
