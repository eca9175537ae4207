/*
 * A single-method function that takes one object and returns another.
 */
package unnamed;

public interface Transform {
	Object apply(Object obj);
}
