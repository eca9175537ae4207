// Stand-in: kotlin-reflect's special types made not-null under a renamed name: a captured type, not null; null for
// any other type.
package unnamed;

public final class SpecialTypes {
    private SpecialTypes() {
    }

    public static TypeSpec extractSpecial(TypeBase type) {
        return type instanceof CapturedTypeNode ? (TypeSpec) type.withNullability(false) : null;
    }
}
