// Stand-in: kotlin-reflect's SimpleType (a resolved Kotlin type) under a renamed name; NONE is the type of a holder
// given no type argument. Its users call no other member.
package unnamed;

public class ResolvedType {
    public static final ResolvedType NONE = new ResolvedType();
}
