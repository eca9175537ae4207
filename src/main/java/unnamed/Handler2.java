package unnamed;

/**
 * Single abstract method, so a lambda or method reference can implement it.
 */
public interface Handler2 {
    Object apply(Category category);
}
