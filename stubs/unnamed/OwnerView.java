// Stand-in: Compose UI's Owner (the AndroidComposeView that hosts a composition's layout nodes) under the name OwnerView,
// with the members its users call: p, localToScreen (maps a Compose matrix of the view's local space to the screen's);
// getFocusOwner, its focus owner (a ClickHandler).
package unnamed;

public interface OwnerView {
    void p(float[] matrix);

    Object getFocusOwner();
}
