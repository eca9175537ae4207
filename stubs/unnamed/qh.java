// Stand-in: Compose graphics' Path() factory under the short name qh (a): a new empty path (oh).
package unnamed;

public final class qh {
    private qh() {
    }

    public static oh a() {
        return new oh();
    }
}
