// Stand-in: kotlin-reflect's NewCapturedTypeConstructor under a renamed name (LazyValue in StyledLayoutNode, where the
// tree's LazyValue is a lazy value): the captured projection (source), the computation of its supertypes (transform),
// the constructor it was refined from (parent) and its type parameter. It declares nothing, isn't denotable and has no
// parameters; its built-ins aren't kept here.
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class CapturedConstructor implements SegmentSource, LazyTypeRef {
    public final TypeBound source;
    public final Function0 transform;
    public final CapturedConstructor parent;
    public final IndexedType indexedType;
    private NewCapturedConstructor cachedConstructor;

    public CapturedConstructor(TypeBound source, Function0 transform, CapturedConstructor parent, IndexedType indexedType) {
        this.source = source;
        this.transform = transform;
        this.parent = parent;
        this.indexedType = indexedType;
    }

    @Override
    public Object getValue() {
        return null;
    }

    @Override
    public Anchor getAnchor() {
        return null;
    }

    @Override
    public Collection getItems() {
        return this.transform == null ? EmptyLists.INSTANCE : (Collection) this.transform.invoke();
    }

    @Override
    public Collection<LayoutInfo> supertypes() {
        return getItems();
    }

    @Override
    public String declarationName() {
        return null;
    }

    @Override
    public TypeArgument getElement() {
        return this.source instanceof TypeArgument ? (TypeArgument) this.source : null;
    }

    @Override
    public NewCapturedConstructor getCachedConstructor() {
        return this.cachedConstructor;
    }

    @Override
    public void setCachedConstructor(NewCapturedConstructor constructor) {
        this.cachedConstructor = constructor;
    }

    @Override
    public List<LayoutInfo> components() {
        return new java.util.ArrayList<>(supertypes());
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public List getEntries() {
        return EmptyLists.INSTANCE;
    }

    @Override
    public Settings2 getSettings() {
        return null;
    }
}
