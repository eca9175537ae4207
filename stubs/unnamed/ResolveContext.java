// Stand-in: kotlin-reflect's JavaResolverComponents as TypeHolder reads them: the source element factory
// (typeResolver), the storage manager, and the module's built-in types by fq name.
package unnamed;

import java.util.Map;

public final class ResolveContext {
    public final TypeResolver typeResolver;
    public final Object storage;
    public final Map<Object, TypeSpec> builtInTypes;

    public ResolveContext(TypeResolver typeResolver, Object storage, Map<Object, TypeSpec> builtInTypes) {
        this.typeResolver = typeResolver;
        this.storage = storage;
        this.builtInTypes = builtInTypes;
    }
}
