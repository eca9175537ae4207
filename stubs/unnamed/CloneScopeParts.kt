// Stand-in: the kotlin-reflect pieces that CloneFunction (the member scope of a Cloneable class) builds its clone member
// from, under their renamed names: the scope of given functions (mk2), a name (ey4), a class descriptor (l0) with its
// receiver (jq3) and built-ins (mn1), a source element (sr5; nt6.F is none) and a simple function descriptor (up6).
// Called members only; nothing in the build calls CloneFunction.
package unnamed

/** A member scope whose functions the subclass gives ([h]), over its storage and its class ([b]). */
abstract class mk2(@JvmField val a: StorageProvider, @JvmField val b: l0) {
    abstract fun h(): List<*>
}

/** A name: an identifier. */
class ey4 private constructor(@JvmField val identifier: String) {
    override fun toString() = identifier

    companion object {
        @JvmStatic
        fun e(identifier: String) = ey4(identifier)
    }
}

/** A class descriptor: its own receiver ([t0]) and the built-in types of its module. */
interface l0 {
    fun t0(): jq3
    fun getBuiltIns(): ClassBuiltIns
}

/** The receiver parameter of a class's members. */
interface jq3

/** The built-in types of a module, as the clone member reads them: the Any type ([e]). */
class ClassBuiltIns(@JvmField val anyType: ResolvedType) {
    fun e() = anyType
}

/** DescriptorUtils' builtIns of a descriptor. */
object mn1 {
    @JvmStatic
    fun e(descriptor: l0) = descriptor.getBuiltIns()
}

/** A source element; [nt6.F] is no source. */
open class sr5

object nt6 {
    @JvmField
    val F = sr5()
}

/** A simple function descriptor: made ([K0]) in its class, then given its receivers, parameters, return type, modality and visibility ([M0]). */
class up6 private constructor(
    @JvmField val containing: l0,
    @JvmField val name: ey4,
    @JvmField val kind: Int,
    @JvmField val source: sr5,
) {
    @JvmField var extensionReceiver: jq3? = null
    @JvmField var dispatchReceiver: jq3? = null
    @JvmField var contextReceivers: List<*> = emptyList<Any>()
    @JvmField var typeParameters: List<*> = emptyList<Any>()
    @JvmField var valueParameters: List<*> = emptyList<Any>()
    @JvmField var returnType: ResolvedType? = null
    @JvmField var modality = 0
    @JvmField var visibility: AccessLevel? = null

    fun M0(
        extensionReceiver: jq3?, dispatchReceiver: jq3?, contextReceivers: List<*>, typeParameters: List<*>,
        valueParameters: List<*>, returnType: ResolvedType, modality: Int, visibility: AccessLevel,
    ): up6 {
        this.extensionReceiver = extensionReceiver
        this.dispatchReceiver = dispatchReceiver
        this.contextReceivers = contextReceivers
        this.typeParameters = typeParameters
        this.valueParameters = valueParameters
        this.returnType = returnType
        this.modality = modality
        this.visibility = visibility
        return this
    }

    companion object {
        @JvmStatic
        fun K0(containing: l0, name: ey4, kind: Int, source: sr5) = up6(containing, name, kind, source)
    }
}
