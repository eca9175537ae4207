// Stand-ins: kotlin-reflect's type model as MultiRoleHolder's Java type resolver (kind 1) builds types: simple and
// flexible types, type constructors and parameters, projections, annotation groups and error types. Variances count
// 1 invariant, 2 in, 3 out. Called members only.
package unnamed

typealias AnnotationsGroup = AnnotationContainer
typealias FinalType = TypeModel

/** A type with its annotations (KotlinType). */
abstract class TypeModel(@JvmField val annotations: AnnotationContainer)

/** A class or type parameter's constructor, with the class's type parameters. */
class TypeConstructorModel(private val name: String, private val parameters: List<TypeParameterModel>) {
    fun parameters() = parameters
    override fun toString() = name
}

/** A declaration with a name. */
interface NamedDescriptor {
    val name: SimpleName
}

/** A class's type parameter: its variance and its own constructor. */
class TypeParameterModel(override val name: SimpleName, private val variance: Int) : NamedDescriptor {
    private val constructor = TypeConstructorModel(name.asString(), emptyList())
    fun variance() = variance
    fun typeConstructor() = constructor
}

/** A class: its type constructor. */
open class ClassDescriptorModel(private val constructor: TypeConstructorModel) {
    fun typeConstructor() = constructor
}

/** A type applied to its arguments, nullable or not. */
class SimpleTypeModel(
    annotations: AnnotationContainer,
    private val constructor: TypeConstructorModel,
    @JvmField val arguments: List<TypeProjectionModel>,
    @JvmField val nullable: Boolean,
) : TypeModel(annotations) {
    fun attributes(): AnnotationContainer = annotations
    fun constructorModel() = constructor
    fun withNullability(nullable: Boolean) = SimpleTypeModel(annotations, constructor, arguments, nullable)
    override fun toString() = constructor.toString() + (if (arguments.isEmpty()) "" else arguments.joinToString(", ", "<", ">")) + (if (nullable) "?" else "")
}

/** A Java type seen from Kotlin: a not-null lower bound and a nullable upper bound. */
class FlexibleTypeModel(@JvmField val lower: SimpleTypeModel, @JvmField val upper: SimpleTypeModel) : TypeModel(lower.annotations) {
    override fun toString() = "($lower..$upper)"
}

/** A type argument: its variance and type. */
interface TypeProjectionModel {
    val variance: Int
    val type: TypeModel?
}

class TypeProjection(override val variance: Int, override val type: TypeModel?) : TypeProjectionModel {
    override fun toString() = (if (variance == 2) "in " else if (variance == 3) "out " else "") + type
}

object TypeFactory {
    /** A reflection type's class name from its property's (capitalizeAsciiOnly: kClass is KClass). */
    @JvmStatic fun identifier(propertyName: String) = propertyName.replaceFirstChar { if (it in 'a'..'z') it.uppercaseChar() else it }

    /** The pair of bounds, or the one type when both are the same. */
    @JvmStatic fun flexibleType(lower: SimpleTypeModel, upper: SimpleTypeModel): TypeModel =
        if (lower == upper) lower else FlexibleTypeModel(lower, upper)

    @JvmStatic fun simpleType(annotations: AnnotationContainer, constructor: TypeConstructorModel, arguments: List<TypeProjectionModel>, nullable: Boolean) =
        SimpleTypeModel(annotations, constructor, arguments, nullable)
}

/** An annotation as the resolver reads it: its class's qualified name. */
interface AnnotationModel {
    fun qualifiedName(): QualifiedName?
}

/** The nullability annotations a wildcard's bound keeps. */
object NullabilityAnnotations {
    @JvmField val NAMES = listOf(
        "org.jetbrains.annotations.Nullable", "org.jetbrains.annotations.NotNull", "androidx.annotation.Nullable",
        "androidx.annotation.NonNull", "javax.annotation.Nullable", "javax.annotation.Nonnull",
    ).map { QualifiedName(it) }
}

/** No annotations. */
class EmptyAnnotations private constructor() : AnnotationContainer {
    override fun iterator(): MutableIterator<Any> = mutableListOf<Any>().iterator()

    companion object {
        @JvmField val INSTANCE = EmptyAnnotations()
    }
}

/** Several annotation groups read as one, or the given annotations. */
class CompositeAnnotations(private val items: List<Any?>) : AnnotationContainer {
    constructor(groups: Array<AnnotationContainer>) : this(groups.flatMap { it.toList() })
    constructor(kind: Int, items: List<Any?>) : this(items)

    override fun iterator(): MutableIterator<Any> = items.filterNotNull().toMutableList().iterator()
}

/** A star projection of a parameter (`*`). */
class StarProjection(@JvmField val parameter: TypeParameterModel) : TypeProjectionModel {
    override val variance get() = 3
    override val type: TypeModel? get() = null
    override fun toString() = "*"
}

object Projections {
    @JvmStatic fun starProjection(parameter: TypeParameterModel, attributes: TypeAttributes): TypeProjectionModel = StarProjection(parameter)
}

/** A raw Java type: its lower and upper bounds. */
class RawType(@JvmField val lower: SimpleTypeModel, @JvmField val upper: SimpleTypeModel, kind: Int) : TypeModel(lower.annotations) {
    override fun toString() = "raw ($lower..$upper)"
}

/** The check of a flexible type's bounds: they must differ. */
class FlexibleTypeChecker private constructor() {
    fun verify(lower: SimpleTypeModel, upper: SimpleTypeModel) {
        check(lower != upper) { "Lower bound $lower of a flexible type must be a subtype of its upper bound $upper, and differ" }
    }

    companion object {
        @JvmField val INSTANCE = FlexibleTypeChecker()
    }
}

/** A type's attributes taken from its annotations (they are the annotations here). */
object TypeAttrsFactory {
    @JvmStatic fun fromAnnotations(annotations: AnnotationContainer): AnnotationContainer = annotations
}

/** The type parameter a Java type parameter stands for in the declaration being resolved. */
fun interface TypeParameterResolver {
    fun resolve(parameter: TypeParameterInfo): TypeParameterModel?
}
