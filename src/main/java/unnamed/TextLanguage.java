package unnamed;

/**
 * The language of a text to be spoken: Chinese through the device's engine, Lao from the server.
 */
public enum TextLanguage {
    CHINESE,
    LAO
}
