// Stand-in: AppCompat's ActionMode.Callback under the name a standalone action mode casts its callback's target to.
package unnamed;

public interface ActionItemHandler extends ActionModeCallback {
}
