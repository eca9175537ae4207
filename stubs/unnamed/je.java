// Stand-in: Compose UI's LocalContext under the holder name je (b), PlatformLocals' local; f LocalView.
package unnamed;

public final class je {
    public static final Object b = PlatformLocals.LOCAL_CONTEXT;
    /** LocalView: none where no view provides one (the stand-in composer has no view). */
    public static final pw6 f = new pw6(() -> null);

    private je() {
    }
}
