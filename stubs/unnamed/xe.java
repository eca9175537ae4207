// Stand-in: Compose foundation's default Box measure policy under its holder's short name xe (b): content at the top
// start, the minimum size not propagated.
package unnamed;

public final class xe {
    public static final ge4 b = new ge4(wd0.Z, false);

    private xe() {
    }
}
