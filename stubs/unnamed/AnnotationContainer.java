// Stand-in: kotlin-reflect's Annotations under a renamed name: the annotations of a declaration, in order.
package unnamed;

public interface AnnotationContainer extends Iterable<Object> {
}
