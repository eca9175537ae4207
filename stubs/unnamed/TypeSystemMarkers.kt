// Stand-ins for kotlin-reflect's type-system markers and ClassicTypeSystemContext operations under the names
// TaggedHolder's type-system kind (fz6, the context) gives them, over the type model the tree already has (gj3
// KotlinType, vm7 UnwrappedType, xp6 SimpleType, p92 FlexibleType, dk7 TypeProjection, gj3.Constructor TypeConstructor):
// kj3 KotlinTypeMarker, zp6 SimpleTypeMarker, ij7 TypeConstructorMarker, hj7 the TypeConstructor (gj3.Constructor),
// cj7 TypeArgumentListMarker with sr its ArgumentList, mr0 CapturedTypeMarker (hr0 the old CapturedType), ml1
// DefinitelyNotNullType (Y its original), k25 the builder-inference stub type, wv0/jr0/d15 further markers, hj3 the
// checker's TypeConstructorEquality, wj7 the TypeIntersector, y22/x22 ErrorUtils and its ErrorTypeKind.
// TypeCheckerOps holds the context's operations: those the model can answer (casts, bounds, a type's constructor,
// a projection's type and variance; the model's types carry no arguments) do so; the rest, whose meaning the renamed
// code does not show, throw as a checker that is not in the build.
package unnamed

interface kj3

interface zp6 : kj3

interface ij7

typealias hj7 = gj3.Constructor

interface cj7

class sr : ArrayList<Any?>(), cj7

interface mr0 : zp6

interface hr0 : mr0

class ml1(@JvmField val Y: xp6?) : zp6

interface k25 : zp6

interface wv0

interface jr0

interface d15

interface hj3 {
    fun p(left: hj7, right: hj7): Boolean
}

enum class x22 { INTERSECTION_OF_ERROR_TYPES }

object y22 {
    /** An error type of [kind]: a simple type whose constructor declares nothing (vx4.X is true of it). */
    @JvmStatic
    fun c(kind: x22, vararg arguments: String): vm7 = xp6(object : gj3.Constructor {
        override fun a(): yv0? = null

        override fun toString(): String = kind.name + arguments.joinToString(prefix = "[", postfix = "]")
    })
}

class wj7 {
    /** The intersection of [types]: one distinct type is itself; intersecting unlike types is not in the stand-in. */
    fun b(types: List<*>): xp6 {
        val distinct = types.distinct()
        if (distinct.size == 1) return distinct[0] as xp6
        throw UnsupportedOperationException("kotlin-reflect's type intersector is not in the build")
    }

    companion object {
        @JvmField
        val a = wj7()
    }
}

interface fz6 {
    fun A(marker: mr0): vm7
    fun B(marker: ij7): Collection<*>
    fun B0(type: zp6, marker: ij7)
    fun C(marker: ij7): Boolean
    fun C0(type: zp6, other: zp6): vm7
    fun D(type: p92): xp6?
    fun D0(type: kj3): kj3?
    fun E(type: zp6): Collection<*>
    fun E0(type: zp6): ml1?
    fun F(type: zp6): Boolean
    fun G(marker: mr0): Int
    fun H(marker: ml1): xp6?
    fun I(type: kj3): Boolean
    fun J(type: zp6)
    fun K(type: zp6): wv0
    fun L(type: zp6, flag: Boolean): xp6?
    fun M(marker: dk7): Int
    fun P(type: zp6): Boolean
    fun Q(type: kj3): vm7
    fun R(type: zp6): xp6?
    fun S(marker: dk7): vm7
    fun U(marker: ij7): Int
    fun V(argument: zj7, marker: ij7): Boolean
    fun W(type: kj3): xp6
    fun X(type: zp6): hj7
    fun Y(type: zp6): Boolean
    fun Z(type: zp6): mr0?
    fun a0(type: zp6): Boolean
    fun b0(list: ArrayList<*>): vm7?
    fun c0(type: kj3): ek7?
    fun d0(marker: ij7, index: Int): zj7?
    fun e0(left: ij7, right: ij7): Boolean
    fun f(type: kj3): Int
    fun f0(type: zp6, other: zp6): Boolean
    fun g(marker: mr0): Boolean
    fun g0(type: kj3): Boolean
    fun h0(type: zp6): Boolean
    fun i(arguments: cj7): Int
    fun i0(type: zp6, index: Int): dk7?
    fun j(type: zp6): cj7
    fun j0(marker: dk7): Boolean
    fun k(type: kj3)
    fun k0(type: kj3): p92?
    fun m0(type: kj3): hj7
    fun n(marker: ij7): Boolean
    fun n0(marker: ij7): Boolean
    fun o(type: zp6)
    fun o0(marker: ij7): Boolean
    fun p(marker: mr0): d15?
    fun p0(marker: mr0): Boolean
    fun q(argument: zj7): Int
    fun q0(marker: ij7): Boolean
    fun r0(arguments: cj7, index: Int): dk7?
    fun s(type: zp6): Boolean
    fun t(type: kj3): xp6?
    fun u(marker: jr0): dk7
    fun u0(marker: ij7): Boolean
    fun v(marker: ij7): Boolean
    fun v0(type: zp6): zp6
    fun w(type: vm7): Boolean
    fun w0(type: kj3, index: Int): dk7
    fun y(type: p92): xp6?
    fun z(type: kj3): xp6
}

object TypeCheckerOps {
    private fun absent(): Nothing = throw UnsupportedOperationException("kotlin-reflect's type checker is not in the build")

    @JvmStatic fun A0(marker: dk7): Boolean = marker.c()
    @JvmStatic fun B0(type: zp6): Unit = absent()
    @JvmStatic fun C(left: hj7, right: hj7): Boolean = left == right
    @JvmStatic fun C0(type: zp6): Unit = absent()
    @JvmStatic fun D(type: kj3): Int = 0
    @JvmStatic fun D0(type: p92): xp6? = type.Y
    @JvmStatic fun E(type: zp6): cj7 = type as cj7
    @JvmStatic fun E0(marker: mr0): vm7 = absent()
    @JvmStatic fun F(context: fz6, type: kj3): mr0? = type as? mr0
    @JvmStatic fun F0(type: kj3): vm7 = absent()
    @JvmStatic fun G(type: kj3): ml1? = type as? ml1
    @JvmStatic fun G0(marker: ij7): Int = absent()
    @JvmStatic fun H(type: kj3): p92? = (type as? gj3)?.u0() as? p92
    @JvmStatic fun H(lower: xp6, upper: xp6): vm7 = if (lower == upper) lower else p92(lower, upper)
    @JvmStatic fun H0(context: fz6, type: zp6): Collection<*> = absent()
    @JvmStatic fun I(type: kj3): xp6? = (type as? gj3)?.u0() as? xp6
    @JvmStatic fun I0(marker: jr0): dk7 = absent()
    @JvmStatic fun J(type: kj3): ek7? = absent()
    @JvmStatic fun K(type: vm7): xp6 = (type as? p92)?.Z ?: type as xp6
    @JvmStatic fun O(type: zp6): xp6? = absent()
    @JvmStatic fun P(marker: mr0): Int = absent()
    @JvmStatic fun R0(context: fz6, type: zp6): wv0 = absent()
    @JvmStatic fun S0(marker: ij7): Collection<*> = absent()
    @JvmStatic fun V(context: fz6, type: zp6, other: zp6): vm7 = absent()
    @JvmStatic fun V0(marker: mr0): d15? = absent()
    @JvmStatic fun W0(type: kj3): hj7 = (type as gj3).r0()
    @JvmStatic fun X0(type: p92): xp6? = type.Z
    @JvmStatic fun Y(type: kj3, index: Int): dk7 = throw IndexOutOfBoundsException("index $index of no arguments")
    @JvmStatic fun Y0(context: fz6, type: kj3): kj3? = absent()
    @JvmStatic fun Z0(type: zp6, nullable: Boolean): xp6? = absent()
    @JvmStatic fun c0(marker: ij7, index: Int): zj7? = absent()
    @JvmStatic fun d0(marker: dk7): vm7 = marker.b().u0()
    @JvmStatic fun f0(marker: dk7): Int = marker.a()
    @JvmStatic fun h0(parameter: zj7, marker: ij7): Boolean = absent()
    @JvmStatic fun j0(type: zp6, other: zp6): Boolean = absent()
    @JvmStatic fun m0(marker: ij7): Boolean = absent()
    @JvmStatic fun n0(marker: ij7): Boolean = absent()
    @JvmStatic fun o0(marker: ij7): Boolean = absent()
    @JvmStatic fun p0(marker: ij7): Boolean = absent()
    @JvmStatic fun q0(type: zp6): Boolean = absent()
    @JvmStatic fun s0(marker: ij7): Boolean = absent()
    @JvmStatic fun t0(marker: ij7): Boolean = absent()
    @JvmStatic fun u0(type: zp6): Boolean = absent()
    @JvmStatic fun v0(marker: ij7): Boolean = absent()
    @JvmStatic fun w0(type: zp6): Boolean = absent()
    @JvmStatic fun y0(marker: mr0): Boolean = absent()
}
