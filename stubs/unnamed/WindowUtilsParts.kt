// Stand-ins for the interfaces WindowUtils (a holder of one-method implementations picked by type) implements and the
// library pieces its methods name, under the names it gives them: Startable (androidx.startup's start), CutoutProvider
// (androidx.window's window bounds calculator), Lockable and Sized (a lock and a fixed size), Countable (kotlin-reflect's
// DFS.Neighbors), Bounded (the offline OCR's OcrFingerprinter, which WindowUtils(14) is); LogTag androidx.window's log
// tag; HorizontalBias and Alignment2D Compose UI's BiasAlignment.Horizontal and BiasAlignment (a bias from -1, start or
// top, to 1, end or bottom); Choice a choice of three by kind. For kotlin-reflect's descriptors and types:
// ParamNode (a CallableMemberDescriptor: its original, the members it overrides, its kind) (IndexedType, EqChecker
// and TypeUtils are given its members in their own files), Member2 (a member with a category), DefType and DefTypeImpl (a package
// fragment and its fq name), EquivalenceCallback(s) (how two type parameters' owners compare; DEFAULT: not equivalent),
// EqContext (what EqChecker compares two members in), CollectionTypes (the mutable to
// read-only collection classes: none known here), TypeVariant (KotlinTypeMarker), PairType (a flexible type: lower and
// upper bound) and FlexibleTypeImpl, TypeArgument (a type projection: its kind and type), NewCapturedConstructor and
// CapturedTypeSpec (NewCapturedTypeConstructor and NewCapturedType) and TypeConverter (a type made nullable, a star projection).
package unnamed

import android.app.Activity
import android.graphics.Rect

interface Startable {
    fun start()
}

interface CutoutProvider {
    fun computeWindowBounds(activity: Activity): Rect
}

interface Lockable {
    fun lock()

    fun unlock()
}

interface Sized {
    fun size(): Int
}

interface Countable {
    fun neighbors(value: Any?): Iterable<*>
}

typealias Bounded = OcrFingerprinter

object LogTag {
    @JvmField
    val TAG = "WindowMetricsCalculatorCompat"
}

class HorizontalBias(@JvmField val bias: Float) : HalfF {
    /** The start offset of a size in a space: -1 at the start, 1 at the end (mirrored right to left). */
    fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int {
        val resolved = if (layoutDirection == LayoutDirection.Ltr) bias else -bias
        return Math.round((space - size) / 2.0f * (1 + resolved))
    }
}

class Alignment2D(@JvmField val horizontalBias: Float, @JvmField val verticalBias: Float) : VectorF {
    override fun equals(other: Any?) = other is Alignment2D && other.horizontalBias == horizontalBias && other.verticalBias == verticalBias

    override fun hashCode() = 31 * horizontalBias.hashCode() + verticalBias.hashCode()

    override fun toString() = "BiasAlignment(horizontalBias=$horizontalBias, verticalBias=$verticalBias)"
}

class Choice(@JvmField val kind: Int)

interface ParamNode : TypeNode {
    fun original(): ParamNode

    fun overrides(): Collection<ParamNode>

    fun kindCode(): Int
}

interface Member2 {
    fun category(): Any?
}

interface DefType

class DefTypeImpl(@JvmField val origin: Any?) : DefType {
    /** The fq name as LazyPackageMemberScope reads it: the package name its class ids and class providers take. */
    @JvmField
    val marker: ReadOnlyMarker? = origin as ReadOnlyMarker?
}

fun interface EquivalenceCallback {
    fun test(first: Any?, second: Any?): Any?
}

object EquivalenceCallbacks {
    @JvmField
    val DEFAULT = EquivalenceCallback { _, _ -> false }
}

class EqContext(@JvmField val first: TypeNode, @JvmField val second: TypeNode, @JvmField val allowSameRoot: Boolean)

object CollectionTypes {
    @JvmField
    val READ_ONLY_MARKERS: Map<Any?, Any?> = emptyMap()
}

interface TypeVariant

abstract class PairType(@JvmField val lower: TypeSpec, @JvmField val upper: TypeSpec) : TypeBase() {
    /** The bounds under the names WindowUtils reads: first the lower, second the upper. */
    val first: TypeSpec
        get() = lower

    val second: TypeSpec
        get() = upper
}

open class FlexibleTypeImpl(lower: TypeSpec, upper: TypeSpec) : PairType(lower, upper) {
    override fun getStarProjection(): TypeScope = first.starProjection

    override fun getArguments(): List<*> = first.arguments

    override fun getAttributes(): TypeAttributeSet = first.attributes

    override fun getConstructor(): SegmentSource = first.constructor

    override fun isMarkedNullable(): Boolean = first.isMarkedNullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase =
        FlexibleTypeImpl(first.makeNullableAs(nullable), second.makeNullableAs(nullable))

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this

    override fun toString() = "($first..$second)"
}

interface TypeArgument {
    /** The projection's kind: 0 invariant, 1 in, 2 out, 3 star. */
    fun getArity(): Int

    fun type(): LayoutInfo
}

class NewCapturedConstructor(
    @JvmField val projection: TypeArgument,
    @JvmField val supertypes: Function0<*>?,
    @JvmField val original: NewCapturedConstructor?,
    defaults: Int,
)

class CapturedTypeSpec(
    @JvmField val captureStatus: Int,
    @JvmField val capturedConstructor: NewCapturedConstructor,
    @JvmField val lowerType: TypeBase?,
    private val attributes: TypeAttributeSet,
    private val nullable: Boolean,
    defaults: Int,
) : TypeSpec() {
    override fun getStarProjection(): TypeScope = StarTypes.create(0, true)

    override fun getArguments(): List<*> = emptyList<Any?>()

    override fun getAttributes(): TypeAttributeSet = attributes

    override fun getConstructor(): SegmentSource = throw UnsupportedOperationException("A captured type's constructor is its capturedConstructor")

    override fun isMarkedNullable(): Boolean = nullable

    override fun refine(typeRefiner: TypeRefiner): LayoutInfo = this

    override fun withNullability(nullable: Boolean): TypeBase = makeNullableAs(nullable)

    override fun substitute(typeRefiner: TypeRefiner): TypeBase = this

    override fun makeNullableAs(nullable: Boolean): TypeSpec =
        CapturedTypeSpec(captureStatus, capturedConstructor, lowerType, attributes, nullable, 0)

    override fun withAttributes(attributes: TypeAttributeSet): TypeSpec =
        CapturedTypeSpec(captureStatus, capturedConstructor, lowerType, attributes, nullable, 0)
}

object TypeConverter {
    /** The type made nullable (TypeUtils.makeNullable). */
    @JvmStatic
    fun convert(type: Any?): LayoutInfo = (type as LayoutInfo).unwrap().withNullability(true)

    /** StarProjectionImpl: an out projection of the parameter's star projection type. */
    @JvmStatic
    fun starProjection(parameter: IndexedType): TypeBound = Projection(2, parameter.starProjectionType(), true)
}
