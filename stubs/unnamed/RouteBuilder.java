// Stand-in: Navigation's NavGraphBuilder under the name the navigation graphs cast their argument to (dz4 is its short
// name); the nav host hands its builder one of these.
package unnamed;

public class RouteBuilder extends dz4 {
    public RouteBuilder(String startRoute) {
        super(startRoute);
    }
}
