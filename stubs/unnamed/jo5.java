// Stand-in: Compose foundation's PlatformMagnifierFactory under its short name jo5: b the one for API level 28, c the
// one for later levels; the stand-in makes no platform magnifier.
package unnamed;

public final class jo5 {
    public static final jo5 b = new jo5();
    public static final jo5 c = new jo5();

    private jo5() {
    }
}
