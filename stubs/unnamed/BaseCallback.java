// Stand-in: the callback type that an ObservedElement is given (one taking the element).
package unnamed;

public interface BaseCallback extends UnaryCallback {
}
