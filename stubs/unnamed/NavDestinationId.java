// Stand-in: the part of a Navigation destination (az4.Y) that holds its id a.
package unnamed;

public class NavDestinationId {
    public int a;
}
