// Stand-in: kotlin-reflect's descriptors as its renderer and reflection visitors reach them: a declaration (its name and
// annotations), a class (ClassDecl: kind and modality by their codes, flags, owner, type parameters, primary constructor,
// types), a callable (FunctionDeclaration), a constructor, a property accessor, a property, a receiver parameter, a
// name (DeclName), a visibility, an annotation list, and a function's copy builder (FunctionCopyBuilder; PresetFunction a
// function that a copy gives as it is). Class kinds are coded 1 class, 2 interface, 3 enum class, 4 enum entry, 5
// annotation class, 6 object; modalities 1 final, 2 sealed, 3 open, 4 abstract.
package unnamed

data class DeclName(@JvmField val identifier: String) {
    override fun toString(): String = identifier
}

data class DeclVisibility(@JvmField val name: String) {
    companion object {
        @JvmField val PUBLIC = DeclVisibility("public")
    }
}

class AnnotationList(@JvmField val names: List<String>)

enum class AnnotationUseSite(@JvmField val target: String) {
    RECEIVER("receiver"),
}

interface Declaration {
    fun getName(): DeclName

    /** The annotations' class names. */
    fun annotationNames(): List<String>
}

interface ReceiverParam : Declaration {
    fun type(): LayoutInfo
}

interface ClassDecl : Declaration {
    fun kindCode(): Int
    fun visibility(): DeclVisibility
    fun modality(): Int
    fun contextReceivers(): List<ReceiverParam>
    fun isInner(): Boolean
    fun isData(): Boolean
    fun isInline(): Boolean
    fun isValue(): Boolean
    fun isFun(): Boolean
    fun isCompanionObject(): Boolean
    fun containingDeclaration(): Declaration?
    fun declaredTypeParameters(): List<Declaration>
    fun primaryConstructor(): ConstructorDecl?
    fun defaultType(): LayoutInfo
    fun typeConstructor(): LazyTypeRef
}

interface FunctionDeclaration : Declaration {
    fun contextReceivers(): List<ReceiverParam>
    fun visibility(): DeclVisibility
    fun modality(): Int
    fun isOperator(): Boolean
    fun isInfix(): Boolean
    fun isTailrec(): Boolean
    fun isSuspend(): Boolean
    fun isInline(): Boolean
    fun isHiddenToOvercomeSignatureClash(): Boolean
    fun isHiddenForResolutionEverywhereBesideSupercalls(): Boolean
    fun overriddenDescriptors(): Collection<FunctionDeclaration>
    fun getTypeParameters(): List<Declaration>
    fun extensionReceiverParameter(): ReceiverParam?
    fun valueParameters(): List<ValueParameter>
    fun hasSynthesizedParameterNames(): Boolean
    fun returnType(): LayoutInfo?
}

interface ConstructorDecl : FunctionDeclaration {
    val isPrimary: Boolean
    fun constructedClass(): ClassDecl
    fun containingClass(): ClassDecl
}

interface PropertyDecl : Declaration {
    val dispatchReceiverParameter: ReceiverParam?
    val extensionReceiverParameter: ReceiverParam?
    val isVar: Boolean
}

interface AccessorDecl : FunctionDeclaration {
    fun correspondingProperty(): PropertyDecl
}

interface PresetFunction : FunctionDeclaration

interface FunctionCopyBuilder {
    fun setOwner(owner: Declaration): FunctionCopyBuilder
    fun setModality(modality: Int): FunctionCopyBuilder
    fun setVisibility(visibility: DeclVisibility): FunctionCopyBuilder
    fun setKind(kind: Int): FunctionCopyBuilder
    fun setCopyOverrides(): FunctionCopyBuilder
    fun setName(name: DeclName): FunctionCopyBuilder
    fun setValueParameters(parameters: List<*>?): FunctionCopyBuilder
    fun setExtensionReceiverParameter(receiver: ReceiverParam?): FunctionCopyBuilder
    fun setReturnType(type: LayoutInfo): FunctionCopyBuilder
    fun setSignatureChange(): FunctionCopyBuilder
    fun setPreserveSourceElement(): FunctionCopyBuilder
    fun setDropOriginalInContainingParts(): FunctionCopyBuilder
    fun setAdditionalAnnotations(annotations: AnnotationList): FunctionCopyBuilder
    fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder
    fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder
    fun setSkipValidation(): FunctionCopyBuilder
    fun build(): FunctionDeclaration
}

object ClassKindUtil {
    /** An object or an enum entry: one instance, no constructor. */
    @JvmStatic
    fun isSingleton(kindCode: Int): Boolean = kindCode == 4 || kindCode == 6
}

object ClassKinds {
    /** The kind's place in class, interface, enum class, enum entry, annotation class, object. */
    @JvmStatic
    fun ordinalOf(kindCode: Int): Int = kindCode - 1
}

object DescriptorChecks {
    @JvmStatic
    fun isCompanionObject(descriptor: ClassDecl): Boolean = descriptor.isCompanionObject()
}

object ReservedNames {
    @JvmField val companionDefault = DeclName("Companion")
}

object BuiltinNames {
    const val UNIT = "kotlin.Unit"
    const val ANY = "kotlin.Any"
    const val NOTHING = "kotlin.Nothing"
}

/** Tells a type by the class its constructor is made from. */
object TypeChecks {
    @JvmStatic
    fun isConstructedFrom(type: LayoutInfo, className: String): Boolean =
        type is TypeBase && (type.getConstructor() as? LazyTypeRef)?.declarationName() == className

    @JvmStatic
    fun isNothing(type: LayoutInfo): Boolean = isConstructedFrom(type, BuiltinNames.NOTHING)

    @JvmStatic
    fun isAnyType(type: LayoutInfo): Boolean = isConstructedFrom(type, BuiltinNames.ANY)
}

object Fail {
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unsupported(subject: Any?, message: String): Nothing = throw UnsupportedOperationException(message + subject)
}
