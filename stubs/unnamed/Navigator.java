// Stand-in: Navigation's Navigator<D> under its readable name (zz4 is its short name, what rememberNavController is
// given): a navigator creates its destinations, navigates to one and pops its back stack. The Router stand-in shows
// composable destinations itself and calls no navigator; ActivityNavigator is one.
package unnamed;

public abstract class Navigator<D> extends zz4 {
    public abstract D createDestination();

    public abstract az4 navigate(D destination);

    public abstract boolean popBackStack();
}
