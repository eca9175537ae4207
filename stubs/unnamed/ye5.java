// Stand-in: Compose graphics' Outline under its short name ye5: a rectangle (we5), a rounded rectangle (xe5) or a
// path (ve5), e its bounds. Under the same short name, k is kotlin-reflect's hasTypeParameterRecursiveBounds (SharedUtils'
// DescriptorSubstitutor): whether a type parameter's bounds lead back to it; p androidx.tracing's section name.
package unnamed;

public abstract class ye5 {
    /** The outline's bounds. */
    public abstract j46 e();

    /** androidx.tracing's section name: at most 127 characters. */
    public static String p(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }

    public static boolean k(zj7 parameter, Object selfConstructor, java.util.Set visited) {
        java.util.Set seen = visited != null ? visited : new java.util.HashSet();
        if (!seen.add(parameter)) {
            return false;
        }
        for (Object bound : parameter.getUpperBounds()) {
            yv0 declaration = ((gj3) bound).r0().a();
            if (declaration == parameter || declaration instanceof zj7 && k((zj7) declaration, selfConstructor, seen)) {
                return true;
            }
        }
        return false;
    }
}
