// Stand-in: AndroidX lifecycle's ViewModelProvider under its short name hx5: h(class, key) is ViewModelProvider.get over
// the store's models, a model made by its factory (or, without one, with the class's no-argument constructor) the first time.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;

public final class hx5 {
    /** Each store's models, kept by ViewModelProvider's own lookup. */
    private static final Map<Object, ViewModelStore> STORES = new WeakHashMap<>();
    public final Object store;
    public final Object factory;
    public final Object extras;

    public hx5(Object store, Object factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object h(ze3 modelClass, String key) {
        return h((KClassRef) modelClass, key);
    }

    public Object h(KClassRef modelClass, String key) {
        synchronized (STORES) {
            ViewModelProvider.Factory create = factory instanceof ViewModelProvider.Factory ? (ViewModelProvider.Factory) factory : (kClass, extras) -> {
                try {
                    return kClass.jClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + kClass.jClass, e);
                }
            };
            return new ViewModelProvider(STORES.computeIfAbsent(store, s -> new ViewModelStore()), create, CreationExtras.DEFAULT).get(modelClass, key);
        }
    }
}
