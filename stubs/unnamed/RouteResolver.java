// Stand-in for Navigation's controller as it rebuilds its back stack against a new graph: resolve finds a
// destination's counterpart in the graph (null when it is gone), factory makes the entry for a changed destination.
package unnamed;

public interface RouteResolver {
    Destination resolve(Destination destination);

    EntryFactory factory();

    interface EntryFactory {
        NavEntry create(Destination destination, Object arguments);
    }
}
