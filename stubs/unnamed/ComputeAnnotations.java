// Stand-in: the kotlin-reflect annotation computations gathered under the name ComputeAnnotations, picked by kind;
// kind 10 is a deserialized type parameter's annotations (the annotation loader reads them off its proto).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComputeAnnotations implements Function0 {
    private final int kind;
    private final Object target;

    public ComputeAnnotations(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (this.kind != 10) {
            throw new IllegalStateException("no annotation computation of kind " + this.kind);
        }
        DeserializedMemberDescriptor descriptor = (DeserializedMemberDescriptor) this.target;
        return descriptor.context.components.annotationLoader.invoke(descriptor.proto, descriptor.context.names);
    }
}
