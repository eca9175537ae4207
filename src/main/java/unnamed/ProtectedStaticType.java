/*
 * The access level for protected static members: it displays as protected with a marker comment
 * and normalizes to plain protected access.
 */
package unnamed;

public final class ProtectedStaticType extends AccessLevel {
    public static final ProtectedStaticType PROTECTED_STATIC = new ProtectedStaticType("protected_static", true);

    public ProtectedStaticType(String str, boolean z) {
        super(str, z);
    }

    @Override
    public final String displayText() {
        return "protected/*protected static*/";
    }

    @Override
    public final AccessLevel normalized() {
        return ProtectedAccess.INSTANCE;
    }
}
