// Stand-in: Compose graphics' Color constants under their short name em3; k is a colour no stand-in draws, so it
// holds Color.Unspecified.
package unnamed;

public final class em3 {
    public static final long k = 16L;

    private em3() {
    }
}
