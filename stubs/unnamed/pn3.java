// Stand-in: Compose text's default TextStyle under its short name pn3 (a).
package unnamed;

public final class pn3 {
    public static final f97 a = new f97(16L, 0L, null);

    private pn3() {
    }
}
