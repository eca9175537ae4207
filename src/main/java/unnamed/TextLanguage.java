package unnamed;

/**
 * The language of a text or a recording: Chinese, spoken through the device's engine, or Lao, spoken
 * by the server. code is its tag, as a recording session, the task table's language_mode column and
 * the upload form carry it.
 */
public enum TextLanguage {
    CHINESE("zh-CN"),
    LAO("lo-LA");

    public final String code;

    TextLanguage(String code) {
        this.code = code;
    }

    /** The tag under the name the upload form reads. */
    public final String getWireValue() {
        return this.code;
    }
}
