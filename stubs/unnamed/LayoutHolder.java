// Stand-in: the Compose layout scope that a page scaffold hands its content (AuthScreenLambda kind 1, which passes it
// on to ScreenScaffold.render); no caller reads a member of it.
package unnamed;

public interface LayoutHolder {
}
