// Stand-in: the route state that the first commit's AudioRouteState (a library copy no file calls) starts from: its one
// named value.
package unnamed;

public enum RouteState {
    DEFAULT
}
