// Stand-in: the back press as AndroidX activity's OnBackPressedDispatcher takes it (onBackPressed), under its renamed name.
package unnamed;

public interface BackHandler {
    void handleBack();
}
