// Stand-in: kotlin-reflect's AbstractLazyTypeParameterDescriptor under a renamed name: a type parameter's storage,
// owner, annotations, name, variance code, reified flag, index and source; its upper bounds (getValueParameters) and
// annotations come from the subclass.
package unnamed;

import java.util.List;

public abstract class MemberDescriptorBase {
    public final Object storage;
    public final Object owner;
    public final AnnotationContainer annotations;
    public final String name;
    public final int variance;
    public final boolean reified;
    public final int index;
    public final ResolvedType source;

    public MemberDescriptorBase(Object storage, Object owner, AnnotationContainer annotations, String name, int variance,
            boolean reified, int index, ResolvedType source) {
        this.storage = storage;
        this.owner = owner;
        this.annotations = annotations;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
        this.index = index;
        this.source = source;
    }

    public abstract List getValueParameters();

    public AnnotationContainer getAnnotations() {
        return this.annotations;
    }
}
