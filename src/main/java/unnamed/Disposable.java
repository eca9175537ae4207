package unnamed;

import android.content.SharedPreferences;

/**
 * What a screen's effect undoes when it leaves the composition, by kind (the effects of
 * ContinuationDispatcher): 0 and 5 take a lifecycle observer off its lifecycle (0 the lifecycle
 * itself, 5 its owner's), 4 unregisters a preferences listener.
 */
public final class Disposable implements jh2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public Disposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /** The effect's end as DisposableEffect runs it (vx4): close. */
    @Override
    public Object a() {
        close();
        return am7.a;
    }

    public final void close() {
        switch (this.kind) {
            case 0:
                ((ProfileSettings) this.first).removeObserver((v54) this.second);
                return;
            case 4:
                ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((SharedPreferences.OnSharedPreferenceChangeListener) this.second);
                return;
            default:
                ((x54) this.first).i().removeObserver((v54) this.second);
        }
    }
}
