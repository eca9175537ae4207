/*
 * Represents an intersection of component types held in a LinkedHashSet, so duplicates collapse
 * and insertion order is kept. The set's hash is taken once at construction, and equality compares
 * the sets. toString sorts the members by a comparator built from a name function and joins them
 * with " & " inside braces. createMemberScope builds a simple type whose member scope comes from
 * all component types, and getSettings comes from the first component's constructor.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class IntersectionType implements SegmentSource, SegmentSourceBase {
    public final LinkedHashSet types;
    public final int hash;
    public LayoutInfo supertype;

    public IntersectionType(AbstractCollection abstractCollection) {
        // getClass throws on a null collection; the result of isEmpty is discarded.
        abstractCollection.getClass();
        abstractCollection.isEmpty();
        this.types = new LinkedHashSet(abstractCollection);
        // Computed once; the class itself never changes types afterwards, so hashCode returns this
        // cached value.
        this.hash = this.types.hashCode();
    }

    @Override
    public final List getEntries() {
        return EmptyLists.EMPTY;
    }

    public final TypeSpec createMemberScope() {
        TypeAttrs.Companion.getClass();
        return Checks2.simpleType(TypeAttrs.EMPTY, this, EmptyLists.EMPTY, false, ScopeFactory.create("member scope for intersection type", this.types), new RefinerLambda(16, this));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntersectionType)) {
            return false;
        }
        // Set equality ignores order, so {A, B} equals {B, A}, and set hashes sum their elements,
        // so both also hash alike.
        return Equality.equalsNullSafe(this.types, ((IntersectionType) obj).types);
    }

    @Override
    public final Anchor getAnchor() {
        return null;
    }

    @Override
    public final Collection getItems() {
        return this.types;
    }

    @Override
    public final Settings2 getSettings() {
        // Uses only the first component in insertion order; with an empty set, next() throws
        // NoSuchElementException.
        Settings2 settings = ((LayoutInfo) this.types.iterator().next()).getConstructor().getSettings();
        settings.getClass();
        return settings;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    public final String renderTypes(Function1 nameProvider) {
        nameProvider.getClass();
        // Sorting first makes the text independent of insertion order; the joined result is
        // wrapped as "{" ... "}" with " & " between members.
        return CollectionUtils.joinToString(CollectionUtils.sortedWith(this.types, new CompositeComparator(0, nameProvider)), " & ", "{", "}", new TypeNameLambda(4, nameProvider), 24);
    }

    @Override
    public final String toString() {
        return renderTypes(SharedLambdas.TO_STRING);
    }
}
