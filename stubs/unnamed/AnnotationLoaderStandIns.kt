// Stand-ins: kotlin-reflect's binary class annotation and constant loader pieces, under the renamed names AssetStore
// gives them in its loader role (BinaryClassAnnotationAndConstantLoaderImpl, AssetStore's variant 2, which no file
// builds): the proto containers and messages it reads, class ids and names, the JVM signatures and extensions, the
// loaded binary classes and the constant values. Called members only.
package unnamed

/** AnnotationLoader: a declaration's annotations read from its binary class. */
interface AnnotationLoader {
    fun loadClassAnnotations(container: ClassContainer): List<Any?>?
    fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?>
    fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?>
    fun loadReceiverParameterAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?>
    fun loadValueParameterAnnotations(
        container: ProtoContainer, callableProto: ProtoMessage, kind: Int, parameterIndex: Int, proto: ValueParameterProto,
    ): List<Any?>
    fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): List<Any?>
    fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): List<Any?>
    fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?>
    fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?>
}

/** AnnotationAndConstantLoader's constants: a const property's value and an annotation parameter's default. */
interface ConstantLoader {
    fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any?
    fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any?
}

/** KotlinType, as the constant loader checks it for an unsigned type: its class's fq name. */
interface KotlinType {
    val classFqName: String?
}

object UnsignedTypes {
    private val NAMES = setOf("kotlin.UByte", "kotlin.UShort", "kotlin.UInt", "kotlin.ULong")

    @JvmStatic
    fun isUnsignedType(type: KotlinType): Boolean = type.classFqName in NAMES
}

/** NameResolver: the strings of a metadata name table by index. */
interface NameResolver {
    fun getString(index: Int): String
}

/** TypeTable: the types a metadata message refers to by index. */
class TypeTable(@JvmField val types: List<Any?>)

/** ProtoContainer: where a member's proto was declared, with its name table, type table and source. */
open class ProtoContainer(val nameResolver: NameResolver, val typeTable: TypeTable, val source: Any?)

enum class ProtoClassKind { CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT, COMPANION_OBJECT }

class ClassContainer(
    nameResolver: NameResolver,
    typeTable: TypeTable,
    source: Any?,
    val kind: ProtoClassKind,
    val classId: ClassIdentifier,
    val outerClass: ClassContainer?,
    val isInner: Boolean,
) : ProtoContainer(nameResolver, typeTable, source)

class PackageContainer(nameResolver: NameResolver, typeTable: TypeTable, source: Any?) :
    ProtoContainer(nameResolver, typeTable, source)

/** A package part's source: its facade class's JVM name, the part's binary class where loaded, and its class id. */
class PackagePartSource(val facadeClassName: JvmName?, val knownClass: KotlinBinaryClass?, private val partClassId: ClassIdentifier) {
    fun classId(): ClassIdentifier = partClassId

    class JvmName(private val internal: String) {
        fun internalName(): String = internal
    }
}

/** A class's binary (Java) form: the class and its metadata header's version. */
class KotlinBinaryClass(val klass: Class<*>, val header: Header) {
    class Header(val metadataVersion: MetadataVersion)
}

class BinarySourceElement(val binaryClass: KotlinBinaryClass) : SourceElement

interface SourceElement

class ReflectAnnotationSource(val annotation: Annotation) : SourceElement

class MetadataVersion(val major: Int, val minor: Int, val patch: Int) {
    fun isAtLeast(major: Int, minor: Int, patch: Int): Boolean =
        compareValuesBy(this, MetadataVersion(major, minor, patch), { it.major }, { it.minor }, { it.patch }) >= 0

    companion object {
        /** The version this runtime reads. */
        @JvmField val INSTANCE = MetadataVersion(1, 9, 0)
    }
}

object MetadataVersions {
    /** The version from which property signatures carry their field flag (Kotlin 1.3's). */
    @JvmField val REFERENCE = MetadataVersion(1, 1, 16)
}

/** ClassId: a class by its package and its (dotted, for nested classes) name within it. */
data class ClassIdentifier(val packageName: String, val relativeName: String) {
    fun createNested(name: SimpleName) = ClassIdentifier(packageName, relativeName + "." + name.asString())
    fun outerClassId(): ClassIdentifier? =
        if ('.' in relativeName) ClassIdentifier(packageName, relativeName.substringBeforeLast('.')) else null
    fun shortClassName() = SimpleName(relativeName.substringAfterLast('.'))
    fun asString(): String = (if (packageName.isEmpty()) "" else packageName.replace('.', '/') + "/") + relativeName
    fun asSingleFqName() = QualifiedName(if (packageName.isEmpty()) relativeName else "$packageName.$relativeName")

    companion object {
        @JvmStatic
        fun topLevel(name: QualifiedName) = ClassIdentifier(name.name.substringBeforeLast('.', ""), name.name.substringAfterLast('.'))

        /** topLevel under the name SessionStateHolder calls. */
        @JvmStatic
        fun wrap(name: QualifiedName) = topLevel(name)
    }
}

data class SimpleName(val name: String) {
    fun asString() = name

    companion object {
        @JvmStatic fun identifier(name: String) = SimpleName(name)

        @JvmStatic fun of(name: String) = identifier(name)
    }
}

data class QualifiedName(val name: String)

/** A member's JVM signature (name and descriptor), a parameter's with "@index" added. */
data class MemberSignature(val signature: String)

object Factories {
    @JvmStatic fun memberSignature(signature: String) = MemberSignature(signature)

    /** kotlinx.coroutines' Channel(capacity, onBufferOverflow, onUndeliveredElement) with its default-arguments mask. */
    @JvmStatic fun channel(capacity: Int, overflow: Any?, onUndelivered: ((Any?) -> Unit)?, mask: Int) = EventChannel(capacity, onUndelivered)

    /** kotlin-reflect's TypeUsage.toAttributes, as MultiRoleHolder's Java type resolver calls it. */
    @JvmStatic fun typeAttributes(usage: Int, forAnnotation: Boolean, upperBound: Any?, mask: Int) = TypeAttributes.of(usage, forAnnotation, upperBound, mask)
}

/** ClassDescriptors.mapClass: the JVM descriptor of a class named by its id's string. */
object ClassDescriptors {
    @JvmStatic fun mapClass(classId: String) = "L" + classId.replace('.', '$') + ";"
}

/** A class's annotations and constants as the loader reads them once (memoized) from its binary class. */
class LoadedAnnotations(
    val memberAnnotations: Map<MemberSignature, List<Any?>>,
    val propertyConstants: Map<MemberSignature, Any?>,
    val annotationParametersDefaultValues: Map<MemberSignature, Any?>,
)

fun interface MemoizedLoader {
    fun invoke(binaryClass: Any?): Any?
}

/** The storage manager: memoize caches a loader's result for each input. */
class Storage {
    fun memoize(loader: (Any?) -> Any?): MemoizedLoader {
        val cache = java.util.concurrent.ConcurrentHashMap<Any, Any>()
        return MemoizedLoader { key -> cache.getOrPut(key!!) { loader(key)!! } }
    }
}

/** AssetStore's memoized load of a binary class's members (kind 0): its body is in no file; run, it throws. */
class StorageLambda(private val kind: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(binaryClass: Any?): Any? = throw IllegalStateException("StorageLambda kind $kind is not in the build")
}

/** KotlinClassFinder: a class's binary form by its class id, where the class loader has it. */
fun interface ClassFinder {
    fun findKotlinClass(classId: ClassIdentifier): KotlinBinaryClass?
}

/** What the constant loader reads from a class's loaded annotations. */
fun interface ConstantGetter {
    fun get(loaded: Any?, signature: MemberSignature): Any?
}

object ConstantGetters {
    @JvmField val ANNOTATION_DEFAULT = ConstantGetter { loaded, signature ->
        (loaded as LoadedAnnotations).annotationParametersDefaultValues[signature]
    }
    @JvmField val PROPERTY_CONSTANT = ConstantGetter { loaded, signature -> (loaded as LoadedAnnotations).propertyConstants[signature] }
}

open class ConstantValue(val value: Any?)
class ByteConstant(value: Byte) : ConstantValue(value)
class ShortConstant(value: Short) : ConstantValue(value)
class IntConstant(value: Int) : ConstantValue(value)
class LongConstant(value: Long) : ConstantValue(value)
class UnsignedConstant(value: Any) : ConstantValue(value)

/** A proto message with extensions (the JVM ones the loader reads), by key. */
interface ExtendableProto {
    fun getExtension(key: Any): Any?
}

/** The JVM metadata extensions the loader reads. */
object JvmExtensions {
    const val TYPE_ANNOTATION = "typeAnnotation"
    const val TYPE_PARAMETER_ANNOTATION = "typeParameterAnnotation"
    const val PROPERTY_SIGNATURE = "propertySignature"
    const val METHOD_SIGNATURE = "methodSignature"
    const val CONSTRUCTOR_SIGNATURE = "constructorSignature"
    const val FLAGS = "flags"
}

open class ExtendableMessage(private val extensions: Map<Any, Any?>) : ExtendableProto {
    override fun getExtension(key: Any): Any? = extensions[key]
}

/** ProtoBuf.Property: flags, the bits of its optional fields, and its extensions. */
abstract class PropertyProto(val flags: Int, val bits: Int, extensions: Map<Any, Any?>) : ExtendableMessage(extensions), ProtoMessage
abstract class FunctionProto(val bits: Int, extensions: Map<Any, Any?>) : ExtendableMessage(extensions), ProtoMessage
abstract class ConstructorProto(extensions: Map<Any, Any?>) : ExtendableMessage(extensions), ProtoMessage
open class ValueParameterProto
open class EnumEntryProto(val name: Int)
open class TypeProto(extensions: Map<Any, Any?>) : ExtendableMessage(extensions)
/** ProtoBuf.Annotation: its class's name id and its arguments (name id to value). */
open class AnnotationProto(val id: Int, val arguments: Map<Int, Any?>)

/** The module's classes by id (ModuleDescriptor's findClassAcrossModuleDependencies). */
fun interface ModuleInfo {
    fun findClass(classId: ClassIdentifier): Any?
}

/**
 * NotFoundClasses (AssetStore names other services Component too): a stand-in class for an id that no module holds; as
 * the submit's status service, its status (a StatusResponse); as the attachment service, an attachment's details.
 */
interface Component {
    fun getClass(classId: ClassIdentifier): Any?

    suspend fun checkStatus(): Any?

    suspend fun fetchInfo(ownerId: String, hash: String, parts: Set<*>): Any?
}

object ModuleLookup {
    @JvmStatic fun findClass(module: ModuleInfo, classId: ClassIdentifier, notFound: Component): Any? =
        module.findClass(classId) ?: notFound.getClass(classId)
}

/** An annotation as the loader gives it: its class, its arguments by name and its source. */
class LoadedAnnotation(val annotationClass: Any?, val arguments: Map<String, Any?>, val source: SourceElement?)

/** The visitor of one annotation's arguments: each visited argument kept, the annotation added to the result at the end. */
class ArgumentVisitor(
    private val loader: Any?,
    private val annotationClass: Any?,
    private val classId: ClassIdentifier,
    private val result: MutableList<Any?>,
    private val source: SourceElement?,
) {
    private val arguments = LinkedHashMap<String, Any?>()

    fun visit(name: String, value: Any?) {
        arguments[name] = value
    }

    fun visitEnd() {
        result.add(LoadedAnnotation(annotationClass, arguments, source))
    }
}

/** processAnnotationArguments: each of an annotation's members visited with its value, then the end. */
object AnnotationArguments {
    @JvmStatic fun process(visitor: ArgumentVisitor, annotation: Annotation, annotationClass: Class<*>) {
        for (method in annotationClass.declaredMethods) {
            visitor.visit(method.name, method.invoke(annotation))
        }
        visitor.visitEnd()
    }
}

/** AnnotationDeserializer: an annotation proto's class (found in the module) and its arguments by name. */
class AnnotationDeserializer(private val module: ModuleInfo, private val notFound: Component) {
    fun deserialize(proto: AnnotationProto, nameResolver: NameResolver): LoadedAnnotation {
        val name = nameResolver.getString(proto.id)
        val classId = ClassIdentifier(name.substringBeforeLast('/', "").replace('/', '.'), name.substringAfterLast('/'))
        val arguments = proto.arguments.entries.associate { nameResolver.getString(it.key) to it.value }
        return LoadedAnnotation(ModuleLookup.findClass(module, classId, notFound), arguments, null)
    }
}

/** JvmPropertySignature: which members it carries (bits 1 field, 2 synthetic method, 4 getter, 8 setter) and their name and descriptor ids. */
class JvmPropertySignature(val bits: Int, val getter: Method, val setter: Method, val field: Method? = null, val syntheticMethod: Method? = null) {
    class Method(val name: Int, val desc: Int)
}

object JvmSignatures {
    private fun signature(proto: ExtendableProto, key: String, nameResolver: NameResolver): String? {
        val method = proto.getExtension(key) as JvmPropertySignature.Method? ?: return null
        return nameResolver.getString(method.name) + nameResolver.getString(method.desc)
    }

    @JvmStatic fun constructorSignature(proto: ConstructorProto, nameResolver: NameResolver, typeTable: TypeTable) =
        signature(proto, JvmExtensions.CONSTRUCTOR_SIGNATURE, nameResolver)

    @JvmStatic fun methodSignature(proto: FunctionProto, nameResolver: NameResolver, typeTable: TypeTable) =
        signature(proto, JvmExtensions.METHOD_SIGNATURE, nameResolver)

    /** JvmFlags.IS_MOVED_FROM_INTERFACE_COMPANION: bit 0 of the property's JVM flags. */
    @JvmStatic fun isMovedFromInterfaceCompanion(proto: PropertyProto) = ((proto.getExtension(JvmExtensions.FLAGS) as Int?) ?: 0) and 1 == 1
}

/** The metadata flags the loader reads: IS_CONST, bit 11 of a property's flags. */
object ProtoFlags {
    @JvmField val IS_CONST = Flag(11)

    class Flag(private val offset: Int) {
        fun get(flags: Int): Boolean = flags shr offset and 1 == 1
    }
}

/** An AnnotatedCallableKind given as its switch number (one more than its ordinal). */
object EnumInts {
    @JvmStatic fun ordinal(kind: Int) = kind - 1
}

object JvmClasses {
    @JvmStatic fun annotationClass(annotation: Annotation) = annotation.annotationClass
    @JvmStatic fun javaClass(kClass: kotlin.reflect.KClass<*>): Class<*> = kClass.java
}

object ReflectClassIds {
    /** A Java class's id: its package, and its name within the package (nested classes dotted). */
    @JvmStatic fun classIdOf(klass: Class<*>): ClassIdentifier {
        val pkg = klass.`package`?.name ?: ""
        val relative = klass.name.removePrefix(if (pkg.isEmpty()) "" else "$pkg.").replace('$', '.')
        return ClassIdentifier(pkg, relative)
    }
}

object AnnotationNames {
    @JvmField val REPEATABLE = ClassIdentifier("java.lang.annotation", "Repeatable")
}

/** The annotations the loader leaves out: Kotlin's metadata and Java's meta-annotations. */
object SpecialAnnotations {
    @JvmField val CLASS_IDS: Set<ClassIdentifier> = setOf(
        ClassIdentifier("kotlin", "Metadata"),
        ClassIdentifier("java.lang.annotation", "Target"),
        ClassIdentifier("java.lang.annotation", "Retention"),
        ClassIdentifier("java.lang.annotation", "Documented"),
    )
}

object MessageErrors {
    @JvmStatic fun fail(code: Int, subject: Any?, message: String): Nothing = throw IllegalStateException(message + subject + ")")
}

object ErrorHelpers {
    @JvmStatic fun failWith(subject: Any?, message: String): Nothing = throw IllegalStateException(message + subject)
}

/** The loader's class lookups: findKotlinClass, a class's binary form where the finder has it. */
object SharedCalls {
    @JvmStatic
    fun findKotlinClass(finder: ClassFinder, classId: ClassIdentifier, version: MetadataVersion): KotlinBinaryClass? =
        finder.findKotlinClass(classId)

    /** kotlinx.coroutines' withContext: the block run on the given context. */
    @JvmStatic
    suspend fun runWithContext(context: kotlin.coroutines.CoroutineContext, block: ScopeBlock): Any? =
        kotlinx.coroutines.withContext(context) { block.run(this) }

    /** The same, for a block in the compiled suspend-lambda form (a zh2 taking the scope and the continuation). */
    @JvmStatic
    suspend fun runWithContext(context: kotlin.coroutines.CoroutineContext, block: zh2): Any? = ComposeUtils3.withContext(context, block)
}
