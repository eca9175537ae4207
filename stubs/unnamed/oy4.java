// Stand-in: a Navigation view model over a saved state under its short name oy4.
package unnamed;

public class oy4 {
    public final Object state;

    public oy4(Object state) {
        this.state = state;
    }
}
