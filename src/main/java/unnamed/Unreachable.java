package unnamed;

/**
 * Marks a branch that a complete switch over an enum never takes (Kotlin's NoWhenBranchMatchedException).
 */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
