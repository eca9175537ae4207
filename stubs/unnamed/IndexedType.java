// Stand-in: kotlin-reflect's TypeParameterDescriptor as AnyIntersectionType tests for it (a type constructor's
// declaration); no member of it is called.
package unnamed;

public interface IndexedType {
}
