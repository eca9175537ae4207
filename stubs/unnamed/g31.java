// Stand-in: Compose UI's composition locals under the holder's short name g31: i LocalFocusManager (a yb2), q
// LocalSoftwareKeyboardController (a vl1), h LocalDensity (a jm1 of one pixel a dp), e
// LocalClipboardManager (a kw0: the application's AndroidResultStore), n LocalLayoutDirection (left to right); where no
// provider gives one, a new one.
package unnamed;

public final class g31 {
    public static final pw6 i = new pw6(yb2::new);
    public static final pw6 q = new pw6(vl1::new);
    public static final pw6 e = new pw6(() -> new AndroidResultStore((android.content.Context) PlatformLocals.LOCAL_CONTEXT.invoke()));
    public static final pw6 h = new pw6(() -> (jm1) dp -> Math.round(dp));
    public static final pw6 n = new pw6(() -> LayoutDirection.Ltr);
    /** LocalCursorBlinkEnabled and LocalWindowInfo (a focused window). */
    public static final pw6 y = new pw6(() -> Boolean.TRUE);
    public static final pw6 u = new pw6(xt3::new);

    private g31() {
    }
}
