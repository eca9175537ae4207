// Stand-ins: kotlin-reflect's pieces that MultiRoleHolder's Java type resolver (kind 1, JavaTypeResolver) reads beside
// ReflectTypeModel.kt: the lazy Java resolver context (SharedContext) and its components (ResolverComponents: the module
// and its built-ins, the reflection types, the Java class resolver, the storage manager), the built-in classes and types
// (ResolverBuiltIns), the Java-to-Kotlin class map (PlatformClassMap, Strategies), the reflection types
// (ReflectTypeHolder, NotFoundClassesModel) and the erasure of a raw type's arguments (TypeEraser, ErasureSupport;
// MultiRoleHolder.kt holds ErasedBoundComputation, which reads the resolver). Called members only.
package unnamed

/** LazyJavaResolverContext: the components a resolver works with (kind 15 of MultiRoleHolder makes one with none). */
class SharedContext @JvmOverloads constructor(@JvmField val kind: Int, @JvmField val components: Any? = null)

class ResolverComponents(
    @JvmField val module: ResolverModule,
    @JvmField val typeHolder: ReflectTypeHolder,
    /** The Java class resolver, set once the module is built (a lateinit box). */
    @JvmField val classResolverHolder: JobHolder,
    @JvmField val storage: Any?,
)

class ResolverModule(private val builtIns: ResolverBuiltIns) {
    fun builtIns() = builtIns
}

/** KotlinBuiltIns: one class descriptor for each built-in fq name, and the primitive, array, Unit and Any? types. */
class ResolverBuiltIns {
    private val classes = HashMap<QualifiedName, BuiltInClass>()

    fun classByFqName(name: QualifiedName): ClassDescriptorModel = synchronized(classes) {
        classes.getOrPut(name) { BuiltInClass(name, this) }
    }

    private fun type(name: String, arguments: List<TypeProjectionModel>, annotations: AnnotationContainer) =
        SimpleTypeModel(annotations, classByFqName(QualifiedName(name)).typeConstructor(), arguments, false)

    private fun typeName(kind: PrimitiveKind) = "kotlin." + kind.name.lowercase().replaceFirstChar { it.uppercaseChar() }

    fun primitiveType(kind: PrimitiveKind) = type(typeName(kind), emptyList(), EmptyAnnotations.INSTANCE)

    fun primitiveArrayType(kind: PrimitiveKind) = type(typeName(kind) + "Array", emptyList(), EmptyAnnotations.INSTANCE)

    fun unitType() = type("kotlin.Unit", emptyList(), EmptyAnnotations.INSTANCE)

    fun defaultBound() = type("kotlin.Any", emptyList(), EmptyAnnotations.INSTANCE).withNullability(true)

    fun arrayType(variance: Int, component: TypeModel?, annotations: AnnotationContainer) =
        type("kotlin.Array", listOf(TypeProjection(variance, component)), annotations)
}

/** A built-in class with the type parameters (and their variances) that Kotlin declares for it. */
class BuiltInClass(@JvmField val fqName: QualifiedName, @JvmField val builtIns: ResolverBuiltIns) :
    ClassDescriptorModel(TypeConstructorModel(fqName.name, parametersOf(fqName.name))) {
    companion object {
        private fun parametersOf(name: String): List<TypeParameterModel> {
            val variances = when (name.removePrefix("kotlin.collections.")) {
                "kotlin.Array", "kotlin.Enum", "MutableIterator", "MutableIterable", "MutableCollection", "MutableList",
                "MutableSet", "MutableListIterator" -> listOf(1)
                "kotlin.Comparable" -> listOf(2)
                "Iterator", "Iterable", "Collection", "List", "Set", "ListIterator" -> listOf(3)
                "Map" -> listOf(1, 3)
                "Map.Entry" -> listOf(3, 3)
                "MutableMap", "MutableMap.MutableEntry" -> listOf(1, 1)
                else -> emptyList()
            }
            return variances.mapIndexed { index, variance -> TypeParameterModel(SimpleName(if (variances.size == 1) "T" else "T$index"), variance) }
        }
    }
}

/** ClassId: a class by its package and its (dotted, for nested classes) name within it. */
class ClassIdModel(@JvmField val packageName: QualifiedName, @JvmField val relativeName: SimpleName) {
    fun asQualifiedName() = QualifiedName(packageName.name + "." + relativeName.name)
}

object Packages {
    @JvmField val REFLECT = QualifiedName("kotlin.reflect")
}

/** JavaToKotlinClassMap: the Kotlin class a Java class is seen as, and each read-only collection's mutable one. */
object PlatformClassMap {
    @JvmField val READ_ONLY_TO_MUTABLE: Map<QualifiedName, QualifiedName> =
        CollectionMapping.readOnlyToMutable.mapValues { QualifiedName(it.value.name) }

    private val javaToKotlin = HashMap<String, String>().apply {
        for (name in listOf("String", "CharSequence", "Throwable", "Cloneable", "Number", "Comparable", "Enum", "Boolean", "Byte", "Short", "Long", "Float", "Double")) {
            put("java.lang.$name", "kotlin.$name")
        }
        put("java.lang.Object", "kotlin.Any")
        put("java.lang.Integer", "kotlin.Int")
        put("java.lang.Character", "kotlin.Char")
        put("java.lang.annotation.Annotation", "kotlin.Annotation")
        put("java.lang.Iterable", "kotlin.collections.Iterable")
        for (name in listOf("Iterator", "Collection", "List", "Set", "ListIterator", "Map", "Map.Entry")) {
            put("java.util.$name", "kotlin.collections.$name")
        }
    }

    @JvmStatic
    fun mapJavaToKotlin(fqName: QualifiedName): ClassIdModel? = javaToKotlin[fqName.name]?.let {
        val packageName = if (it.startsWith("kotlin.collections.")) "kotlin.collections" else "kotlin"
        ClassIdModel(QualifiedName(packageName), SimpleName(it.removePrefix("$packageName.")))
    }
}

object ModuleUtils {
    @JvmStatic fun builtIns(descriptor: ClassDescriptorModel) = (descriptor as BuiltInClass).builtIns
}

/** JavaToKotlinClassMapper.convertReadOnlyToMutable. */
object Strategies {
    @JvmStatic
    fun toMutableClass(descriptor: ClassDescriptorModel): ClassDescriptorModel {
        val mutableName = PlatformClassMap.READ_ONLY_TO_MUTABLE[Descriptors.unsafeName(descriptor)]
            ?: throw IllegalArgumentException("Given class $descriptor is not a read-only collection")
        return ModuleUtils.builtIns(descriptor).classByFqName(mutableName)
    }
}

/** A member scope as the resolver asks it for a classifier by name (the lookup location is an ordinal). */
fun interface ScopeModel {
    fun findClassifier(name: SimpleName, location: Int): Any?
}

/** NotFoundClasses: a class that can't be found, made up with the given count of type parameters, one for each id. */
class NotFoundClassesModel {
    private val classes = HashMap<String, ClassDescriptorModel>()

    fun classFor(classId: ClassIdModel, typeParameterCounts: List<*>): ClassDescriptorModel = synchronized(classes) {
        val name = classId.asQualifiedName().name
        classes.getOrPut(name) {
            val count = typeParameterCounts.firstOrNull() as Int? ?: 0
            ClassDescriptorModel(TypeConstructorModel(name, (0 until count).map { TypeParameterModel(SimpleName("T$it"), 1) }))
        }
    }
}

/** ReflectionTypes: kotlin.reflect's scope and the classes looked up by its properties' names (kClass first). */
class ReflectTypeHolder(@JvmField val scope: kotlin.Lazy<ScopeModel>, @JvmField val notFoundClasses: NotFoundClassesModel) {
    companion object {
        @JvmField val PROPERTIES = arrayOf(SimpleName("kClass"))
    }
}

/** Resolves a Java class (one the built-in map doesn't name) to its descriptor. */
fun interface JavaClassResolver {
    fun resolveClass(classifier: ClassInfo): ClassDescriptorModel?
}

/** TypeParameterUpperBoundEraser around its RawProjectionComputer: a parameter's upper bound, erased. */
class TypeEraser(@JvmField val support: ErasureSupport) {
    /** The parameters here keep no bounds of their own, so each is bounded by Any?, not null as a flexible lower bound. */
    fun erasedUpperBound(parameter: TypeParameterModel, attributes: TypeAttributes, builtIns: ResolverBuiltIns): SimpleTypeModel =
        builtIns.defaultBound().withNullability(attributes.flexibility != 3)
}

/** RawProjectionComputer: a raw type's argument for a parameter, from the parameter's erased upper bound. */
class ErasureSupport(mask: Int) {
    companion object {
        @JvmStatic
        fun projectionFor(parameter: TypeParameterModel, attributes: TypeAttributes, eraser: TypeEraser, bound: LazyValue): TypeProjectionModel {
            if (!attributes.isRaw) return StarProjection(parameter)
            val erased = bound.invoke() as SimpleTypeModel
            return when {
                attributes.flexibility == 3 -> TypeProjection(1, erased)
                parameter.variance() == 2 -> StarProjection(parameter)
                erased.constructorModel().parameters().isNotEmpty() -> TypeProjection(3, erased)
                else -> StarProjection(parameter)
            }
        }
    }
}
