// Stand-in: Navigation's NavOptionsBuilder as a navigate call's options lambda fills it: launch single top, and pop up
// to a route (inclusive or not) before the new entry is pushed.
package unnamed;

public final class NavigationOptions {
    public boolean launchSingleTop;
    public String popUpToRoute;
    public int popUpToId = -1;
    public boolean inclusive;
    /** Set with popUpToId (a destination's id, which the Router stand-in's entries don't carry, so it pops nothing). */
    public boolean popUpToApplied;
    /** The enter and exit animations of the navigation. */
    public final NavAnimations animations = new NavAnimations();

    public final void popUpTo(String route) {
        this.popUpToRoute = route;
        this.popUpToId = -1;
        this.inclusive = false;
    }
}
