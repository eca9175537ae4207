// Stand-in: kotlin-reflect's TypeConstructor (CapturedTypeNode only keeps it): its supertypes, and the name of the class
// it is made from (the descriptor renderer's).
package unnamed;

import java.util.Collection;

public interface LazyTypeRef {
    Collection<LayoutInfo> supertypes();

    /** The class's qualified name, such as kotlin.Unit. */
    String declarationName();
}
