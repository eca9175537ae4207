// Stand-in: the owner handed to the wrapper layout (WrapperRenderer.render); ComposableWrapper only hands it on.
package unnamed;

public class WrapperOwner {
}
