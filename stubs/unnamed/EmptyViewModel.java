// Stand-in: a view model that holds nothing (the default factory's product), under its renamed name.
package unnamed;

public final class EmptyViewModel extends ViewModel {
}
