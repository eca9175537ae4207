// Stand-in: the kotlin-reflect lazy computations gathered under the name TypeComputation, picked by kind; kind 4 is a
// Java annotation's type: the module's built-in class type of the annotation's fq name (TypeHolder's descriptor).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TypeComputation implements Function0 {
    private final int kind;
    private final JavaResolverContext context;
    private final Object target;

    public TypeComputation(int kind, JavaResolverContext context, Object target) {
        this.kind = kind;
        this.context = context;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (this.kind != 4) {
            throw new IllegalStateException("no computation of kind " + this.kind);
        }
        ReadOnlyMarker fqName = ((TypeHolder) this.target).descriptor;
        TypeSpec type = ((ResolveContext) this.context.value).builtInTypes.get(fqName);
        if (type == null) {
            throw new IllegalStateException("Built-in class " + fqName + " is not found");
        }
        return type;
    }
}
