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
