// Stand-in: kotlin-reflect's DescriptorRendererImpl (DescriptorPrinter) with the options (RendererOptions, each option a
// RendererOption holding its value), modifiers (RendererModifier) and accessor modes (AccessorRenderingMode) that the
// declaration visitor reads: the pieces of a declaration's Kotlin text that the visitor writes around its keywords. The
// stand-in's declarations carry no expect/actual/external flags, no member kinds (fake overrides, delegations), no
// captured type parameters and no type parameter bounds, so those pieces write nothing.
package unnamed

/**
 * The printer reads every option by casting RendererOption.value, and it builds declaration text
 * piece by piece into the caller's StringBuilder. Unlike kotlin-reflect's renderer, several pieces
 * here do less: the member-kind, where-suffix and similar methods write nothing.
 */
enum class RendererModifier {
    VISIBILITY,
    MODALITY,
    OVERRIDE,
    INNER,
    DATA,
    INLINE,
    VALUE,
    FUN,
}

/** 0 a short "getter for ..." line, 1 the accessor as a function, 2 nothing. */
enum class AccessorRenderingMode {
    SHORT,
    FULL,
    NONE,
}

class RendererOption(@JvmField var value: Any?)

class RendererOptions {
    @JvmField val startFromName = RendererOption(false)
    @JvmField val verbose = RendererOption(false)
    @JvmField val modifiers = RendererOption(RendererModifier.values().toSet())
    @JvmField val renderCompanionObjectName = RendererOption(false)
    @JvmField val renderPrimaryConstructor = RendererOption(false)
    @JvmField val withoutSuperTypes = RendererOption(false)
    @JvmField val renderDefaultVisibility = RendererOption(true)
    @JvmField val renderConstructorKeyword = RendererOption(true)
    @JvmField val renderConstructorTypeParameters = RendererOption(true)
    @JvmField val renderConstructorDelegation = RendererOption(false)
    @JvmField val withoutFunctionModifiers = RendererOption(false)
    @JvmField val renderFunctionModifiers = RendererOption(true)
    @JvmField val renderRedundantOperatorModifiers = RendererOption(false)
    @JvmField val withoutReturnType = RendererOption(false)
    @JvmField val renderUnitReturnType = RendererOption(true)
    @JvmField val receiverAfterName = RendererOption(false)
    @JvmField val accessorRendering = RendererOption(AccessorRenderingMode.SHORT)
}

class DescriptorPrinter(@JvmField val options: RendererOptions) {
    fun startsFromName(): Boolean = options.startFromName.value as Boolean

    fun isVerbose(): Boolean = options.verbose.value as Boolean

    @Suppress("UNCHECKED_CAST")
    fun enabledModifiers(): Set<RendererModifier> = options.modifiers.value as Set<RendererModifier>

    fun renderKeyword(keyword: String): String = keyword

    fun renderModifier(builder: StringBuilder, value: Boolean, modifier: String) {
        if (value) {
            builder.append(modifier).append(' ')
        }
    }

    fun renderAnnotations(builder: StringBuilder, target: Any?, useSite: AnnotationUseSite?) {
        val names = (target as? Declaration)?.annotationNames() ?: return
        for (name in names) {
            builder.append('@')
            if (useSite != null) builder.append(useSite.target).append(':')
            builder.append(name).append(' ')
        }
    }

    fun renderContextReceivers(builder: StringBuilder, receivers: List<ReceiverParam>) {
        if (receivers.isEmpty()) return
        builder.append("context(")
        receivers.joinTo(builder, ", ") { renderType(it.type()) }
        builder.append(") ")
    }

    /** Writes the visibility and says whether it did: the default one (public) only when the options ask for it. */
    fun renderVisibility(visibility: DeclVisibility, builder: StringBuilder): Boolean {
        if (RendererModifier.VISIBILITY !in enabledModifiers()) return false
        if (visibility == DeclVisibility.PUBLIC && !(options.renderDefaultVisibility.value as Boolean)) return false
        builder.append(renderKeyword(visibility.name)).append(' ')
        return true
    }

    /** Writes the modality unless it is the one the declaration has anyway. */
    fun renderModality(modality: Int, builder: StringBuilder, implicitModality: Int) {
        if (modality == implicitModality) return
        renderModifier(builder, RendererModifier.MODALITY in enabledModifiers(), MODALITIES[modality - 1])
    }

    fun renderModalityForCallable(function: FunctionDeclaration, builder: StringBuilder) {
        renderModality(function.modality(), builder, 1)
    }

    fun renderOverride(function: FunctionDeclaration, builder: StringBuilder) {
        renderModifier(builder, RendererModifier.OVERRIDE in enabledModifiers() && function.overriddenDescriptors().isNotEmpty(), "override")
    }

    fun renderMemberModifiers(declaration: Declaration, builder: StringBuilder) {
    }

    fun renderMemberKind(declaration: Declaration, builder: StringBuilder) {
    }

    fun renderCapturedTypeParameters(declaration: ClassDecl, builder: StringBuilder) {
    }

    fun renderWhereSuffix(builder: StringBuilder, typeParameters: List<Declaration>) {
    }

    fun renderName(declaration: Declaration, builder: StringBuilder, rootRenderedElement: Boolean) {
        builder.append(renderDeclName(declaration.getName(), rootRenderedElement))
    }

    /** The name, between backticks when it is no plain identifier. */
    fun renderDeclName(name: DeclName, rootRenderedElement: Boolean): String {
        val text = name.identifier
        val plain = text.isNotEmpty() && (text[0].isLetter() || text[0] == '_') && text.all { it.isLetterOrDigit() || it == '_' }
        return if (plain) text else "`$text`"
    }

    fun renderTypeParameters(builder: StringBuilder, typeParameters: List<Declaration>, withSpace: Boolean) {
        if (typeParameters.isEmpty()) return
        builder.append('<')
        typeParameters.joinTo(builder, ", ") { renderDeclName(it.getName(), false) }
        builder.append('>')
        if (withSpace) builder.append(' ')
    }

    /**
     * Unlike kotlin-reflect's renderer, which writes "name: Type" for every value parameter, this
     * stub writes a type only after a vararg. For example, (a: Int, vararg b: String) comes out as
     * (a, vararg b: String).
     */
    fun renderValueParameters(builder: StringBuilder, parameters: List<ValueParameter>, synthesizedParameterNames: Boolean) {
        builder.append('(')
        parameters.forEachIndexed { index, parameter ->
            if (index > 0) builder.append(", ")
            val vararg = parameter.varargElementType
            if (vararg != null) builder.append(renderKeyword("vararg")).append(' ')
            val name = if (!synthesizedParameterNames && parameter is Declaration) parameter.getName().identifier else "p$index"
            builder.append(name)
            if (vararg != null) builder.append(": ").append(renderType(vararg))
            if (parameter.declaresDefaultValue()) builder.append(" = ...")
        }
        builder.append(')')
    }

    /** The type's class by its simple name, with ? when it is nullable. */
    fun renderType(type: LayoutInfo): String {
        if (type !is TypeBase) return type.toString()
        val name = (type.getConstructor() as LazyTypeRef).declarationName().substringAfterLast('.')
        return if (type.isMarkedNullable()) "$name?" else name
    }

    fun renderReceiverType(type: LayoutInfo): String = renderType(type)

    fun renderReceiverAfterName(function: FunctionDeclaration, builder: StringBuilder) {
        if (!(options.receiverAfterName.value as Boolean)) return
        val receiver = function.extensionReceiverParameter() ?: return
        builder.append(" on ").append(renderReceiverType(receiver.type()))
    }

    companion object {
        private val MODALITIES = arrayOf("final", "sealed", "open", "abstract")

        /** An interface is abstract without saying so, any other class final. */
        @JvmStatic
        fun implicitModalityOf(descriptor: ClassDecl): Int = if (descriptor.kindCode() == 2) 4 else 1

        @JvmStatic
        fun appendSpaceIfNeeded(builder: StringBuilder) {
            if (builder.isEmpty() || builder[builder.length - 1] != ' ') {
                builder.append(' ')
            }
        }

        @JvmStatic
        fun renderProperty(printer: DescriptorPrinter, property: PropertyDecl, builder: StringBuilder) {
            printer.renderAnnotations(builder, property, null)
            builder.append(printer.renderKeyword(if (property.isVar) "var" else "val")).append(' ')
            val receiver = property.extensionReceiverParameter
            if (receiver != null) {
                builder.append(printer.renderReceiverType(receiver.type())).append('.')
            }
            printer.renderName(property, builder, true)
        }
    }
}
