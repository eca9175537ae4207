// Stand-in: AppCompat's ActionMode.Callback as the action bar tells it that a mode it started has ended.
package unnamed;

public interface ActionModeCallback {
    void onActionModeDestroyed(Object mode);
}
