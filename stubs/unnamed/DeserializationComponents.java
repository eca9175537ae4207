// Stand-in: kotlin-reflect's DeserializationComponents as deserialized type parameters read them: the storage
// manager, the module's built-ins and the annotation loader (a type parameter's proto and the name table to its
// annotations, a list).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DeserializationComponents {
    public final Object storage;
    public final BuiltInTypes builtIns;
    public final Function2<TypeParameterProto, java.util.List<String>, java.util.List> annotationLoader;

    public DeserializationComponents(Object storage, BuiltInTypes builtIns,
            Function2<TypeParameterProto, java.util.List<String>, java.util.List> annotationLoader) {
        this.storage = storage;
        this.builtIns = builtIns;
        this.annotationLoader = annotationLoader;
    }
}
