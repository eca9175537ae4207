// Stand-in for Navigation's NavBackStackEntry as a back stack rebuild reads it: its destination and arguments.
package unnamed;

public class NavEntry {
    public final Destination destination;
    public final ArgumentBundle arguments;

    public NavEntry(Destination destination, ArgumentBundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }
}
