/*
 * Builds two static ComposableContent2 rows once, when the class loads; each wraps a Placeholder
 * whose show passes its fixed tag to text.
 */
package unnamed;

/**
 * The image list's loading and retry rows.
 */
public final class ListContents {
    public static final ComposableContent2 LoadingPlaceholder = new ComposableContent2(new Placeholder("list_loading"), false, 1349372371);
    public static final ComposableContent2 RetryPlaceholder = new ComposableContent2(new Placeholder("list_retry"), false, -1205377428);

    private ListContents() {
    }

    static final class Placeholder extends PlainRow {
        final String tag;

        Placeholder(String tag) {
            this.tag = tag;
        }

        @Override
        protected void show(int index, Composer composer) {
            // The index is ignored, so the row looks the same at any position.
            text("", tag, composer);
        }
    }
}
