// Stand-in: AndroidX lifecycle's viewModelFactory builder (InitializerViewModelFactoryBuilder) under its short name uu0:
// b adds a class's initializer (a function of the creation extras), e builds the factory that calls it.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class uu0 {
    private final Map<KClassRef, lh2> initializers = new LinkedHashMap<>();

    public uu0(int capacity) {
    }

    public void b(KClassRef modelClass, lh2 initializer) {
        this.initializers.put(modelClass, initializer);
    }

    public v53 e() {
        Map<KClassRef, lh2> initializers = new LinkedHashMap<>(this.initializers);
        return (modelClass, extras) -> {
            lh2 initializer = initializers.get(modelClass);
            if (initializer == null) {
                throw new IllegalArgumentException("No initializer set for given class " + modelClass.jClass.getName());
            }
            return initializer.b(extras);
        };
    }
}
