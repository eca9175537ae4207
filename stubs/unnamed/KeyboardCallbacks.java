// Stand-in for Compose foundation's KeyboardActions under the name KeyboardCallbacks: the actions run on the IME's
// done, next and search keys (the last argument is the compiled constructor's defaults mask).
package unnamed;

public final class KeyboardCallbacks {
    public final Object onDone;
    public final Object onNext;
    public final Object onSearch;

    public KeyboardCallbacks(Object onDone, Object onNext, Object onSearch, int defaults) {
        this.onDone = onDone;
        this.onNext = onNext;
        this.onSearch = onSearch;
    }
}
