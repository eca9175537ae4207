// Stand-in: the state handed to the surface layout (SurfaceLayouts.draw); ContentLambda3 only hands it on.
package unnamed;

public class SurfaceState {
}
