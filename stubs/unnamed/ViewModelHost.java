// Stand-in: AndroidX loader's LoaderViewModel under its renamed name: the activity's loaders by id, kept in its view
// model store; FACTORY makes it.
package unnamed;

public final class ViewModelHost {
    public static final ViewModelProvider.Factory FACTORY = (kClass, extras) -> new ViewModelHost();

    public final LoaderStore loaders = new LoaderStore();
}
