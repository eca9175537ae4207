package unnamed;

import cn.brisarel.mobile.MainActivity;

/** Told when the activity has its context (kind 1): the fragment manager is then attached to its host. */
public final class ActivityCallback implements ActivityContextRegistry.Listener {
    public final int kind;
    public final MainActivity owner;

    public ActivityCallback(MainActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void attach(BaseActivity activity) {
        ((FragmentHost) this.owner.fragmentController.delegate).fragmentManager.attachController();
    }
}
