// Stand-ins: kotlin-reflect's ReflectJavaClass and ReflectJavaTypeParameter (a Java type's classifier, as
// ClassTypeWrapper gives it to MultiRoleHolder's Java type resolver) and the known name of java.lang.Class.
// Called members only.
package unnamed

import java.lang.reflect.TypeVariable

/** A Java class seen through reflection; its qualified name has nested classes joined by dots. */
class ClassInfo(@JvmField val klass: Class<*>) {
    fun fqName() = QualifiedName(klass.name.replace('$', '.'))
}

/** A Java type parameter seen through reflection. */
class TypeParameterInfo(@JvmField val variable: TypeVariable<*>)

object KnownNames {
    @JvmField val JAVA_CLASS = QualifiedName("java.lang.Class")
}

/** The resolver's failures: a type or classifier it can't take, named after the message's prefix (and suffix). */
object TypeErrors {
    @JvmStatic fun failWithPrefix(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)

    @JvmStatic fun failWithAffixes(value: Any?, suffix: String, prefix: String): Nothing =
        throw IllegalStateException(prefix + value + suffix)
}

object ClassifierErrors {
    @JvmStatic fun rejectClassifier(classifier: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + classifier)
}

/** Kotlin's withIndex iterator: each element of the source with its index. */
class IndexingIterator(@JvmField val source: Iterator<*>) : Iterator<Any?> {
    private var index = 0
    override fun hasNext() = source.hasNext()
    override fun next(): Any? = IndexedItem(index++, source.next())
}

class IndexedItem(@JvmField val index: Int, @JvmField val value: Any?)

/** The elements of a source that a predicate keeps (Kotlin's filtering sequence's iterator). */
class FilteringIterator(private val source: Iterator<*>, private val keep: (Any?) -> Boolean) : Iterator<Any?> {
    private var pending: Any? = null
    private var ready = false

    override fun hasNext(): Boolean {
        while (!ready && source.hasNext()) {
            val item = source.next()
            if (keep(item)) {
                pending = item
                ready = true
            }
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return pending
    }
}

/** Kotlin's primitive types (PrimitiveType), as the built-ins give their types and array types. */
enum class PrimitiveKind { BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE }

/** The JVM primitive types by their Java name (JvmPrimitiveType.get), each with its Kotlin primitive kind (void has none). */
enum class PrimitiveTypes(private val javaName: String, private val kind: PrimitiveKind?) {
    VOID("void", null),
    BOOLEAN("boolean", PrimitiveKind.BOOLEAN),
    CHAR("char", PrimitiveKind.CHAR),
    BYTE("byte", PrimitiveKind.BYTE),
    SHORT("short", PrimitiveKind.SHORT),
    INT("int", PrimitiveKind.INT),
    FLOAT("float", PrimitiveKind.FLOAT),
    LONG("long", PrimitiveKind.LONG),
    DOUBLE("double", PrimitiveKind.DOUBLE);

    fun primitiveKind() = kind

    companion object {
        @JvmStatic fun byName(name: String): PrimitiveTypes =
            entries.firstOrNull { it.javaName == name } ?: throw AssertionError("Non-primitive type name passed: $name")
    }
}

/** Why a type is an error type, as the resolver names it. */
enum class ErrorKind { UNRESOLVED_JAVA_CLASS, MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER }
