// Stand-in: Navigation's NavGraphNavigator under its short name fz4: the navigator of graphs, given the navigator
// provider; createDestination is a (a destination) and g_2 (a graph). NavigationProvider is one.
package unnamed;

public abstract class fz4 extends zz4 {
    public final a05 provider;

    public fz4(a05 provider) {
        this.provider = provider;
    }

    public abstract az4 a();

    public abstract cz4 g_2();
}
