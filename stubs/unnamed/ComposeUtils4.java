// Stand-in: androidx.emoji2's metadata loader callback under a renamed name: told once that the emoji metadata
// loaded or that loading failed.
package unnamed;

public abstract class ComposeUtils4 {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}
