// Stand-in: Compose text's TextRange helpers under the short name w87, over a range packed in a long (start high 32
// bits, end low 32): c whether it is collapsed (start equals end).
package unnamed;

public final class w87 {
    private w87() {
    }

    public static boolean c(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
