package unnamed;

/**
 * The direct-translation graph's event holder, handed to each of its routes.
 */
public final class EventHolder {
}
