// Stand-ins: kotlin-reflect's pieces that type enhancement (ResourceHelper) reads, under the renamed names it gives them:
// ClassAnchor (a ClassDescriptor: its fq name and its module's built-ins), BuiltIns (KotlinBuiltIns.getBuiltInClassByFqName),
// ClassKey (an FqName), Descriptors (DescriptorUtils.getFqName), CollectionMapping (JavaToKotlinClassMap's mutable to
// read-only collection names and back), BuiltInsAccess (getBuiltIns), Projection (TypeProjectionImpl and StarProjectionImpl),
// Attributes and AttributeSet (TypeAttributes made from annotations), DelegatingType (DelegatingSimpleType),
// DefinitelyNotNullWrapper (NotNullTypeParameterImpl) and EnhancedType and EnhancedPair
// (SimpleTypeWithEnhancement and FlexibleTypeWithEnhancement). Called members only.
package unnamed

interface ClassAnchor : Anchor {
    fun fqName(): QualifiedName

    fun builtIns(): BuiltIns
}

fun interface BuiltIns {
    fun classByName(name: ClassKey): ClassAnchor
}

data class ClassKey(val name: String)

object Descriptors {
    @JvmStatic
    fun fqNameOf(anchor: ClassAnchor): QualifiedName = anchor.fqName()

    /** DescriptorUtils.getFqNameUnsafe of a class of MultiRoleHolder's Java type resolver. */
    @JvmStatic
    fun unsafeName(descriptor: ClassDescriptorModel) = QualifiedName(descriptor.typeConstructor().toString())
}

object BuiltInsAccess {
    @JvmStatic
    fun builtInsOf(anchor: ClassAnchor): BuiltIns = anchor.builtIns()
}

object CollectionMapping {
    @JvmField
    val mutableToReadOnly = HashMap<QualifiedName, ClassKey>()

    @JvmField
    val readOnlyToMutable = HashMap<QualifiedName, ClassKey>()

    init {
        val pairs = listOf("Iterator" to "MutableIterator", "Iterable" to "MutableIterable", "Collection" to "MutableCollection",
            "List" to "MutableList", "Set" to "MutableSet", "ListIterator" to "MutableListIterator", "Map" to "MutableMap",
            "Map.Entry" to "MutableMap.MutableEntry")
        for ((readOnly, mutable) in pairs) {
            mutableToReadOnly[QualifiedName("kotlin.collections.$mutable")] = ClassKey("kotlin.collections.$readOnly")
            readOnlyToMutable[QualifiedName("kotlin.collections.$readOnly")] = ClassKey("kotlin.collections.$mutable")
        }
    }
}

/** A type argument: its kind (0 invariant, 1 in, 2 out) and type, or a star projection of a parameter. */
class Projection(private val kind: Int, private val type: LayoutInfo, private val star: Boolean) : TypeBound {
    override fun refine(typeRefiner: TypeRefiner): TypeBound = this

    override fun isStarProjection(): Boolean = star

    override fun getType(): LayoutInfo = type

    override fun getProjectionKind(): Int = kind
}

interface AttributeSet : TypeAttributeSet {
    fun annotations(): AnnotationSource
}

object Attributes {
    @JvmStatic
    fun fromAnnotations(annotations: AnnotationSource): AttributeSet = object : AttributeSet {
        override fun annotations() = annotations
    }
}

/** A simple type that reads as its delegate. */
abstract class DelegatingType(@JvmField val delegate: TypeSpec) : TypeSpec() {
    override fun getStarProjection(): TypeScope = delegate.starProjection

    override fun getArguments(): List<*> = delegate.arguments

    override fun getAttributes(): TypeAttributeSet = delegate.attributes

    override fun getConstructor(): SegmentSource = delegate.constructor

    override fun isMarkedNullable(): Boolean = delegate.isMarkedNullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase = makeNullableAs(nullable)

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this
}

/** A type parameter's type known not to be null: not nullable, and made nullable it is its delegate made so. */
class DefinitelyNotNullWrapper(delegate: TypeSpec) : DelegatingType(delegate) {
    override fun isMarkedNullable(): Boolean = false

    override fun makeNullableAs(nullable: Boolean): TypeSpec = if (nullable) delegate.makeNullableAs(true) else this

    override fun withAttributes(attributes: TypeAttributeSet): TypeSpec = DefinitelyNotNullWrapper(delegate.withAttributes(attributes))
}

/** A simple type that keeps the enhanced type found for it (for warnings); it reads as its origin. */
class EnhancedType(@JvmField val origin: TypeSpec, @JvmField val enhancement: TypeBase) : DelegatingType(origin) {
    override fun makeNullableAs(nullable: Boolean): TypeSpec =
        EnhancedType(origin.makeNullableAs(nullable), enhancement.unwrap().withNullability(nullable))

    override fun withAttributes(attributes: TypeAttributeSet): TypeSpec = EnhancedType(origin.withAttributes(attributes), enhancement)
}

/** The same for a flexible type. */
class EnhancedPair(@JvmField val origin: PairType, @JvmField val enhancement: TypeBase) : PairType(origin.lower, origin.upper) {
    override fun getStarProjection(): TypeScope = origin.starProjection

    override fun getArguments(): List<*> = origin.arguments

    override fun getAttributes(): TypeAttributeSet = origin.attributes

    override fun getConstructor(): SegmentSource = origin.constructor

    override fun isMarkedNullable(): Boolean = origin.isMarkedNullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase =
        EnhancedPair(origin.withNullability(nullable) as PairType, enhancement.withNullability(nullable))

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this
}
