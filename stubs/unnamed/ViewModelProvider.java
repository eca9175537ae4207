// Stand-in: AndroidX lifecycle's ViewModelProvider under its renamed name: the view model stored under a key, made by
// the factory and stored when the store holds none of the class asked for.
package unnamed;

public final class ViewModelProvider {
    /** Makes a view model of the given class (ViewModelProvider.Factory). */
    public interface Factory {
        Object create(KClassRef kClass, CreationExtras extras);
    }

    public final ViewModelStore store;
    public final Factory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    public Object get(KClassRef kClass, String key) {
        Object viewModel = this.store.get(key);
        if (kClass.isInstance(viewModel)) {
            return viewModel;
        }
        viewModel = this.factory.create(kClass, this.extras);
        this.store.put(key, viewModel);
        return viewModel;
    }
}
