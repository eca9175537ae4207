// Stand-in: Compose UI's LocalInspectionMode under the holder's short name g73 (a): false unless a preview provides it.
package unnamed;

public final class g73 {
    public static final pw6 a = new pw6(() -> Boolean.FALSE);

    private g73() {
    }
}
