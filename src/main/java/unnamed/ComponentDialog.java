/*
 * Dialog that acts as its own lifecycle, saved-state and back-event owner. Setting content first
 * tags the window's decor view with this dialog, then delegates to Dialog. onCreate wires the
 * platform back dispatcher on API 33 and above, restores saved state and moves the lifecycle to
 * created; onStart and onStop drive it further. Back presses go through a lazily created handler,
 * and superOnBackPressed reaches Dialog's own behavior.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.window.OnBackInvokedDispatcher;

public class ComponentDialog extends Dialog implements LifecycleOwner, ComponentOwner, BackDispatcherOwner, SavedStateOwner {

    /**
     * Created on first use by getLifecycleRegistry and set to null in onStop, so the next access
     * builds a fresh registry.
     */
    public LifecycleRegistry lifecycleRegistry;

    public final SavedStateRegistryController savedStateController;

    /**
     * Lazily built back handler whose handleBack replaces Dialog's default behavior in
     * onBackPressed.
     */
    public final Lazy backPressedDispatcher;

    /**
     * Lazily built BackEventDispatcher, returned by getBackEventDispatcher and getAssetStore.
     */
    public final Lazy viewModelStoreHolder;

    public ComponentDialog(Context context, int i2) {
        super(context, i2);

        this.savedStateController = new SavedStateRegistryController(this);

        DialogProvider backProvider = new DialogProvider(this, 0);
        this.backPressedDispatcher = new Lazy(backProvider);

        DialogProvider dispatcherProvider = new DialogProvider(this, 1);
        this.viewModelStoreHolder = new Lazy(dispatcherProvider);
    }

    /**
     * Gives other code a way to run Dialog's default back handling, skipping this class's
     * override.
     */
    public static void superOnBackPressed(ComponentDialog dialog) {
        dialog.callSuperOnBackPressed();
    }

    @Override
    public final BackEventDispatcher getAssetStore() {
        return getBackEventDispatcher();
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Tagging happens before super attaches the view, so the decor view already carries the
        // owners when the content is added.
        view.getClass();
        initViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override
    public final BackEventDispatcher getBackEventDispatcher() {
        return (BackEventDispatcher) this.viewModelStoreHolder.getValue();
    }

    /**
     * A registry created after onStop is a new instance, so observers added to the earlier one
     * receive no further events.
     */
    public final LifecycleRegistry getLifecycleRegistry() {
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this, true);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    // Registers this dialog under the decor view's owner tags.
    public final void initViewTreeOwners() {
        Window window = getWindow();
        window.getClass();
        View decorView = window.getDecorView();
        decorView.getClass();
        // Each tag call fetches the window and decor view again; the getClass checks require both
        // to be non-null.
        decorView.setTag(2131362011, this);

        Window window2 = getWindow();
        window2.getClass();
        View decorView2 = window2.getDecorView();
        decorView2.getClass();
        decorView2.setTag(2131362013, this);

        Window window3 = getWindow();
        window3.getClass();
        View decorView3 = window3.getDecorView();
        decorView3.getClass();
        decorView3.setTag(2131362014, this);

        Window window4 = getWindow();
        window4.getClass();
        View decorView4 = window4.getDecorView();
        decorView4.getClass();
        decorView4.setTag(2131362012, this);
    }

    @Override
    public final MultiHolder getSavedState() {
        return this.savedStateController.registry;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        return getLifecycleRegistry();
    }

    @Override
    public final void onBackPressed() {
        ((BackHandler) this.backPressedDispatcher.getValue()).handleBack();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On older versions this step is skipped and back handling goes through onBackPressed.
        if (Build.VERSION.SDK_INT >= 33) {
            BackEventDispatcher dispatcher = getBackEventDispatcher();
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            onBackInvokedDispatcher.getClass();
            dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher);
        }
        // State is restored before ON_CREATE is dispatched, so observers reacting to creation see
        // the restored registry.
        this.savedStateController.performRestore(bundle);
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle bundleOnSaveInstanceState = super.onSaveInstanceState();
        bundleOnSaveInstanceState.getClass();
        // Writes the saved-state registry's data into the bundle Dialog produced and returns that
        // same bundle.
        this.savedStateController.performSave(bundleOnSaveInstanceState);
        return bundleOnSaveInstanceState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public final void onStop() {
        // The event is dispatched before the registry is dropped, so the current observers still
        // receive it.
        getLifecycleRegistry().handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public final void setContentView(View view) {
        view.getClass();
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public final void setContentView(int i2) {
        initViewTreeOwners();
        super.setContentView(i2);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        initViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
