// Stand-in: AndroidX activity's OnBackPressedDispatcherOwner under its renamed name: what holds a back dispatcher.
package unnamed;

public interface BackDispatcherOwner {
    BackEventDispatcher getBackEventDispatcher();
}
