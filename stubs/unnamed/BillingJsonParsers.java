// Stand-in: kotlinx's checkParallelism under a renamed holder: a dispatcher's parallelism must be at least 1.
package unnamed;

public final class BillingJsonParsers {
    private BillingJsonParsers() {
    }

    public static void requirePositive(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
