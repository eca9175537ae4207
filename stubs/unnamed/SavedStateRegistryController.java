// Stand-in: AndroidX savedstate's SavedStateRegistryController, as BaseActivity keeps it (savedStateHolder): its
// registry (a MultiHolder) is restored before the activity's state is read, only before the owner has started, and
// saved with the activity's state.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistryController {
    public final LifecycleOwner owner;
    public final MultiHolder registry = new MultiHolder();

    public SavedStateRegistryController(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void performRestore(Bundle savedState) {
        LifecycleState state = this.owner.getLifecycle().d;
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("performRestore cannot be called when owner is " + state);
        }
        this.registry.performRestore(savedState);
    }

    public void performSave(Bundle outState) {
        this.registry.performSave(outState);
    }
}
