// Stand-in: androidx.collection's empty scatter set under the short name gg6 (a).
package unnamed;

public final class gg6 {
    public static final xw4 a = new xw4();

    private gg6() {
    }
}
