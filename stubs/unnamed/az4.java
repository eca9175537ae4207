// Stand-in: Navigation's NavDestination under its short name az4: a destination, its id (identifier) as a navigator's
// error names it. The Router stand-in keeps its own destinations (dz4.Destination) and builds none of these.
package unnamed;

public class az4 {
    public int identifier;
    /** Its id's holder (Y.a) and the graph that holds it (Z), as ActionMapper reads them. */
    public NavDestinationId Y = new NavDestinationId();
    public cz4 Z;
    /** NavDestination's companion as a hierarchy walk loads it (nothing reads it). */
    public static final int DEFAULT_DEPTH = 0;
}
