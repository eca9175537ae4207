// Stand-in: Kotlin's Intrinsics.areEqual under a renamed name (`k`): null-safe equals.
package unnamed;

public final class f93 {
    private f93() {
    }

    public static boolean k(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
