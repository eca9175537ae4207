// Stand-in: the text context menu's constants under the holder's short name ls3 (a, an int read and dropped).
package unnamed;

public final class ls3 {
    public static final int a = 0;

    private ls3() {
    }
}
