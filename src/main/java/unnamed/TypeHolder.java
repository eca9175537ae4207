/*
 * Holds type information built from an optional TypeArg. The simple type is resolved at once,
 * while the full layout is produced through typeLazy in the context's storage. declaredType is the
 * first type argument. Without a TypeArg, the simple type is ResolvedType.NONE and declaredType is
 * null.
 */
package unnamed;

import java.util.Map;

public class TypeHolder implements RenderResources, TypeInfo {
    public final ReadOnlyMarker descriptor;
    public final ResolvedType simpleType;
    public final LazyValue typeLazy;
    public final TypedHolder declaredType;

    public TypeHolder(JavaResolverContext compositeHelper, TypeArg typeArg, ReadOnlyMarker descriptor) {
        ResolvedType nt;
        this.descriptor = descriptor;
        ResolveContext objManager = (ResolveContext) compositeHelper.value;
        if (typeArg != null) {
            TypeResolver typeResolver = objManager.typeResolver;
            // resolve is static, so this call only throws NullPointerException when typeResolver
            // is null.
            typeResolver.getClass();
            nt = TypeResolver.resolve(typeArg);
        } else {
            nt = ResolvedType.NONE;
        }
        this.simpleType = nt;
        this.typeLazy = new LazyValue(objManager.storage, new TypeComputation(4, compositeHelper, this));
        this.declaredType = typeArg != null ? (TypedHolder) CollectionUtils.firstOrNull(typeArg.arguments()) : null;
    }

    @Override
    public Map getAttributes() {
        return Alignment.EMPTY;
    }

    @Override
    public final LayoutInfo getLayout() {
        // Reads typeLazy through the property descriptor in typeProperties[0] and casts the result
        // to TypeSpec.
        return (TypeSpec) LazyUtils.getValue(this.typeLazy, typeProperties[0]);
    }

    @Override
    public final ResolvedType getTextStyle() {
        return this.simpleType;
    }

    @Override
    public final ReadOnlyMarker getRenderSettings() {
        return this.descriptor;
    }

    /**
     * Descriptor of the property "type" on this class, passed as the key when getLayout reads
     * typeLazy.
     */
    public static final ReflectedProperty[] typeProperties = {PlatformHolder.PLATFORM.propertyOf(new PropertyRef(PlatformHolder.PLATFORM.classOf(TypeHolder.class), "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"))};
}
