// Stand-ins for kotlin-reflect's type checker pieces under the names MediaUtils gives them (its
// AbstractTypeChecker/AbstractNullabilityChecker copies): TypeRef (KotlinTypeMarker), SimpleTypeRef (SimpleTypeMarker:
// whether it is a class type, marked nullable or definitely not null, and its constructor), ConstructorMatcher
// (TypeConstructorMarker: its supertypes), TypeContext (TypeSystemContext, read from those markers: no type here is an
// error or flexible type, so none matches anything), TypeCheckerState (the state of one check: its context, strict mode
// and the supertypes deque and visited set a walk fills), SupertypesPolicy with SupertypesPolicies.NONE (how a
// supertype is substituted; NONE stops the walk), TypeRefinerDefaults.DEFAULT (KotlinTypeRefiner.Default),
// SharedSingletons (KotlinTypePreparator, with defaultPreparator its Default; as a holder also box's TopStart alignment
// and the photo picker's default option) and SharedConstants (the runtime's structural, referential and never-equal
// mutation policies, and the type context).
package unnamed

import java.util.ArrayDeque

interface TypeRef

interface SimpleTypeRef : TypeRef {
    val isClassType: Boolean
    val isMarkedNullable: Boolean
    val isDefinitelyNotNull: Boolean
    val constructor: ConstructorMatcher
}

interface ConstructorMatcher {
    val supertypes: Collection<TypeRef>
}

interface TypeContext {
    fun isClassType(type: TypeRef): Boolean = (type as SimpleTypeRef).isClassType

    fun isMarkedNullable(type: TypeRef): Boolean = (type as SimpleTypeRef).isMarkedNullable

    fun isDefinitelyNotNull(type: TypeRef): Boolean = (type as SimpleTypeRef).isDefinitelyNotNull

    fun typeConstructor(type: TypeRef): ConstructorMatcher = (type as SimpleTypeRef).constructor

    fun supertypes(constructor: ConstructorMatcher): Collection<TypeRef> = constructor.supertypes

    fun matchesAnything(type: TypeRef): Boolean = false

    fun checkValid(type: TypeRef) {
        check(type is SimpleTypeRef) { "Not a simple type: $type" }
    }

    fun isMatchingConstructor(constructor: ConstructorMatcher, matcher: ConstructorMatcher): Boolean = constructor == matcher
}

class TypeCheckerState(
    @JvmField val errorTypesEqualToAnything: Boolean,
    @JvmField val allowedTypeVariable: Boolean,
    @JvmField val typeContext: TypeContext,
    @JvmField val preparator: SharedSingletons,
    @JvmField val refiner: TypeRefiner,
) {
    @JvmField
    var strictMode = false

    @JvmField
    var supertypesDeque: ArrayDeque<Any>? = null

    @JvmField
    var supertypesSet: VisitedTypes? = null

    fun initialize() {
        if (supertypesDeque == null) supertypesDeque = ArrayDeque(4)
        if (supertypesSet == null) supertypesSet = VisitedTypes()
    }

    fun clear() {
        supertypesDeque!!.clear()
        supertypesSet!!.clear()
    }

    /** SmartSet: the types a walk has visited, in order. */
    class VisitedTypes : Iterable<Any> {
        private val types = LinkedHashSet<Any>()

        val count: Int
            get() = types.size

        fun add(type: Any): Boolean = types.add(type)

        fun clear() = types.clear()

        override fun iterator(): Iterator<Any> = types.iterator()
    }
}

abstract class SupertypesPolicy {
    abstract fun transformType(state: TypeCheckerState, type: TypeRef): SimpleTypeRef
}

object SupertypesPolicies {
    @JvmField
    val NONE: SupertypesPolicy = object : SupertypesPolicy() {
        override fun transformType(state: TypeCheckerState, type: TypeRef): SimpleTypeRef =
            throw UnsupportedOperationException("Should not be called")
    }

    /** LowerIfFlexible: every type here is simple already. */
    @JvmField
    val LOWER_IF_FLEXIBLE: SupertypesPolicy = object : SupertypesPolicy() {
        override fun transformType(state: TypeCheckerState, type: TypeRef): SimpleTypeRef = type as SimpleTypeRef
    }
}

object TypeRefinerDefaults {
    @JvmField
    val DEFAULT: TypeRefiner = object : TypeRefiner {}
}

open class SharedSingletons {
    companion object {
        @JvmField
        val defaultPreparator = SharedSingletons()

        @JvmField
        val topStart: Any = Alignments.BOX_DEFAULT

        /** PickVisualMediaRequest's default option (DefaultTab.PhotosTab). */
        @JvmField
        val pickerOption: Any = "photos"
    }
}

object SharedConstants {
    @JvmField
    val structuralPolicy: Any = EqualityPolicy.DEFAULT

    @JvmField
    val referencePolicy: Any = Any()

    @JvmField
    val neverEqualPolicy: Any = Any()

    @JvmField
    val typeContext: TypeContext = object : TypeContext {}
}
