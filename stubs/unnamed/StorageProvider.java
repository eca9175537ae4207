// Stand-in: the storage manager under a renamed name, that kotlin-reflect's resolver components (SessionConfig) hold: the class deserializer (SessionStateHolder) makes its
// memoized function with it.
package unnamed;

public interface StorageProvider {
    /** createMemoizedFunctionWithNullableValues: the loader's value for each key, computed once. */
    default StateCache createCache(kotlin.jvm.functions.Function1 loader) {
        return new StateCache(loader);
    }
}
