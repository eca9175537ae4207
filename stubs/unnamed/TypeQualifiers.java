// Stand-in: kotlin-reflect's JavaTypeQualifiers under a renamed name: what a Java type's annotations say of its
// nullability and mutability, whether it is definitely not null, and whether the change is for warnings only.
package unnamed;

public final class TypeQualifiers {
    public final NullabilityKind nullability;
    public final MutabilityKind mutability;
    public final boolean definitelyNotNull;
    public final boolean forWarning;

    public TypeQualifiers(NullabilityKind nullability, MutabilityKind mutability, boolean definitelyNotNull, boolean forWarning) {
        this.nullability = nullability;
        this.mutability = mutability;
        this.definitelyNotNull = definitelyNotNull;
        this.forWarning = forWarning;
    }
}
