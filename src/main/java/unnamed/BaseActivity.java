package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import androidx.core.util.Consumer;
import androidx.core.view.KeyEventDispatcher;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Key events go to the decor view first. The shared lifecycle field is moved to CREATED when state
 * is saved.
 */
public abstract class BaseActivity extends Activity implements LifecycleOwner, KeyDispatcher, BackDispatcherOwner {

   public final ProfileSettings lifecycle = new ProfileSettings(this, true);
   public final ResultRegistry resultRegistry = new ResultRegistry();
   public final ActivityContextRegistry contextRegistry = new ActivityContextRegistry();
   /** AndroidX core Consumers: contextListeners get each configuration change, resultListeners each new intent. */
   public final CopyOnWriteArrayList contextListeners = new CopyOnWriteArrayList();
   public final CopyOnWriteArrayList resultListeners = new CopyOnWriteArrayList();
   public ViewModelStore viewModelStore;
   /** The fully-drawn reporter's state (made on first use), which the activity's draw executor (DrawFrameListener) reads. */
   public final kotlin.Lazy drawState = kotlin.LazyKt.lazy(DrawState::new);
   /** The saved-state registry's controller: restored at onCreate, saved with the activity's state. */
   public final SavedStateRegistryController savedStateHolder = new SavedStateRegistryController(this);
   /** The back dispatcher the activity names itself the owner of (its view tree's owner tag): a back press with no enabled callback finishes as before. */
   public final BackEventDispatcher backEventDispatcher = new BackEventDispatcher(() -> super.onBackPressed());

   /** A result for a launcher the registry made goes to its callback. */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      if (!this.resultRegistry.dispatchResult(requestCode, resultCode, data)) {
         super.onActivityResult(requestCode, resultCode, data);
      }
   }

   /** A permission asked for through a registry launcher: its callback gets RESULT_OK when it was granted. */
   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      boolean granted = grantResults.length > 0 && grantResults[0] == android.content.pm.PackageManager.PERMISSION_GRANTED;
      if (!this.resultRegistry.dispatchResult(requestCode, granted ? RESULT_OK : RESULT_CANCELED, null)) {
         super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
   }

   @Override
   public BackEventDispatcher getBackEventDispatcher() {
      return this.backEventDispatcher;
   }

   @Override
   public void onBackPressed() {
      this.backEventDispatcher.handleBack();
   }

   @Override
   public ProfileSettings getLifecycle() {
      return this.lifecycle;
   }

   /** The activity's view models; made on first use once the activity is attached to its application. */
   public ViewModelStore getViewModelStore() {
      if (this.getApplication() == null) {
         throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
      }
      if (this.viewModelStore == null) {
         this.viewModelStore = new ViewModelStore();
      }
      return this.viewModelStore;
   }

   /** The view models are handed to the instance recreated for a configuration change. */
   @Override
   public Object onRetainNonConfigurationInstance() {
      return this.viewModelStore;
   }

   /** The factory a view model provider over this activity's store uses: a model made by its class's no-argument constructor. */
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return (kClass, extras) -> {
         try {
            return kClass.jClass.getDeclaredConstructor().newInstance();
         } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + kClass.jClass, e);
         }
      };
   }

   /** The extras that factory is given: none. */
   public CreationExtras getDefaultViewModelCreationExtras() {
      return CreationExtras.DEFAULT;
   }


   /**
    * A true result from dispatchBeforeHierarchy ends dispatch. Otherwise dispatchKeyEvent decides,
    * with this activity as the KeyDispatcher.
    */
   @Override
   public final boolean dispatchKeyEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      if (KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event)) {
         return true;
      }
      return KeyEventDispatcher.dispatchKeyEvent(this, decorView, this, event);
   }

   @Override
   public final boolean dispatchKeyShortcutEvent(KeyEvent event) {
      event.getClass();
      View decorView = this.getWindow().getDecorView();
      decorView.getClass();
      return KeyEventDispatcher.dispatchBeforeHierarchy(decorView, event) ? true : super.dispatchKeyShortcutEvent(event);
   }

   /**
    * Calls the plain Activity dispatch and bypasses the override above, so a fallback can reach it
    * without recursing.
    */
   @Override
   public final boolean dispatchKeyEventDefault(KeyEvent event) {
      event.getClass();
      return super.dispatchKeyEvent(event);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      Object retained = this.getLastNonConfigurationInstance();
      if (this.viewModelStore == null && retained instanceof ViewModelStore) {
         this.viewModelStore = (ViewModelStore) retained;
      }
      this.savedStateHolder.performRestore(savedInstanceState);
      this.contextRegistry.dispatch(this);
      super.onCreate(savedInstanceState);
      // Reads the reporter's state before hooking lifecycle reporting into this activity.
      int state = LifecycleReporter.STATE;
      LifecycleInjector.inject(this);
      if (android.os.Build.VERSION.SDK_INT >= 33) {
         this.backEventDispatcher.setOnBackInvokedDispatcher(this.getOnBackInvokedDispatcher());
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      outState.getClass();
      // The lifecycle must reach CREATED before the superclass saves instance state.
      this.lifecycle.moveToState(LifecycleState.CREATED);
      super.onSaveInstanceState(outState);
      this.savedStateHolder.performSave(outState);
   }

   @Override
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      for (Object listener : this.contextListeners) {
         ((Consumer) listener).accept(newConfig);
      }
   }

   @Override
   public void onNewIntent(Intent intent) {
      super.onNewIntent(intent);
      for (Object listener : this.resultListeners) {
         ((Consumer) listener).accept(intent);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.contextRegistry.clear();
      // The view models go with the activity unless it is being recreated for a configuration change.
      if (this.viewModelStore != null && !this.isChangingConfigurations()) {
         this.viewModelStore.clear();
      }
   }
}
