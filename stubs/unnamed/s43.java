// Stand-in: Compose foundation's LocalIndication under the holder's short name s43 (a): none by default, as the
// stand-in shows no indication.
package unnamed;

public final class s43 {
    public static final pw6 a = new pw6(() -> null);

    private s43() {
    }
}
