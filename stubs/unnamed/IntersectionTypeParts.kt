// Stand-ins for the kotlin-reflect pieces IntersectionType (its IntersectionTypeConstructor) makes its type from:
// TypeAttrs is TypeAttributes (EMPTY: none), SimpleTypeImpl the simple type KotlinTypeFactory's
// simpleTypeWithNonTrivialMemberScope makes (Checks2.simpleType: its attributes, constructor, arguments, nullability and
// member scope; no type is refined here, so refining gives the type itself), IntersectionScope TypeIntersectionScope
// (ScopeFactory.create(debugName, types): the member scope over the members' types), RefinerLambda the refined type
// factory by kind (16: the intersection's type again), SharedLambdas.TO_STRING a type's rendering (its toString) and
// TypeNameLambda the member rendering an intersection's name joins (the name provider's result as text).
package unnamed

class TypeAttrs private constructor() : TypeAttributeSet {
    companion object {
        @JvmField
        val EMPTY = TypeAttrs()
    }
}

class SimpleTypeImpl(
    private val attributes: TypeAttributeSet,
    private val constructor: SegmentSource,
    private val arguments: List<*>,
    private val nullable: Boolean,
    private val memberScope: TypeScope,
    private val refinedTypeFactory: Function1<Any?, Any?>,
) : TypeSpec() {
    override fun getStarProjection(): TypeScope = memberScope

    override fun getArguments(): List<*> = arguments

    override fun getAttributes(): TypeAttributeSet = attributes

    override fun getConstructor(): SegmentSource = constructor

    override fun isMarkedNullable(): Boolean = nullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase = makeNullableAs(nullable)

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this

    override fun makeNullableAs(nullable: Boolean): TypeSpec =
        if (nullable == this.nullable) this else SimpleTypeImpl(attributes, constructor, arguments, nullable, memberScope, refinedTypeFactory)

    override fun withAttributes(attributes: TypeAttributeSet): TypeSpec =
        if (attributes === this.attributes) this else SimpleTypeImpl(attributes, constructor, arguments, nullable, memberScope, refinedTypeFactory)

    override fun toString(): String = constructor.toString() + if (nullable) "?" else ""
}

class IntersectionScope(@JvmField val debugName: String, @JvmField val types: Collection<*>) : TypeScope {
    override fun toString() = debugName
}

class RefinerLambda(@JvmField val kind: Int, @JvmField val owner: Any) : Function1<Any?, Any?> {
    override fun invoke(refiner: Any?): Any? = when (kind) {
        16 -> (owner as IntersectionType).createMemberScope()
        else -> throw IllegalStateException("RefinerLambda kind $kind")
    }
}

object SharedLambdas {
    @JvmField
    val TO_STRING: Function1<Any?, Any?> = { it.toString() }
}

class TypeNameLambda(@JvmField val kind: Int, private val nameProvider: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(type: Any?): Any? = nameProvider.invoke(type).toString()
}
