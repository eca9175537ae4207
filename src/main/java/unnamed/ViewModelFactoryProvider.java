/*
 * A ViewModelFactory that ignores the requested class. Selector 0 creates FlagViewModel(true) and
 * any other value an EmptyViewModel, a new instance on each call.
 */
package unnamed;

public final class ViewModelFactoryProvider implements ViewModelFactory {
    public final int switching_field;

    public ViewModelFactoryProvider(int i) {
        this.switching_field = i;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.switching_field) {
            case 0:
                return new FlagViewModel(true);
            default:
                return new EmptyViewModel();
        }
    }
}
