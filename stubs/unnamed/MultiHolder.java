// Stand-in: AndroidX savedstate's SavedStateRegistry under the renamed name MainActivity casts it to: the providers
// registered by key, whose bundles are saved together under one key of the activity's state, and the state restored
// at creation, which each key's owner takes back once. Kind 20, under the same name (ComposeUtils2.wrapAsFlow's): kotlinx's
// distinctUntilChangedBy flow over the upstream and its key selector, handed on to the real operator.
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MultiHolder implements kotlinx.coroutines.flow.Flow<Object> {
    public final int kind;
    public final Object upstream;
    public final Object keySelector;
    /** The key the registry's state is kept under in the activity's saved state. */
    public static final String SAVED_STATE_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    public final Map<String, pf6> providers = new LinkedHashMap<>();
    public Bundle restoredState;
    public boolean restored;

    public MultiHolder() {
        this(0, null, null);
    }

    public MultiHolder(int kind, Object upstream, Object keySelector) {
        this.kind = kind;
        this.upstream = upstream;
        this.keySelector = keySelector;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy((kotlinx.coroutines.flow.Flow<Object>) upstream,
                (kotlin.jvm.functions.Function1<Object, Object>) keySelector).collect(collector, continuation);
    }

    public void registerSavedStateProvider(String key, pf6 provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }

    public void unregisterSavedStateProvider(String key) {
        this.providers.remove(key);
    }

    /** The state saved under key before the activity was recreated, handed out once; null when there is none. */
    public Bundle consumeRestoredStateForKey(String key) {
        if (!this.restored) {
            throw new IllegalStateException("You can consumeRestoredStateForKey only after super.onCreate of corresponding component");
        }
        if (this.restoredState == null) {
            return null;
        }
        Bundle state = this.restoredState.getBundle(key);
        this.restoredState.remove(key);
        if (this.restoredState.isEmpty()) {
            this.restoredState = null;
        }
        return state;
    }

    void performRestore(Bundle savedState) {
        if (this.restored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        this.restoredState = savedState == null ? null : savedState.getBundle(SAVED_STATE_KEY);
        this.restored = true;
    }

    void performSave(Bundle outState) {
        Bundle state = new Bundle();
        if (this.restoredState != null) {
            state.putAll(this.restoredState);
        }
        for (Map.Entry<String, pf6> entry : this.providers.entrySet()) {
            state.putBundle(entry.getKey(), entry.getValue().a());
        }
        if (!state.isEmpty()) {
            outState.putBundle(SAVED_STATE_KEY, state);
        }
    }
}
