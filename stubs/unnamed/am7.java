// Stand-in: kotlin.Unit under its renamed name; the one value `a` that a function returns when it has none.
package unnamed;

public final class am7 {
    public static final am7 a = new am7();

    private am7() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
