// Stand-in: a Navigation view model over a saved state under its short name s40.
package unnamed;

public class s40 {
    public final Object state;

    public s40(Object state) {
        this.state = state;
    }
}
