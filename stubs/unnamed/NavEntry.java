// Stand-in for Navigation's NavBackStackEntry as a back stack rebuild reads it: its destination and arguments.
package unnamed;

public class NavEntry {
    public final Destination destination;
    public final ArgumentBundle arguments;
    /** The entry's id (a random UUID, as Navigation gives one), as NavHost's settled effect reads it (DraftSyncEffect kind 2). */
    public final String id = java.util.UUID.randomUUID().toString();

    public NavEntry(Destination destination, ArgumentBundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
