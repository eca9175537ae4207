// Stand-in: kotlin-reflect's CapturedTypeConstructor as CapturedTypeNode keeps it: a type constructor (SegmentSource) over a
// projection, with its supertypes and the new constructor made for it.
package unnamed;

public interface LazyTypeRef extends SegmentSource {
    /** The captured projection. */
    TypeArgument getElement();

    /** The constructor NewKotlinTypeChecker makes for it once (NewCapturedTypeConstructor). */
    NewCapturedConstructor getCachedConstructor();

    void setCachedConstructor(NewCapturedConstructor constructor);

    /** Its supertypes. */
    java.util.List<LayoutInfo> components();
}
