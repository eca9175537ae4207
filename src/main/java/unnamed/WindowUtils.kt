/*
 * Bundles unrelated helpers into one class whose instances differ only by the Int type given to
 * the constructor, and the companion holds shared instances per type code, alignment constants and
 * static helpers. computeWindowBounds reads the window configuration by reflection, then stretches
 * the rect toward the real display size. apply uses the type code to buffer, pass through or close
 * a ResponseBody. areEquivalent and areIndexedEquivalent call each other up container chains.
 * resolveRequirements runs validateRequests first and then checks loaded material group by group.
 * fingerprint holds KEY_LOCK and then the KeyStoreLock while it makes sure the key exists, then
 * MACs an encoding of the fields.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.DisplayCutout
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.nio.charset.CharacterCodingException
import java.security.KeyStore
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.crypto.Mac
import javax.crypto.SecretKey
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

/**
 * The type code changes behavior only in apply; every other override ignores it, and start,
 * cancel, lock and unlock do nothing.
 */
class WindowUtils(@JvmField val type: Int) : Startable, CutoutProvider, Transform, Lockable, Source2, Cancellable,
    Sized, Countable, Bounded {
    override fun start() {
    }

    // Reads the window bounds through hidden platform APIs and widens them over the navigation bar and cutout.
    override fun computeWindowBounds(activity: Activity): Rect {
        // One of the two reflective branches fills this rect, or the getRectSize fallback in the
        // catch does.
        val rect = Rect()
        val config = activity.resources.configuration
        try {
            // windowConfiguration is a hidden field of Configuration, so the lookup can fail at
            // runtime; the catch below handles that case.
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(config)
            // In multi-window mode the whole bounds are used; otherwise the narrower app bounds
            // are used.
            if (activity.isInMultiWindowMode) {
                val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                val bounds = getBoundsMethod.invoke(windowConfiguration)
                rect.set(bounds as Rect)
            } else {
                val getAppBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                val appBounds = getAppBoundsMethod.invoke(windowConfiguration)
                rect.set(appBounds as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection exceptions fall back to the default display's rect size;
            // any other exception, such as a failed cast of the invoked result, is rethrown.
            when (e) {
                is NoSuchFieldException, is NoSuchMethodException,
                is IllegalAccessException, is InvocationTargetException -> {
                    Log.w(LogTag.TAG, e)
                    activity.windowManager.defaultDisplay.getRectSize(rect)
                }
                else -> {
                    throw e
                }
            }
        }
        val display = activity.windowManager.defaultDisplay
        val realSize = Point()
        // getRealSize is the full physical size including system bars, and every widening step
        // below compares against it.
        display.getRealSize(realSize)
        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            // This looks up the framework dimen by name; when it is missing the id is 0 and the
            // nav height is treated as 0.
            val id = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
            val navInsetWidth = rect.right + navHeight
            val navInsetHeight = rect.bottom + navHeight
            // Only the first matching case applies: a bar at the bottom, then at the right, then
            // at the left. For example, with a real size of 1080x2400, a rect of 0,0,1080,2274 and
            // a nav height of 126, the bottom becomes 2274+126=2400.
            when {
                navInsetHeight == realSize.y -> {
                    rect.bottom = navInsetHeight
                }
                navInsetWidth == realSize.x -> {
                    rect.right = navInsetWidth
                }
                rect.left == navHeight -> {
                    rect.left = 0
                }
            }
        }
        var cutout: DisplayCutout? = null
        // The cutout lookup runs only when the rect still falls short of the real size and the
        // activity is not in multi-window mode.
        if ((rect.width() < realSize.x || rect.height() < realSize.y) && !activity.isInMultiWindowMode) {
            try {
                @SuppressLint("PrivateApi")
                val displayInfoClass = Class.forName("android.view.DisplayInfo")
                val constructor = displayInfoClass.getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val method = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                method.isAccessible = true
                method.invoke(display, displayInfo)
                val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                displayCutoutField.isAccessible = true
                val cutoutObj = displayCutoutField.get(displayInfo)
                if (cutoutObj is DisplayCutout) {
                    cutout = cutoutObj
                }
            } catch (e: Exception) {
                // Reflection failures are logged and leave cutout null, so no cutout widening
                // happens.
                when (e) {
                    is ClassNotFoundException, is NoSuchMethodException,
                    is NoSuchFieldException, is IllegalAccessException,
                    is InvocationTargetException, is InstantiationException -> {
                        Log.w(LogTag.TAG, e)
                    }
                    else -> {
                        throw e
                    }
                }
            }
            // An edge is widened only when its gap equals that side's safe inset exactly; for
            // example, rect.top 80 with safeInsetTop 80 moves top to 0, while a top of 60 stays.
            if (cutout != null) {
                if (rect.left == cutout.safeInsetLeft) {
                    rect.left = 0
                }
                if (realSize.x - rect.right == cutout.safeInsetRight) {
                    rect.right += cutout.safeInsetRight
                }
                if (rect.top == cutout.safeInsetTop) {
                    rect.top = 0
                }
                if (realSize.y - rect.bottom == cutout.safeInsetBottom) {
                    rect.bottom += cutout.safeInsetBottom
                }
            }
        }
        return rect
    }

    /**
     * value must be a ResponseBody. Type 7 reads the whole body into memory and returns a new body
     * with the same content type and length, and the finally block closes the original even if
     * reading throws. Type 8 returns the body unchanged. Any other type closes it and returns
     * null.
     */
    override fun apply(value: Any?): Any? = when (type) {
        7 -> {
            val body = value as ResponseBody
            try {
                val buffer = Buffer()
                body.source().readAll(buffer)
                buffer.asResponseBody(body.contentType(), body.contentLength())
            } finally {
                body.close()
            }
        }
        8 -> value as ResponseBody
        else -> {
            (value as ResponseBody).close()
            null
        }
    }

    override fun cancel() {
    }

    /**
     * value must be a ParamNode; the result is the overrides of its original(), not of the node
     * itself.
     */
    override fun neighbors(value: Any?): Iterable<*> {
        return (value as ParamNode).original().overrides()
    }

    /**
     * Equivalence is checked per kind: class types by identityKey, indexed types through
     * areIndexedEquivalent with the DEFAULT callbacks, DefTypes by the origin of their
     * DefTypeImpl, and mixed or other kinds by plain equality.
     */
    fun areEquivalent(first: TypeBase?, second: TypeBase?, allowSameRoot: Boolean): Boolean = when {
        first is ClassType && second is ClassType -> first.identityKey() == second.identityKey()
        first is IndexedType && second is IndexedType ->
            areIndexedEquivalent(first, second, allowSameRoot, EquivalenceCallbacks.DEFAULT)
        // Distinct TypeNodes match only when all of these hold: they have the same name; they have
        // the same category if both are Member2; their containers differ, or allowSameRoot is set
        // and resolveRootType agrees; neither is excluded; neither container is a ParamNode; the
        // containers are equivalent recursively; and EqChecker reports status 1 in both
        // directions.
        first is TypeNode && second is TypeNode -> first == second ||
            (first.getName() == second.getName() &&
                (first !is Member2 || second !is Member2 || first.category() == second.category()) &&
                (first.container() != second.container() ||
                    allowSameRoot && resolveRootType(first) == resolveRootType(second)) &&
                !TypeUtils.isExcluded(first) && !TypeUtils.isExcluded(second) &&
                first.container().let { firstOwner ->
                    second.container().let { secondOwner ->
                        firstOwner !is ParamNode &&
                            secondOwner !is ParamNode &&
                            areEquivalent(firstOwner, secondOwner, allowSameRoot) &&
                            EqChecker(EqContext(first, second, allowSameRoot)).let { checker ->
                                checker.compare(first, second, null, true).status() == 1 &&
                                    checker.compare(second, first, null, true).status() == 1
                            }
                    }
                })
        first is DefType && second is DefType -> (first as DefTypeImpl).origin == (second as DefTypeImpl).origin
        else -> first == second
    }

    /**
     * The && terms bind tighter than ||. So unequal nodes must have different but equivalent
     * containers and the same index.
     */
    fun areIndexedEquivalent(
        first: IndexedType,
        second: IndexedType,
        allowSameRoot: Boolean,
        fallback: EquivalenceCallback
    ): Boolean = first == second ||
        first.container() != second.container() &&
        first.container().let { firstOwner ->
            second.container().let { secondOwner ->
                if (firstOwner is ParamNode || secondOwner is ParamNode) {
                    // When either container is a ParamNode, the caller's fallback decides instead
                    // of recursing, and its result must be a Boolean.
                    fallback.test(firstOwner, secondOwner) as Boolean
                } else {
                    areEquivalent(firstOwner, secondOwner, allowSameRoot)
                }
            }
        } &&
        first.getIndex() == second.getIndex()

    // Loads the key material for every requirement group and checks it against the requirements.
    suspend fun resolveRequirements(
        name: String,
        source: MaterialSource,
        list: List<Requirement>
    ): Any? {
        // This checks the shape of the list before anything is loaded.
        validateRequests(list)
        // The sorted list sets the order of the groups and is returned as the first half of the
        // result.
        val sortedRequirements = CollectionUtils.sortedWith(list, ComparatorFactory(0x17)) as List<Requirement>
        val resolvedByName = LinkedHashMap<NameKey, KeyMaterial>()
        // LinkedHashMap keeps the modes in first-seen order of the sorted list, so source.load is
        // called once per mode in that order.
        val groupedRequirements = LinkedHashMap<GroupKey, MutableList<Requirement>>()
        for (requirement in sortedRequirements) {
            groupedRequirements.getOrPut(GroupKey(requirement.mode)) { mutableListOf() }.add(requirement)
        }
        for ((groupKey, requirementsForMode) in groupedRequirements) {
            val expectedMode = groupKey.value
            val requestedNames =
                CollectionUtils.toMutableSet(requirementsForMode.map { requirement -> NameKey(requirement.name) })
            val result = source.load(name, expectedMode, requestedNames)
            // Every rejection below calls Check.fail and returns null, dropping any material
            // already resolved.
            if (result == null || result.mode() != expectedMode) {
                Check.fail("Failed requirement.")
                return null
            }
            // Duplicate names in the loaded material are rejected; for example, names a, a, b give
            // 2 distinct against a size of 3.
            if (CountUtils.distinctCount(result.materials().map { material -> NameKey(material.name) }) != result.materials().size) {
                Check.fail("Failed requirement.")
                return null
            }
            for (requirement in requirementsForMode) {
                // Exactly one material must carry the requirement's name; loaded material that was
                // not requested is ignored.
                val material = result.materials().singleOrNull { it.name == requirement.name }
                    ?: run {
                        Check.fail("Failed requirement.")
                        return null
                    }
                val certB64 = material.certificate
                if (material.index != requirement.index) {
                    Check.fail("Failed requirement.")
                    return null
                }
                val fingerprint = material.fingerprint
                // The fingerprint is checked against the trimmed certificate text, but the
                // untrimmed certB64 is what gets stored.
                val certText = Strings.trim(certB64)
                if (certText.isEmpty()) {
                    Check.fail("Failed requirement.")
                    return null
                }
                try {
                    Bytes.checkEncodable(certText)
                } catch (e: CharacterCodingException) {
                    Check.fail("Failed requirement.")
                    return null
                }
                if (fingerprint != Strings.fingerprintOf(certText)) {
                    Check.fail("Failed requirement.")
                    return null
                }
                // The result map is keyed by name and keeps the requirement's flags, not the
                // material's.
                resolvedByName[NameKey(material.name)] = KeyMaterial(
                    material.name,
                    certB64,
                    fingerprint,
                    requirement.flags
                )
            }
        }
        return ResultPair(sortedRequirements, resolvedByName)
    }

    /**
     * Only LayoutInfo inputs are handled; anything else fails the requirement and yields null.
     */
    fun normalize(kotlinType: TypeVariant): TypeBase? {
        return when {
            kotlinType is LayoutInfo -> {
                val unwrapped = kotlinType.unwrap()
                val normalized: TypeBase = when (unwrapped) {
                    is TypeSpec -> normalizeType(unwrapped)
                    is PairType -> {
                        val second = unwrapped.second
                        val first = unwrapped.first
                        val normalizedFirst = normalizeType(first)
                        val normalizedSecond = normalizeType(second)
                        // The identity comparison reuses the original pair when normalizing
                        // changed neither half, so no new object is made.
                        when (normalizedFirst === first && normalizedSecond === second) {
                            true -> unwrapped
                            else -> CoroutineDelayKt.combine(normalizedFirst, normalizedSecond)
                        }
                    }
                    else -> {
                        Logger.unexpected()
                        return null
                    }
                }
                // Any attachment is normalized recursively and reattached to the result; the
                // recursion ends when attachmentOf returns null.
                val attachment = ErrorFormatter.attachmentOf(unwrapped)
                ErrorFormatter.attach(
                    normalized,
                    if (attachment != null) normalize(attachment) else null
                )
            }
            else -> {
                Check.fail("Failed requirement.")
                null
            }
        }
    }

    // Computes an HMAC-SHA256 over the length-prefixed fields of the spec and the payload.
    override fun fingerprint(spec: EncryptedAssetKey, payload: ByteArray): ByteArray {
        // Holding KEY_LOCK across the alias check and key creation stops two callers from both
        // seeing the key missing and both creating it.
        val keyStoreLock = synchronized(KEY_LOCK) {
            val lock = KeyStoreLock.INSTANCE
            val containsAlias = synchronized(lock) {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                keyStore.containsAlias("brisarel.local.confirmation-fingerprint.v1")
            }
            if (!containsAlias) {
                lock.createKey(KeyGenSpec())
            }
            lock
        }
        // Each field is written as a 4-byte big-endian length followed by its bytes, so field
        // boundaries can't shift; for example, "ab","c" and "a","bc" produce different input.
        fun DataOutputStream.writeElement(value: ByteArray) {
            writeInt(value.size)
            write(value)
        }
        val material = ByteArrayOutputStream().use { confirmationBuffer ->
            DataOutputStream(confirmationBuffer).use { confirmationOutputStream ->
                confirmationOutputStream.writeElement(Bytes.encode(spec.ownerIdHash))
                confirmationOutputStream.writeElement(Bytes.encode(spec.scopeId))
                confirmationOutputStream.writeElement(Bytes.encode(spec.assetId))
                confirmationOutputStream.writeElement(Bytes.encode(spec.kind.name))
                // These two lines write a fixed 4-byte element in the same length-prefixed form,
                // placed between the spec fields and the payload.
                confirmationOutputStream.writeInt(4)
                confirmationOutputStream.write(byteArrayOf(0, 0, 0, 1))
                confirmationOutputStream.writeInt(payload.size)
                confirmationOutputStream.write(payload)
            }
            // The buffer is read after the inner use block has closed, and so flushed, the
            // DataOutputStream.
            confirmationBuffer.toByteArray()
        }
        // The key is fetched again under the lock; a missing key or one that is not a SecretKey
        // throws IllegalStateException.
        synchronized(keyStoreLock) {
            val keyStore = KeyStore.getInstance("AndroidKeyStore").also { it.load(null) }
            val key = keyStore.getKey("brisarel.local.confirmation-fingerprint.v1", null) as? SecretKey
                ?: throw IllegalStateException(
                    "Confirmation fingerprint key is missing or has an unexpected type"
                )
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(key)
            // HmacSHA256 gives a 32-byte tag over the whole encoded material.
            return mac.doFinal(material).clone()
        }
    }

    override fun lock() {
    }

    /**
     * This returns 1 whatever the type code.
     */
    override fun size(): Int = 1

    override fun unlock() {
    }

    companion object {
        /** kotlin-reflect's convertReadOnlyToMutable: the mutable class for a read-only collection class. */
        @JvmStatic
        fun toMutable(anchor: ClassAnchor): ClassAnchor {
            // The lookup is by fully qualified name, so an unmapped class throws before the
            // built-ins are consulted.
            val name = CollectionMapping.readOnlyToMutable[Descriptors.fqNameOf(anchor)]
                ?: throw IllegalArgumentException("Given class $anchor is not a read-only collection")
            return anchor.builtIns().classByName(name)
        }

        /**
         * This monitor is taken only by fingerprint, around the key-existence check.
         */
        @JvmField
        val KEY_LOCK = Any()
        /** Autofill's content data type of a toggle (AutofillToggleField). */
        const val OP_TWO = 2
        /**
         * These are shared instances per type code. Only codes 7 and 8 change apply's result;
         * every other code closes the body and returns null.
         */
        @JvmField
        val TYPE_ONE = WindowUtils(1)
        /** The key of a coroutine context's exception handler element (ExceptionHandlerElement; ScopedJobHolder is one). */
        @JvmField
        val EXCEPTION_HANDLER_KEY: Source2 = WindowUtils(2)
        /**
         * The first argument follows the horizontal part of each name and the second the vertical
         * part, with -1, 0 and 1 for start or top, center, and end or bottom.
         */
        @JvmField
        val TOP_START = Alignment2D(-1.0f, -1.0f)
        @JvmField
        val TOP_CENTER = Alignment2D(0.0f, -1.0f)
        @JvmField
        val TOP_END = Alignment2D(1.0f, -1.0f)
        @JvmField
        val CENTER_START = Alignment2D(-1.0f, 0.0f)
        @JvmField
        val CENTER = Alignment2D(0.0f, 0.0f)
        @JvmField
        val CENTER_END = Alignment2D(1.0f, 0.0f)
        @JvmField
        val BOTTOM_START = Alignment2D(-1.0f, 1.0f)
        @JvmField
        val BOTTOM_CENTER = Alignment2D(0.0f, 1.0f)
        @JvmField
        val BOTTOM_END = Alignment2D(1.0f, 1.0f)
        /**
         * These single-axis biases use the same -1, 0 and 1 scale as the two-axis constants above.
         */
        @JvmField
        val START = HorizontalBias(-1.0f)
        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)
        @JvmField
        val END = HorizontalBias(1.0f)
        @JvmField
        val TOP = VerticalBias(-1.0f)
        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)
        @JvmField
        val BOTTOM = VerticalBias(1.0f)
        /** Alignment.Start and Alignment.TopStart under the names ScreenContentLambda2 reads. */
        @JvmField
        val defaultBrush = START
        @JvmField
        val VEC_NEG_NEG = TOP_START
        /** Alignment.Start and Alignment.CenterVertically under the names PurchaseContent reads (its columns, its header row). */
        @JvmField
        val columnAlignment: HalfF = START
        @JvmField
        val rowAlignment = CENTER_VERTICALLY
        /** Alignment.CenterVertically and Alignment.Start under the names PhraseCard's row and column read. */
        @JvmField
        val o0: c70 = Alignments.CENTER_VERTICALLY
        @JvmField
        val r0: b70 = Alignments.START
        /** Alignment.Top under the name TierOptionContent's tier row reads. */
        @JvmField
        val SCALAR_NEG = TOP
        @JvmField
        val TYPE_THREE = WindowUtils(3)
        @JvmField
        val TYPE_FOUR = WindowUtils(4)
        @JvmField
        val TYPE_FIVE = WindowUtils(5)
        @JvmField
        val TYPE_SIX = WindowUtils(6)
        @JvmField
        val TYPE_SEVEN = WindowUtils(7)
        @JvmField
        val TYPE_EIGHT = WindowUtils(8)
        @JvmField
        val TYPE_NINE = WindowUtils(9)
        @JvmField
        val TYPE_TEN = WindowUtils(10)
        @JvmField
        val TYPE_ELEVEN = WindowUtils(11)
        @JvmField
        val CHOICE_ZERO = Choice(0)
        @JvmField
        val CHOICE_ONE = Choice(1)
        @JvmField
        val CHOICE_TWO = Choice(2)
        @JvmField
        val TYPE_THIRTEEN = WindowUtils(13)
        @JvmField
        val TYPE_FIFTEEN = WindowUtils(15)
        @JvmField
        val TYPE_SIXTEEN = WindowUtils(16)
        @JvmField
        val TYPE_SEVENTEEN = WindowUtils(17)
        @JvmField
        val TYPE_EIGHTEEN = WindowUtils(18)
        @JvmField
        val TYPE_NINETEEN = WindowUtils(19)
        @JvmField
        val TYPE_TWENTY_ONE = WindowUtils(21)
        @JvmField
        val TYPE_TWENTY_TWO = WindowUtils(22)
        @JvmField
        val TYPE_TWENTY_THREE = WindowUtils(23)
        @JvmField
        val TYPE_TWENTY_FOUR = WindowUtils(24)
        @JvmField
        val TYPE_TWENTY_SIX = WindowUtils(26)
        @JvmField
        val TYPE_TWENTY_SEVEN = WindowUtils(27)
        @JvmField
        val TYPE_TWENTY_EIGHT = WindowUtils(28)
        @JvmField
        val TYPE_TWENTY_NINE = WindowUtils(29)
        /**
         * This is a mutable static slot that starts as null.
         */
        @JvmField
        var sCallback: StateHolder? = null
        /**
         * NaN is unequal to every value, itself included, so checks against this rect need isNaN
         * rather than ==.
         */
        @JvmField
        val NAN_RECT = RectF2(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        // Requests need 1..200 entries with unique names, valid flags, non-blank fields and unique indexes per mode.
        @JvmStatic
        fun validateRequests(list: List<Requirement>) {
            // The conditions are: 1 to 200 entries, distinct names, a valid flag set, non-blank
            // mode and name, and each index in 1..200.
            if (!(list.size in 1..0xc8 &&
                    CountUtils.distinctCount(list.map { NameKey(it.name) }) == list.size &&
                    Strings.areValidFlags(CollectionUtils.toSet(list.map { it.flags })) &&
                    (list.isEmpty() || list.all {
                        Strings.isNotBlank(it.mode) && Strings.isNotBlank(it.name) && it.index in 1..0xc8
                    }))
            ) {
                Check.fail("Failed requirement.")
                // Returning here skips the per-mode index check.
                return
            }
            // Indexes only need to be unique within a mode; for example, two requests in one mode
            // with index 3 fail, while the same index in different modes passes.
            list.groupBy { GroupKey(it.mode) }.values.forEach { requests ->
                if (CountUtils.distinctCount(requests.map { it.index }) != requests.size) {
                    Check.fail("Failed requirement.")
                    return
                }
            }
        }

        @JvmStatic
        fun normalizeType(kotlinType: TypeSpec): TypeSpec {
            val segment = kotlinType.getSegment()
            return when {
                segment is LazyTypeRef -> {
                    // The placeholder is the element's unwrapped type only when its arity is 2;
                    // otherwise it is null.
                    val placeholder = segment.element.let { resource ->
                        when (resource.getArity() != 2) {
                            true -> null
                            else -> resource
                        }
                    }?.type()?.unwrap()
                    // The constructor is built once and cached on the segment, so later calls for
                    // the same segment reuse it.
                    val factory = segment.cachedConstructor ?: segment.components().map { it.unwrap() }.let { types ->
                        NewCapturedConstructor(segment.element, ItemListSupplier(1, ArrayList(types)), null, 8).also { lazy ->
                            segment.cachedConstructor = lazy
                        }
                    }
                    CapturedTypeSpec(1, factory, placeholder, kotlinType.attributes(), kotlinType.isNullable(), 32)
                }
                // Only nullable intersection types are rebuilt; non-nullable ones fall through and
                // are returned unchanged.
                segment is IntersectionType && kotlinType.isNullable() -> {
                    segment.types.let {
                        // converted becomes true only if the intersection has at least one member,
                        // so an empty intersection keeps the original segment.
                        var converted = false
                        val aliases = it.map { carrier ->
                            converted = true
                            TypeConverter.convert(carrier)
                        }
                        (if (converted) {
                            val delegate = segment.supertype?.let(TypeConverter::convert)
                            IntersectionType(LinkedHashSet(aliases)).also { intersection ->
                                intersection.supertype = delegate
                            }
                        } else {
                            null
                        }) ?: segment
                    }.createMemberScope()
                }
                else -> kotlinType
            }
        }

        @JvmStatic
        fun resolveRootType(node: TypeNode): ResolvedType? {
            // This walks up through ParamNodes of kind 2, each of which must have exactly one
            // override; zero or several overrides gives null.
            var current = node
            while (current is ParamNode) {
                if (current.kindCode() != 2) {
                    break
                }
                current = CollectionUtils.singleOrNull(current.overrides()) as ParamNode? ?: return null
            }
            return current.resolvedType()
        }

        @JvmStatic
        fun toReadOnlyCollection(classType: ClassType): ClassType? =
            TypeUtils.keyOf(classType).let { carrierClass ->
                CollectionTypes.READ_ONLY_MARKERS[carrierClass] as ReadOnlyMarker? ?: run {
                    ErrorUtils.reportInvalid(classType, " is not a read-only collection", "Given class ")
                    return null
                }
            }.let { mode -> TypeMapper.forClass(classType).withMarker(mode) }

        @JvmStatic
        fun getResourceStream(path: String): InputStream? {
            // A null class loader falls back to the system class loader; a missing resource gives
            // null.
            val loader = WindowUtils::class.java.classLoader
            return if (loader != null) {
                val url = loader.getResource(path)
                if (url != null) {
                    val connection = url.openConnection()
                    // Turning off URL caching opens a new connection for each read instead of
                    // reusing a cached one.
                    connection.useCaches = false
                    return connection.inputStream
                } else null
            } else {
                ClassLoader.getSystemResourceAsStream(path)
            }
        }
    }
}
