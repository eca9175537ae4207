// Stand-in: kotlin-reflect's runtime SourceElementFactory under a renamed name: each Java annotation's source element
// is one of its own (ResolvedType, as TypeHolder names the source).
package unnamed;

public final class TypeResolver {
    public static ResolvedType resolve(TypeArg annotation) {
        return new ResolvedType();
    }
}
