// Stand-in: Compose UI's LocalContext under the holder name je (b), PlatformLocals' local.
package unnamed;

public final class je {
    public static final Object b = PlatformLocals.LOCAL_CONTEXT;

    private je() {
    }
}
