package unnamed;

/**
 * A value DispatchingFunction2 hands to a composable whose body no file holds (see ModifierSpecViews); read by
 * nothing: a bare type.
 */
public final class ModifierSpecHolder {
}
