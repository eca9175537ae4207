// Stand-in: AndroidX lifecycle's ViewModelProvider under its short name hx5: h(class, key) gives the store's model
// under the key, made with the class's no-argument constructor the first time.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class hx5 {
    private static final Map<Object, Map<String, Object>> STORES = new WeakHashMap<>();
    public final Object store;
    public final Object factory;
    public final Object extras;

    public hx5(Object store, Object factory, Object extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object h(KClassRef modelClass, String key) {
        synchronized (STORES) {
            Map<String, Object> models = STORES.computeIfAbsent(store, s -> new HashMap<>());
            Object model = models.get(key);
            if (!modelClass.isInstance(model)) {
                try {
                    model = modelClass.jClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass.jClass, e);
                }
                models.put(key, model);
            }
            return model;
        }
    }
}
