// Stand-in: the base of AndroidX activity's platform back-callback registrations (OnBackInvokedCallback on API 33+),
// under its renamed name: registered while enabled; `target` is the back dispatcher its callback hands the back to.
package unnamed;

public abstract class CallbackBase {
    public BackHandler target;

    public abstract void setEnabled(boolean enabled);
}
