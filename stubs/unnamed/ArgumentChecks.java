// Stand-in: Guava's and Media3's checkArgument under a renamed name: IllegalArgumentException when the argument is wrong.
package unnamed;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
