/*
 * Keeps one delegate object whose role is chosen by an integer kind, and routes many unrelated
 * operations onto it by casting the delegate to the type each operation needs. Declaration
 * printing is the largest part: the visit methods either render a class, constructor, function or
 * property as text into a StringBuilder, or, for kind 4, build reflected function and property
 * objects. Other methods resolve camera feature groups, trim idle pooled connections, call history
 * and dashboard repositories, and pass lock, future and completer calls through. The only shared
 * state is kind and delegate, so each method works only when the delegate has the type that method
 * casts to. setDelegate and set each succeed only once, while the slot they fill is still empty.
 */
package unnamed

import android.os.Looper
import android.util.Log

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk

import cn.brisarel.mobile.feature.history.HistoryRepository
import cn.brisarel.mobile.feature.home.DashboardBootstrap
import cn.brisarel.mobile.feature.home.DashboardData
import cn.brisarel.mobile.feature.home.DashboardMembership
import cn.brisarel.mobile.feature.home.DashboardRepository

import java.net.Socket
import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantLock

import androidx.core.os.HandlerCompat as HandlerFactory
import okio.Path as FilePath
import unnamed.LayoutInfo as TypeRef
import unnamed.LayoutNodeRef as TreeNode
import unnamed.PendingResultFuture as PendingResult
import unnamed.Logger2 as CameraLog
import unnamed.ServerErrorCode as CodedApiError
import unnamed.SessionError as UnauthorizedError
import unnamed.StateChecks
import unnamed.ValueProvider as InstanceProvider
import unnamed.StateChecks as Checks
import unnamed.lv0 as ClassIdentifier
import unnamed.wo1 as DeviceQuirkRegistry

/**
 * Multi-purpose holder whose behaviour depends on [kind]; [delegate] holds the object
 * the selected behaviour works on.
 */
open class ProxyHolder : AsyncTransform, InstanceProvider, ClassDataLookup, FunctionCopyBuilder, CompleterResolver, LockHandle {
    /**
     * Selects which behaviour this holder has: the constructor uses it to build the delegate, and
     * the visit methods and toString branch on it.
     */
    @JvmField
    val kind: Int

    /**
     * The object every operation works on, cast on each use, so calling a method meant for another
     * kind fails at runtime with a cast error.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Builds the delegate that matches the kind: shared state for 3, a hash set for 5, an async
     * handler on the main looper for 13, a depth-ordered node set for 16, the current
     * small-display-size quirk for 19, nothing for 27, and a connection pool on the shared
     * scheduler for any other value.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> delegate = SharedState()
            5 -> delegate = HashSet<Any?>()
            13 -> delegate = HandlerFactory.createAsync(Looper.getMainLooper())
            16 -> delegate = SortedNodeSet(NodeOrdering.DEPTH)
            19 -> delegate = DeviceQuirkRegistry.current().get(SmallDisplaySizeQuirk::class.java)
            27 -> delegate = null
            else -> delegate = PooledConnections(TaskScheduler.shared)
        }
    }

    /**
     * Leaves delegate null so it can be filled later, for example through setDelegate.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Takes a ready-made delegate and ignores kind when choosing it.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Requires a delegate exposing an executor and shuts that executor down.
     */
    fun shutdown() {
        (delegate as ServiceHost).executor.shutdown()
    }

    /**
     * Opens the path through the delegate's file system backend; use closes the source even if
     * reading fails part way.
     */
    fun readBytes(path: FilePath): ByteArray {
        val source = ((delegate as FileStore).backend as FileSystemBackend).openSource(path)
        return source.use { IoHelpers.readAllBytes(it) }
    }

    /**
     * The node must be attached before removal from the depth-sorted set, so the attachment check
     * fails first.
     */
    fun removeNode(layoutNode: TreeNode): Boolean {
        if (!layoutNode.isAttached()) {
            StateChecks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (delegate as SortedNodeSet).remove(layoutNode)
    }

    // Kind 4 builds reflection objects; every other kind renders the declaration into a StringBuilder.
    fun visitClass(descriptor: ClassDecl, data: Any?): Any? {
        when (kind) {
            4 -> return null
            else -> {
                val builder = data as StringBuilder
                val printer = delegate as DescriptorPrinter
                val options = printer.options
                // Enum entries skip the visibility here and all type parameters, constructor and
                // supertypes further down.
                val isEnumEntry = descriptor.kindCode() == 4
                // When rendering starts from the name, every annotation, modifier and keyword
                // before the name is skipped.
                if (!printer.startsFromName()) {
                    printer.renderAnnotations(builder, descriptor, null)
                    printer.renderContextReceivers(builder, descriptor.contextReceivers())
                    if (!isEnumEntry) {
                        printer.renderVisibility(descriptor.visibility(), builder)
                    }
                    // Modality is omitted for kind code 2 with modality 4 and for singletons with
                    // modality 1; every other combination renders it, with the implicit modality
                    // passed in to compare against.
                    if ((descriptor.kindCode() != 2 || descriptor.modality() != 4)
                        && (!ClassKindUtil.isSingleton(descriptor.kindCode()) || descriptor.modality() != 1)
                    ) {
                        val modality = descriptor.modality()
                        printer.renderModality(modality, builder, DescriptorPrinter.implicitModalityOf(descriptor))
                    }
                    printer.renderMemberModifiers(descriptor, builder)
                    // Each of these modifiers is written only when the printer has it enabled and
                    // the class actually has that property.
                    printer.renderModifier(builder, printer.enabledModifiers().contains(RendererModifier.INNER) && descriptor.isInner(), "inner")
                    printer.renderModifier(builder, printer.enabledModifiers().contains(RendererModifier.DATA) && descriptor.isData(), "data")
                    printer.renderModifier(builder, printer.enabledModifiers().contains(RendererModifier.INLINE) && descriptor.isInline(), "inline")
                    printer.renderModifier(builder, printer.enabledModifiers().contains(RendererModifier.VALUE) && descriptor.isValue(), "value")
                    printer.renderModifier(builder, printer.enabledModifiers().contains(RendererModifier.FUN) && descriptor.isFun(), "fun")
                    // Companion objects get their own keyword; other classes map the ordinal of
                    // their kind, for example ordinal 2 gives "enum class".
                    val keyword = if (descriptor.isCompanionObject()) {
                        "companion object"
                    } else {
                        when (ClassKinds.ordinalOf(descriptor.kindCode())) {
                            0 -> "class"
                            1 -> "interface"
                            2 -> "enum class"
                            3 -> "enum entry"
                            4 -> "annotation class"
                            5 -> "object"
                            else -> {
                                // An ordinal outside 0..5 reports a missing branch and the visit
                                // yields null instead of Unit.
                                Fail.noBranch()
                                return null
                            }
                        }
                    }
                    builder.append(printer.renderKeyword(keyword))
                }
                // Ordinary classes just get their name after a space; companion objects take the
                // branch below.
                if (!DescriptorChecks.isCompanionObject(descriptor)) {
                    if (!printer.startsFromName()) {
                        DescriptorPrinter.appendSpaceIfNeeded(builder)
                    }
                    printer.renderName(descriptor, builder, true)
                } else {
                    // With companion names enabled, writes "of " and the owner's name when there
                    // is a containing declaration.
                    if (options.renderCompanionObjectName.value as Boolean) {
                        if (printer.startsFromName()) {
                            builder.append("companion object")
                        }
                        DescriptorPrinter.appendSpaceIfNeeded(builder)
                        val owner = descriptor.containingDeclaration()
                        if (owner != null) {
                            builder.append("of ")
                            builder.append(printer.renderDeclName(owner.getName(), false))
                        }
                    }
                    // A companion's own name is shown when verbose, or when it differs from the
                    // reserved default companion name.
                    if (printer.isVerbose() || descriptor.getName() != ReservedNames.companionDefault) {
                        if (!printer.startsFromName()) {
                            DescriptorPrinter.appendSpaceIfNeeded(builder)
                        }
                        builder.append(printer.renderDeclName(descriptor.getName(), true))
                    }
                }
                if (!isEnumEntry) {
                    val typeParameters = descriptor.declaredTypeParameters()
                    printer.renderTypeParameters(builder, typeParameters, false)
                    printer.renderCapturedTypeParameters(descriptor, builder)
                    // Singletons never show a primary constructor, since they cannot have one
                    // written.
                    if (!ClassKindUtil.isSingleton(descriptor.kindCode())
                        && options.renderPrimaryConstructor.value as Boolean
                    ) {
                        val primary = descriptor.primaryConstructor()
                        if (primary != null) {
                            builder.append(" ")
                            printer.renderAnnotations(builder, primary, null)
                            printer.renderVisibility(primary.visibility(), builder)
                            builder.append(printer.renderKeyword("constructor"))
                            printer.renderValueParameters(builder, primary.valueParameters(), primary.hasSynthesizedParameterNames())
                        }
                    }
                    // Supertypes are skipped for the Nothing type, and also when the list is empty
                    // or holds only Any, for example a plain class with only Any as supertype
                    // prints no ": Any".
                    if (!(options.withoutSuperTypes.value as Boolean) && !TypeChecks.isNothing(descriptor.defaultType())) {
                        val supertypes = descriptor.typeConstructor().supertypes()
                        if (!supertypes.isEmpty()
                            && (supertypes.size != 1 || !TypeChecks.isAnyType(supertypes.iterator().next()))
                        ) {
                            DescriptorPrinter.appendSpaceIfNeeded(builder)
                            builder.append(": ")
                            supertypes.joinTo(builder, ", ") { printer.renderType(it) }
                        }
                    }
                    printer.renderWhereSuffix(builder, typeParameters)
                }
                // Unit marks a completed text render, in contrast to the reflected object returned
                // for kind 4.
                return Unit
            }
        }
    }

    fun visitConstructor(constructor: ConstructorDecl, data: Any?): Any? {
        when (kind) {
            // A constructor is reflected exactly like a function, through visitFunction.
            4 -> return visitFunction(constructor, data)
            else -> {
                val isPrimary = constructor.isPrimary
                val builder = data as StringBuilder
                val printer = delegate as DescriptorPrinter
                printer.renderAnnotations(builder, constructor, null)
                val options = printer.options
                // Visibility is rendered when default visibility is requested or the constructed
                // class's modality is not 2; the result also decides the constructor keyword
                // below.
                val visibilityRendered =
                    if (options.renderDefaultVisibility.value as Boolean || constructor.constructedClass().modality() != 2) {
                        printer.renderVisibility(constructor.visibility(), builder)
                    } else {
                        false
                    }
                printer.renderMemberKind(constructor, builder)
                // The keyword appears for secondary constructors, when forced by options, or after
                // rendered visibility, for example a primary constructor with its visibility shown
                // still prints "constructor".
                val renderKeyword = options.renderConstructorKeyword.value as Boolean || !isPrimary || visibilityRendered
                if (renderKeyword) {
                    builder.append(printer.renderKeyword("constructor"))
                }
                val owner = constructor.containingClass()
                // With constructor type parameters on, the owner class name and type parameters
                // follow the keyword, separated by a space only if the keyword was written.
                if (options.renderConstructorTypeParameters.value as Boolean) {
                    if (renderKeyword) {
                        builder.append(" ")
                    }
                    printer.renderName(owner, builder, true)
                    printer.renderTypeParameters(builder, constructor.getTypeParameters(), false)
                }
                printer.renderValueParameters(builder, constructor.valueParameters(), constructor.hasSynthesizedParameterNames())
                // Delegation is only shown for secondary constructors, and only parameters of the
                // primary that have no default value and are not vararg are counted.
                if (options.renderConstructorDelegation.value as Boolean && !isPrimary) {
                    val primary = owner.primaryConstructor()
                    if (primary != null) {
                        val withoutDefaults = primary.valueParameters().filter {
                            !it.declaresDefaultValue() && it.varargElementType == null
                        }
                        if (withoutDefaults.isNotEmpty()) {
                            builder.append(" : ")
                            builder.append(printer.renderKeyword("this"))
                            builder.append(withoutDefaults.joinToString(", ", "(", ")") { "" })
                        }
                    }
                }
                // The where clause is only written when type parameters were rendered above.
                if (options.renderConstructorTypeParameters.value as Boolean) {
                    printer.renderWhereSuffix(builder, constructor.getTypeParameters())
                }
                return Unit
            }
        }
    }

    /**
     * Kind 4 wraps the function for reflection over the delegate's container; any other kind
     * prints it into data, which must be a StringBuilder.
     */
    fun visitFunction(function: FunctionDeclaration, data: Any?): Any? {
        when (kind) {
            4 -> return ReflectedFunction(delegate as ReflectContainer, function)
            else -> {
                renderFunction(function, data as StringBuilder)
                return Unit
            }
        }
    }

    /**
     * Renders a function signature in order: modifiers, "fun", type parameters, receiver, name,
     * value parameters, return type and where clause.
     */
    fun renderFunction(function: FunctionDeclaration, builder: StringBuilder) {
        val printer = delegate as DescriptorPrinter
        val options = printer.options
        if (!printer.startsFromName()) {
            // When function modifiers are turned off, annotations, visibility and every modifier
            // are skipped, but "fun" and the receiver are still written.
            if (!(options.withoutFunctionModifiers.value as Boolean)) {
                printer.renderAnnotations(builder, function, null)
                printer.renderContextReceivers(builder, function.contextReceivers())
                printer.renderVisibility(function.visibility(), builder)
                printer.renderModalityForCallable(function, builder)
                if (options.renderFunctionModifiers.value as Boolean) {
                    printer.renderMemberModifiers(function, builder)
                }
                printer.renderOverride(function, builder)
                if (options.renderFunctionModifiers.value as Boolean) {
                    // Operator and infix are only shown when no overridden function already declares them.
                    val isOperator = function.isOperator() && (function.overriddenDescriptors().none { it.isOperator() }
                        || options.renderRedundantOperatorModifiers.value as Boolean)
                    val isInfix = function.isInfix() && (function.overriddenDescriptors().none { it.isInfix() }
                        || options.renderRedundantOperatorModifiers.value as Boolean)
                    printer.renderModifier(builder, function.isTailrec(), "tailrec")
                    printer.renderModifier(builder, function.isSuspend(), "suspend")
                    printer.renderModifier(builder, function.isInline(), "inline")
                    printer.renderModifier(builder, isInfix, "infix")
                    printer.renderModifier(builder, isOperator, "operator")
                } else {
                    printer.renderModifier(builder, function.isSuspend(), "suspend")
                }
                printer.renderMemberKind(function, builder)
                // Verbose mode adds marker comments for the two hidden-function flags.
                if (printer.isVerbose()) {
                    if (function.isHiddenToOvercomeSignatureClash()) {
                        builder.append("/*isHiddenToOvercomeSignatureClash*/ ")
                    }
                    if (function.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        builder.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ")
                    }
                }
            }
            builder.append(printer.renderKeyword("fun"))
            builder.append(" ")
            // Type parameters come before the receiver type, as in "fun <T> T.name()".
            printer.renderTypeParameters(builder, function.getTypeParameters(), true)
            val receiver = function.extensionReceiverParameter()
            if (receiver != null) {
                printer.renderAnnotations(builder, receiver, AnnotationUseSite.RECEIVER)
                builder.append(printer.renderReceiverType(receiver.type()))
                builder.append(".")
            }
        }
        // The name is always rendered, even when starting from the name skips the prefix above.
        printer.renderName(function, builder, true)
        printer.renderValueParameters(builder, function.valueParameters(), function.hasSynthesizedParameterNames())
        printer.renderReceiverAfterName(function, builder)
        val returnType = function.returnType()
        if (!(options.withoutReturnType.value as Boolean)) {
            // Unit return types are hidden unless requested; a null return type falls to the else
            // branch, so with Unit rendering off and no type the output ends in ": [NULL]".
            if (!(options.renderUnitReturnType.value as Boolean) && returnType != null) {
                if (!TypeChecks.isConstructedFrom(returnType, BuiltinNames.UNIT)) {
                    builder.append(": ")
                    builder.append(printer.renderType(returnType))
                }
            } else {
                builder.append(": ")
                builder.append(if (returnType == null) "[NULL]" else printer.renderType(returnType))
            }
        }
        // The where clause always closes the signature, using the function's own type parameters.
        printer.renderWhereSuffix(builder, function.getTypeParameters())
    }

    /**
     * kindName is the accessor word printed before "for" in the first rendering mode.
     */
    fun renderAccessor(accessor: AccessorDecl, builder: StringBuilder, kindName: String) {
        val printer = delegate as DescriptorPrinter
        val mode = printer.options.accessorRendering.value as AccessorRenderingMode
        // Mode ordinal 0 prints modifiers, the kind name and the owning property, ordinal 1 prints
        // the accessor as an ordinary function, and any other mode prints nothing.
        when (mode.ordinal) {
            0 -> {
                printer.renderMemberModifiers(accessor, builder)
                builder.append("$kindName for ")
                DescriptorPrinter.renderProperty(printer, accessor.correspondingProperty(), builder)
            }
            1 -> renderFunction(accessor, builder)
            else -> return
        }
    }

    /**
     * Kind 4 returns a reflected property object; any other kind appends the rendered property to
     * data.
     */
    fun visitProperty(property: PropertyDecl, data: Any?): Any? {
        when (kind) {
            4 -> {
                val container = delegate as ReflectContainer
                // Counts dispatch and extension receivers, for example a member extension property
                // has both and gets a two-receiver class, mutable when it is a var.
                val receiverCount = (if (property.dispatchReceiverParameter != null) 1 else 0) +
                    (if (property.extensionReceiverParameter != null) 1 else 0)
                if (property.isVar) {
                    when (receiverCount) {
                        0 -> return ReflectedMutableProperty0(container, property)
                        1 -> return ReflectedMutableProperty1(container, property)
                        2 -> return ReflectedMutableProperty2(container, property)
                    }
                } else {
                    when (receiverCount) {
                        0 -> return ReflectedProperty0(container, property)
                        1 -> return ReflectedProperty1(container, property)
                        2 -> return ReflectedProperty2(container, property)
                    }
                }
                // Reached only if the count falls outside 0..2, which reports the property as
                // unsupported and yields null.
                Fail.unsupported(property, "Unsupported property: ")
                return null
            }
            else -> {
                val builder = data as StringBuilder
                DescriptorPrinter.renderProperty(delegate as DescriptorPrinter, property, builder)
                return Unit
            }
        }
    }

    /**
     * Every setter of this copy builder ignores its argument and returns this, so build returns
     * the preset delegate function whatever was set.
     */
    override fun setValueParameters(parameters: List<*>?): FunctionCopyBuilder = this

    /**
     * Runs the delegate transform on the calling thread and wraps its result in an already
     * completed future.
     */
    override fun apply(input: Any?): PendingResult {
        return FutureHelpers.immediateFuture((delegate as Transform).apply(input))
    }

    override fun setModality(modality: Int): FunctionCopyBuilder = this

    /**
     * Returns the delegate unchanged as the built function, which is why the setters can ignore
     * their arguments.
     */
    override fun build(): FunctionDeclaration = delegate as PresetFunction

    override fun setExtensionReceiverParameter(receiver: ReceiverParam?): FunctionCopyBuilder = this

    override fun setSignatureChange(): FunctionCopyBuilder = this

    override fun setPreserveSourceElement(): FunctionCopyBuilder = this

    override fun setDropOriginalInContainingParts(): FunctionCopyBuilder = this

    override fun setAdditionalAnnotations(annotations: AnnotationList): FunctionCopyBuilder = this

    /**
     * Forwards to the delegate provider; a null delegate raises a state error instead.
     */
    override fun get(): Any? {
        val supplier = delegate as InstanceProvider?
        if (supplier != null) {
            return supplier.get()
        }
        StateErrors.raise()
        return null
    }

    override fun setVisibility(visibility: DeclVisibility): FunctionCopyBuilder = this

    override fun setHiddenToOvercomeSignatureClash(): FunctionCopyBuilder = this

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): FunctionCopyBuilder = this

    override fun setReturnType(type: TypeRef): FunctionCopyBuilder = this

    /**
     * Looks through every package fragment for the class's package and returns the first class
     * data found by a deserialized fragment.
     */
    override fun findClassData(classId: ClassIdentifier): ClassDataResult? {
        val provider = delegate as PackageFragmentSource
        val packageName = classId.packageName()

        val fragments = ArrayList<PackageFragment>()
        // The provider fills the list in place; fragments that are not deserialized are skipped in
        // the loop below.
        provider.collectFragments(packageName, fragments)

        for (fragment in fragments) {
            if (fragment is DeserializedFragment) {
                val classData = fragment.classDataLookup.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        // Null means no fragment of that package knows the class.
        return null
    }

    /**
     * lock and unlock pass straight to the delegate reentrant lock, so each lock must be matched
     * by one unlock on the same thread.
     */
    override fun lock() {
        (delegate as ReentrantLock).lock()
    }

    /**
     * Stores the completer on the delegate future chain and returns a description string built
     * from the chain.
     */
    override fun set(completer: Completer<Any?>): Any? {
        val chain = delegate as FutureChain<Any?>
        // A second call finds the completer already set and fails this check, so the result can be
        // attached only once.
        Checks.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    override fun setCopyOverrides(): FunctionCopyBuilder = this

    override fun setOwner(owner: Declaration): FunctionCopyBuilder = this

    override fun setName(name: DeclName): FunctionCopyBuilder = this

    override fun setKind(kind: Int): FunctionCopyBuilder = this

    override fun setSkipValidation(): FunctionCopyBuilder = this

    /**
     * Adding enforces the same attachment rule as removeNode before inserting into the
     * depth-sorted set.
     */
    fun addNode(layoutNode: TreeNode) {
        if (!layoutNode.isAttached()) {
            StateChecks.fail("DepthSortedSet.add called on an unattached node")
        }
        (delegate as SortedNodeSet).add(layoutNode)
    }

    /**
     * Does nothing but cast, so it only checks that the delegate is a StateOwner and fails
     * otherwise.
     */
    fun requireState() {
        delegate as StateOwner
    }

    /**
     * Kind 16 prints the node set's contents; all other kinds use the default object description.
     */
    override fun toString(): String {
        return when (kind) {
            16 -> (delegate as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    // A server-side "history_not_found" error counts as a successful deletion.
    suspend fun removeHistory(historyId: String): DeleteOutcome {
        // The id is encoded before being put in the path, and the DELETE request sends an empty
        // JSON object as its body.
        try {
            val repository = delegate as HistoryRepository
            val api = repository.api
            val path = "/api/user/history/" + HistoryRepository.encodeId(historyId)
            api.transport.send("DELETE", path, "{}")
        } catch (e: ApiException) {
            val error = e.error
            // Any other error, or an API error without a coded cause, is rethrown to the caller.
            if (error !is CodedApiError || error.code != "history_not_found") {
                throw e
            }
        }
        // Reached both after a real delete and after a "history_not_found" error, so deleting
        // twice still reports success.
        return DeleteOutcome.DELETED
    }

    override fun unlock() {
        (delegate as ReentrantLock).unlock()
    }

    /**
     * Closes every pooled connection that has no active calls and drops it from the pool.
     */
    fun closeIdleConnections() {
        val pool = delegate as PooledConnections
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next()
            // The connection's monitor guards its call list and flags, so the check, removal and
            // flag change happen atomically per connection.
            val socket: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    // Blocks any new exchange on the connection before its socket is closed.
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                // The socket is closed outside the monitor so blocking I/O does not hold the
                // connection lock; close errors are ignored.
                IoUtils.closeQuietly(socket)
            }
        }
        // Once no connections remain, pending cleanup tasks have nothing to do and are cancelled.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
    }

    // Tries every subset of the optional features, preferring earlier ones, until a supported group is found.
    fun resolveFeatureGroup(
        request: FeatureGroupRequest,
        candidates: ArrayList<GroupableFeature>,
        index: Int,
        selected: List<GroupableFeature>
    ): FeatureGroupResult {
        // Past the last candidate, the chosen subset is checked as a whole.
        if (index >= candidates.size) {
            // Required features always come first; for example required [R] with selected [A]
            // gives [R, A].
            val selectedFeatures = request.requiredFeatures + selected
            CameraLog.debug(
                "DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = $selectedFeatures, useCases = ${request.useCases}"
            )

            // Two features of the same type conflict with each other.
            val featureTypes = selectedFeatures.map { it.featureType() }
            // Any feature type appearing more than once makes the whole group unsupported.
            for (type in featureTypes.distinct()) {
                val sameType = selectedFeatures.filter { it.featureType() == type }
                if (sameType.size > 1) {
                    return UnsupportedFeatureGroup
                }
            }

            val cameraInfo = delegate as CameraDetails
            val group = FeatureGroup(selectedFeatures)

            // Every feature must be supported on its own before the group is validated as a
            // session.
            for (feature in selectedFeatures) {
                if (!feature.isSupported(cameraInfo, request)) {
                    CameraLog.debug("CameraInfoInternal", "$feature is not supported.")
                    return UnsupportedFeatureGroup
                }
            }

            // Session validation signals failure by throwing; both caught failures are logged at
            // debug level and mapped to unsupported.
            try {
                SessionValidator.validateFeatureGroup(cameraInfo, request, group)
            } catch (e: IllegalArgumentException) {
                if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                    Log.d(
                        "CameraInfoInternal",
                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
                        e
                    )
                }
                return UnsupportedFeatureGroup
            } catch (e: CameraAccessFailure) {
                if (CameraLog.isLoggable(3, "CameraInfoInternal")) {
                    Log.d(
                        "CameraInfoInternal",
                        "CameraInfoInternal.isResolvedFeatureGroupSupported failed",
                        e
                    )
                }
                return UnsupportedFeatureGroup
            }

            return ResolvedFeatureGroup(FeatureGroup(selectedFeatures))
        }
        // Includes the candidate first, so with candidates [A, B] the subsets are tried as {A, B},
        // {A}, {B}, then {}, up to two to the power of the count.
        val result = resolveFeatureGroup(request, candidates, index + 1, selected + candidates[index])
        if (result is ResolvedFeatureGroup) {
            return result
        }
        // Only when including the candidate fails is the same position retried without it.
        return resolveFeatureGroup(request, candidates, index + 1, selected)
    }

    /**
     * Returns an observable that becomes true when initialization finishes, or is already true
     * when loading has succeeded.
     */
    fun getInitializationResult(): ObservableValue {
        val initializer = AsyncInitializer.get()
        // Load state 1 short-circuits without taking the lock or registering any callback.
        if (initializer.loadState() == 1) {
            return ConstantObservable(true)
        }
        val result = Observables.mutable(false)
        val callback = InitCallbackBridge(result, this)
        // The write lock makes the state check and callback registration one step, so a state
        // change in between cannot skip the callback.
        val lock = initializer.lock as ReadWriteLock
        lock.writeLock().lock()
        try {
            // While initialization is still running the callback waits in the list; in state 1 or
            // 2 it is posted to the main handler at once with that state.
            if (initializer.state != 1 && initializer.state != 2) {
                initializer.callbacks.add(callback)
            } else {
                initializer.mainHandler.post(CallbackDispatch(Arrays.asList(callback), initializer.state, null))
            }
        } finally {
            lock.writeLock().unlock()
        }
        return result
    }

    // Membership failures are tolerated unless the call was cancelled or the user is unauthorized.
    internal suspend fun loadDashboard(): DashboardData {
        // A failure loading the bootstrap propagates unchanged; only the membership call is
        // guarded.
        val repository = delegate as DashboardRepository
        val bootstrap: DashboardBootstrap = repository.loadBootstrap()
        var membership: DashboardMembership? = null
        // Any membership failure leaves membership null, except cancellation and the unauthorized
        // error, which are rethrown so cancellation and sign-out handling still work.
        try {
            membership = repository.loadMembership()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            if (e is ApiException && e.error == UnauthorizedError) {
                throw e
            }
        }
        // The third argument is true exactly when membership could not be loaded.
        return DashboardData(bootstrap, membership, membership == null)
    }

    companion object {
        /**
         * Fills an empty delegate once; a holder that already has a delegate raises a state error
         * and keeps its old one.
         */
        @JvmStatic
        fun setDelegate(holder: ProxyHolder, supplier: InstanceProvider?) {
            if ((holder.delegate as InstanceProvider?) == null) {
                holder.delegate = supplier
                return
            }
            StateErrors.raise()
        }

        // Returns an error naming the use cases the feature needs when none of them is bound.
        @JvmStatic
        fun checkRequiredUseCases(feature: GroupableFeature, useCases: List<CameraUseCase>): FeatureRequirementError? {
            // Each flag records whether a use case of that kind is bound; image analysis counts
            // only for the second feature type.
            val hasStillCapture = useCases.any { it is StillCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is PreviewUseCase || UseCaseTypes.isVideoCapture(it) }
            val hasPreviewOrVideoForAnalysis = hasPreviewOrVideo || useCases.any { it.kind == UseCaseKind.IMAGE_ANALYSIS }
            val hasVideo = useCases.any { UseCaseTypes.isVideoCapture(it) }
            val preview = UseCaseKind.PREVIEW
            val videoCapture = UseCaseKind.VIDEO_CAPTURE
            // missing holds the required use case names as text, or null when at least one is
            // present.
            val missing: String?
            when (feature.featureType().ordinal) {
                0 -> missing = if (hasPreviewOrVideo) null else "$preview or $videoCapture"
                1 -> missing = if (hasPreviewOrVideoForAnalysis) null else "$preview or $videoCapture or ${UseCaseKind.IMAGE_ANALYSIS}"
                2 -> {
                    // The cast checks that a feature of this type is a ScopedFeature; its
                    // requirement is the same as ordinal 0.
                    feature as ScopedFeature
                    missing = if (hasPreviewOrVideo) null else "$preview or $videoCapture"
                }
                // For example, ordinal 3 with only a preview bound gives an error naming
                // IMAGE_CAPTURE.
                3 -> missing = if (hasStillCapture) null else UseCaseKind.IMAGE_CAPTURE.toString()
                4 -> missing = if (hasVideo) null else videoCapture.toString()
                else -> {
                    // An ordinal without a branch reports a missing branch and returns no error.
                    Fail.noBranch()
                    return null
                }
            }
            // An error is returned only when the needed use case is absent; null means the
            // feature's use case requirement is met.
            if (missing != null) {
                return FeatureRequirementError(missing, feature)
            }
            return null
        }
    }
}
