// Stand-in: Compose text's default TextStyle under its short name pn3 (a, and e, the guide banner's base style).
package unnamed;

public final class pn3 {
    public static final f97 a = new f97(16L, 0L, null);
    /** The style the guide's banner title starts from (the same default). */
    public static final f97 e = a;
    /** The audio result editor's title (d) and hint (f) styles (ComposeContentLambda kind 6): the same default. */
    public static final f97 d = a, f = a;

    private pn3() {
    }
}
