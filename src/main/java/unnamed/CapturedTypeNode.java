/*
 * Represents a captured type as an immutable node built from a projection bound, a constructor
 * reference, a nullability flag and an attribute set. Every modifying operation returns a new node
 * with one field replaced, and the two nullability setters return the same instance when the flag
 * already matches. Refinement and substitution both pass the refiner to the projection and rebuild
 * the node around the refined bound, keeping the other three fields unchanged.
 */
package unnamed;

import java.util.List;

public final class CapturedTypeNode extends TypeSpec implements CapturedMarker {
    public final TypeBound projection;
    public final LazyTypeRef typeConstructor;
    public final boolean nullable;
    public final TypeAttributeSet attributes;

    public CapturedTypeNode(TypeBound projection, LazyTypeRef typeConstructor, boolean nullable, TypeAttributeSet attributes) {
        super();
        // A null projection or attribute set fails here with NullPointerException; the constructor
        // reference is not checked and may be null.
        projection.getClass();
        attributes.getClass();
        this.projection = projection;
        this.typeConstructor = typeConstructor;
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public final TypeScope getStarProjection() {
        // Built fresh from fixed arguments on each call, so the result does not depend on this
        // node's fields.
        return StarTypes.create(1, true);
    }

    @Override
    public final List getArguments() {
        // A captured node has no type arguments, so the shared empty list is returned.
        return EmptyLists.INSTANCE;
    }

    @Override
    public final TypeAttributeSet getAttributes() {
        return this.attributes;
    }

    @Override
    public final LazyTypeRef getConstructor() {
        return this.typeConstructor;
    }

    @Override
    public final boolean isMarkedNullable() {
        return this.nullable;
    }

    @Override
    public final LayoutInfo refine(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        TypeBound refine = this.projection.refine(typeRefiner);
        return new CapturedTypeNode(refine, this.typeConstructor, this.nullable, this.attributes);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("Captured(");
        StringBuilder append2 = append.append(this.projection).append(')');
        // The "?" suffix appears only for nullable nodes, e.g. a nullable node prints as
        // Captured(<projection>)?.
        String str = this.nullable ? "?" : "";
        return append2.append(str).toString();
    }

    @Override
    public final TypeBase withNullability(boolean z) {
        // Returning this when the flag already matches avoids an allocation; makeNullableAs below
        // follows the same rule.
        if (z == this.nullable) {
            return this;
        }
        return new CapturedTypeNode(this.projection, this.typeConstructor, z, this.attributes);
    }

    @Override
    public final TypeBase substitute(TypeRefiner replacement) {
        replacement.getClass();
        // Same steps as refine, so substitution only reaches the projection and never the
        // constructor or attributes.
        TypeBound refine = this.projection.refine(replacement);
        return new CapturedTypeNode(refine, this.typeConstructor, this.nullable, this.attributes);
    }

    @Override
    public final TypeSpec makeNullableAs(boolean nullable) {
        if (nullable == this.nullable) {
            return this;
        }
        return new CapturedTypeNode(this.projection, this.typeConstructor, nullable, this.attributes);
    }

    @Override
    public final TypeSpec withAttributes(TypeAttributeSet newAttributes) {
        newAttributes.getClass();
        return new CapturedTypeNode(this.projection, this.typeConstructor, this.nullable, newAttributes);
    }
}
