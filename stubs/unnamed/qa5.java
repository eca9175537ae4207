// Stand-in: Compose text's TextRange factory under the short name qa5: a, the range from start to end packed as w87
// reads it (start in the high 32 bits, end in the low); k, the Compose runtime's rememberSaveableStateHolder (a cf6
// remembered in the caller's group).
package unnamed;

public final class qa5 {
    private qa5() {
    }

    public static cf6 k(Composer composer) {
        Object remembered = composer.L();
        if (remembered == k21.a) {
            remembered = new cf6(new java.util.HashMap<>());
            composer.g0(remembered);
        }
        return (cf6) remembered;
    }

    public static long a(int start, int end) {
        return ((long) start << 32) | (end & 4294967295L);
    }
}
