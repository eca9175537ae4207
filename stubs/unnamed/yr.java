// Stand-in: Compose foundation's Arrangement under the holder name yr: c is Arrangement.Top (children from the top,
// no space added); the stand-in lays nothing out.
package unnamed;

public final class yr {
    public static final Object c = "Top";

    private yr() {
    }
}
