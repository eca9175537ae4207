package unnamed;

/**
 * No method ever returns normally.
 */
public abstract class Checks {
    /** ActionSheetContent kind 0's button text (read as the save of a result, as kind 1 beside it is the share). */
    public static final m01 g = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_save, 1187690012);

    /**
     * Always throws IllegalArgumentException.
     */
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Always throws IllegalStateException.
     */
    public static final void check(String message) {
        throw new IllegalStateException(message);
    }

    public static final void fail(String message) {
        require(message);
    }

    /** A modifier tagged with a prefix and an id (PhraseCard's "phrasebook.phrase." and the phrase's id). */
    public static UiModifier h(String prefix, String id, TextResource modifier) {
        return CameraComposeUtils.withSheetName(modifier, prefix + id);
    }
}
