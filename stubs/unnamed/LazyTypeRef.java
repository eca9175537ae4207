// Stand-in: kotlin-reflect's TypeConstructor (CapturedTypeNode only keeps it) and CapturedTypeConstructor: a type
// constructor (SegmentSource) with its declaration (getValue; a type parameter is an IndexedType), its supertypes, the
// name of the class it is made from (the descriptor renderer's); a captured one is over a projection, with the new
// constructor made for it.
package unnamed;

import java.util.Collection;

public interface LazyTypeRef extends SegmentSource {
    Object getValue();

    Collection<LayoutInfo> supertypes();

    /** The class's qualified name, such as kotlin.Unit. */
    String declarationName();

    /** The captured projection. */
    TypeArgument getElement();

    /** The constructor NewKotlinTypeChecker makes for it once (NewCapturedTypeConstructor). */
    NewCapturedConstructor getCachedConstructor();

    void setCachedConstructor(NewCapturedConstructor constructor);

    /** Its supertypes. */
    java.util.List<LayoutInfo> components();
}
