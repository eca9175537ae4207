// Stand-in: kotlin-reflect's TypeConstructor (CapturedTypeNode only keeps it): its declaration (getValue; a type
// parameter is an IndexedType), its supertypes, and the name of the class it is made from (the descriptor renderer's).
package unnamed;

import java.util.Collection;

public interface LazyTypeRef {
    Object getValue();

    Collection<LayoutInfo> supertypes();

    /** The class's qualified name, such as kotlin.Unit. */
    String declarationName();
}
