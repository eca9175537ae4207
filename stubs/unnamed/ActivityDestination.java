// Stand-in: Navigation's ActivityNavigator.Destination (what ActivityNavigator creates): a destination of that
// navigator; intentHolder is the destination whose id (identifier) the navigator's refusal names.
package unnamed;

public class ActivityDestination extends az4 {
    public final Navigator navigator;
    public final az4 intentHolder = this;

    public ActivityDestination(Navigator navigator) {
        this.navigator = navigator;
    }
}
