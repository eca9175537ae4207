// Stand-in: Compose UI's Owner (the AndroidComposeView that hosts a composition's layout nodes) under the name OwnerView,
// with the members its users call: p, localToScreen (maps a Compose matrix of the view's local space to the screen's);
// getFocusOwner, its focus owner (a ClickHandler); getAndroidViewsHandler$ui, the view group its Android views are
// drawn in. It is an Owner (pg5).
package unnamed;

public interface OwnerView extends pg5 {
    void p(float[] matrix);

    Object getFocusOwner();

    android.view.ViewGroup getAndroidViewsHandler$ui();
}
