// Stand-in: the composition local of the app's content colours under the holder name ContentColorLocals (LOCAL); its
// default is ContentColors.
package unnamed;

public final class ContentColorLocals {
    public static final LocalKey LOCAL = new ContentColorsLocal();

    /** The local whose default is a ContentColors. */
    static final class ContentColorsLocal extends pw6 implements LocalKey {
        ContentColorsLocal() {
            super(ContentColors::new);
        }
    }

    private ContentColorLocals() {
    }
}
