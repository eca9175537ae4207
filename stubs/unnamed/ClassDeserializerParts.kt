// Stand-in: the pieces kotlin-reflect's class deserializer (SessionStateHolder) reads, under its names: StandardClassNames
// (StandardNames.FqNames, DEFAULT the cloneable class's name, getKey its FqName), StateOptions (a class's serialized data;
// no member is read), StateRequest (ClassKey: a class id with its data, equal by the id alone), StateCache (a memoized
// function with nullable values) and ClassLoadFunction (the deserializer's createClass, kind 10: its body is in no file).
package unnamed

import java.util.concurrent.ConcurrentHashMap

class StandardClassNames(private val name: String) {
    fun getKey(): QualifiedName = QualifiedName(name)

    companion object {
        @JvmField
        val DEFAULT = StandardClassNames("kotlin.Cloneable")
    }
}

class StateOptions

class StateRequest(@JvmField val key: ClassIdentifier, @JvmField val options: StateOptions?) {
    override fun equals(other: Any?) = other is StateRequest && other.key == key

    override fun hashCode() = key.hashCode()
}

class StateCache(private val loader: (Any?) -> Any?) {
    private val values = ConcurrentHashMap<Any, Any>()

    fun get(key: Any): Any? {
        val value = values.getOrPut(key) { loader(key) ?: Null }
        return if (value === Null) null else value
    }

    private object Null
}

class ClassLoadFunction(@JvmField val kind: Int, @JvmField val owner: Any?) : (Any?) -> Any? {
    override fun invoke(key: Any?): Any? = throw IllegalStateException("ClassLoadFunction kind $kind is not in the build")
}
