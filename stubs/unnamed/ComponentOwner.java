// Stand-in: AndroidX navigationevent's NavigationEventDispatcherOwner under a renamed name, as ComponentDialog
// implements it: the dispatcher its back events go through (the dialog's back dispatcher).
package unnamed;

public interface ComponentOwner {
    BackEventDispatcher getAssetStore();
}
