// Stand-in: a Navigation view model over a saved state under its short name s40 (BackStackEntryIdViewModel): c the id its
// entry's saveable state is kept under, d the reference to that state's holder.
package unnamed;

public class s40 {
    public final Object state;
    public final Object c = java.util.UUID.randomUUID();
    public n70 d;

    public s40(Object state) {
        this.state = state;
    }
}
