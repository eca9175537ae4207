// Stand-in: the base of a counter that keeps the size it was made with, under a renamed name.
package unnamed;

public class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
