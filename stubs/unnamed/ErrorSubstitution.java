// Stand-in: kotlin-reflect's TypeAttributes as AnyIntersectionType names them (what its substitute replaces).
package unnamed;

public interface ErrorSubstitution extends TypeAttributeSet {
}
