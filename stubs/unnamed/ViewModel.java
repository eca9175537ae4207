// Stand-in: AndroidX lifecycle's ViewModel under its renamed name (no lifecycle-viewmodel package is in the build):
// a holder that outlives configuration changes, told when it is cleared.
package unnamed;

public abstract class ViewModel {
    public boolean cleared;

    public void onCleared() {
    }

    public final void clear() {
        this.cleared = true;
        onCleared();
    }
}
