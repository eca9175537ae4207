// Stand-in: Kotlin's Intrinsics.areEqual under a renamed name (`k`): null-safe equals. d is a composable that
// AppUtils.SessionScreen (which no file calls) calls under the same short name; its body is in no file: it throws.
package unnamed;

public final class f93 {
    private f93() {
    }

    public static boolean k(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void d(Object value, Object tempFile, Object content, Composer composer, int changed) {
        throw new IllegalStateException("f93.d is not in the build");
    }
}
