/*
 * Bundles several unrelated roles in one class: an encrypted on-disk asset store, Kotlin JVM
 * annotation and constant loading from reflected classes, an HTTP request value with a masked
 * toString, a public suffix list reader, theme tint lookup by resource id, camera capture
 * bookkeeping, media period tracking, event-channel flushing and task-submission checks. Each
 * constructor picks the role by writing variant and filling the six generic slots with that role's
 * objects. Each method casts the slots to its own role's types, so it only works on an instance
 * built for that role. The asset lookup and delete methods hold the per-root lock in sixth and
 * resolve every path through canonicalWithinStore. The annotation methods share one memoized
 * per-class loader in second.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.Build
import android.util.Log
import android.view.Surface

import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind

import java.io.Closeable
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.security.SecureRandom
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import javax.crypto.SecretKey
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext as DispatchContext

import unnamed.AssetMetadata as AssetInfo
import unnamed.EncryptedAssetCodec as AssetCodec
import unnamed.EncryptedAssetKey as AssetRef
import unnamed.EncryptedAssetReader as AssetReader
import unnamed.FrameEntry as ChunkEntry
import unnamed.FrameType as SectionKind
import unnamed.TaskRepository as TierCatalog
import unnamed.TierOptionsBlock as TierQuery
import unnamed.AuthorizedSession as RemoteClient
import unnamed.ImageReaderSource as ImageSource
import unnamed.HttpRequestUrl as HttpAddress
import okhttp3.Headers as HeaderList
import okhttp3.Headers.Builder as HeadersBuilder
import okhttp3.RequestBody as RequestPayload
import unnamed.ImageImportSource as SourceOpener
import unnamed.ImportErrorCode as ImportFailure
import unnamed.ImportException as ImageImportException
import unnamed.StorageKind as AssetKind
import unnamed.TrackFormat as FormatSpec

/**
 * Serves several unrelated roles; each constructor sets [variant] and the slots
 * [first] to [sixth] hold different objects depending on it.
 */
class AssetStore : AnnotationLoader, ConstantLoader, StreamSource {

    /**
     * Role selector written by each constructor: 1 through 12, or any value passed to the Int
     * constructor. Only toString reads it, printing the request form for 12 and Object's default
     * text otherwise.
     */
    @JvmField
    var variant: Int = 0

    /**
     * Key slot for the active role: the ClassFinder for annotation loading, the SecretKey for
     * assets, the url of a request, the owner id for task checks, the event sink, the timeline
     * period, a tint id group, or the current PendingCapture that startRequest sets and
     * onImageAcquired clears.
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the memoized per-class annotation loader, a request's method string, the SecureRandom
     * that draws each asset's nonce, the reference repository, the batch collector that
     * flushPending hands drained events to, the suffix-loading latch, the period queue, or the
     * tracking image reader that availableImageCapacity checks.
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the module for annotation lookup, a request's built headers, the dispatcher writeAsset
     * runs on, the tier catalog, the timeline map that updateTimelines replaces, or the suffix
     * bytes that loadSuffixLists stores.
     */
    @JvmField
    var third: Any? = null

    /**
     * Holds the not-found-classes component, the nullable request body, the attachment service,
     * the exception-list bytes from loadSuffixLists, the capture output that receives packets, or
     * a period id that updateTimelines keeps in every case.
     */
    @JvmField
    var fourth: Any? = null

    /**
     * Holds the deserializer for type annotations, the request tags, the status service, the event
     * channel, the canonical asset root every path is checked against, the capture node input
     * whose stage count decides multi-stage handling, or a period id used when the queue is empty.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Holds the metadata version passed to every findKotlinClass call, the per-root lock the asset
     * operations synchronize on, the config bundle for the submission flag, the import dispatcher,
     * the pending event queue, the suffix list's asset name, or a period id used when the queue is
     * empty.
     */
    @JvmField
    var sixth: Any? = null

    /** The file mover EncryptedAssetImportContinuation reads (a zh2 moving a path over another); the root-and-key store sets it. */
    @JvmField
    var slot0: Any? = null

    /** The direct-translation graph's event holder as a state flow (the settings screen reads it); no constructor here sets it. */
    @JvmField
    var quaternary: Any? = null

    /** The store an asset's stream is opened from (LambdaTask kind 28); no constructor here sets it. */
    @JvmField
    var primary: Any? = null

    /**
     * Builds the suffix-list role for 1, an instance with empty slots for 5, and the tint role for
     * every other value. The tint role's id groups are what tintListForResource searches. The
     * value itself is stored in variant unchanged.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            1 -> {
                first = AtomicBoolean(false)
                // loadSuffixLists releases this latch in a finally block, so a thread waiting on
                // it wakes whether the read succeeded or failed.
                second = CountDownLatch(1)
                // Asset name that openAssetStream opens through the platform's application
                // context.
                sixth = "PublicSuffixDatabase.list"
            }
            5 -> {
            }
            else -> {
                // Id groups for tintListForResource. It searches only second, fifth and sixth with
                // containsId, and each of those groups maps to a single color list.
                first = intArrayOf(2131230803, 2131230801, 2131230720)
                second = intArrayOf(2131230744, 2131230785, 2131230751, 2131230746, 2131230747, 2131230750, 2131230749)
                third = intArrayOf(
                    2131230800, 2131230802, 2131230737, 2131230793, 2131230794, 2131230796, 2131230798,
                    2131230795, 2131230797, 2131230799
                )
                fourth = intArrayOf(2131230775, 2131230735, 2131230774)
                fifth = intArrayOf(2131230791, 2131230804)
                sixth = intArrayOf(2131230723, 2131230729, 2131230724, 2131230730)
            }
        }
    }

    /**
     * Image-import role (variant 6). importImage runs on the dispatcher kept in sixth. The two
     * policies are built here with fixed arguments and kept in third and fifth.
     */
    constructor(source: ImportSource, callbacks: ImportCallbacks, target: ImportTarget) {
        variant = 6
        val sizePolicy = SizePolicy(25)
        val dimensionPolicy = DimensionPolicy(27)
        val dispatcher = Dispatchers.IO
        first = source
        second = callbacks
        third = sizePolicy
        fourth = target
        fifth = dimensionPolicy
        sixth = dispatcher
    }

    /**
     * Annotation-loading role (variant 2). first and sixth feed findKotlinClass, third and fourth
     * resolve annotation classes in loadAnnotation, and fifth deserializes type and type-parameter
     * annotations.
     */
    constructor(module: ModuleInfo, notFoundClasses: Component, storage: Storage, finder: ClassFinder) {
        variant = 2
        first = finder
        // Memoized loader bound to this instance. findAndLoadMemberAnnotations and loadConstant
        // invoke it with a binary class, then read member annotations or constants from the result
        // by signature.
        second = storage.memoize(StorageLambda(0, this))
        third = module
        fourth = notFoundClasses
        fifth = AnnotationDeserializer(module, notFoundClasses)
        sixth = MetadataVersion.INSTANCE
    }

    /**
     * Request role (variant 12). Copies the builder's parts into the slots; newBuilder copies them
     * back and toString prints them.
     */
    constructor(builder: RequestBuilder) {
        variant = 12
        // A builder with no url is reported through Checks.check with the message "url == null"
        // before any slot is stored.
        val url = builder.url as HttpAddress? ?: Checks.check("url == null")
        first = url
        second = builder.method as String
        // Headers are frozen here with build(). newBuilder later calls Headers.newBuilder(), so
        // edits made through a new builder leave this request's headers unchanged.
        third = (builder.headers as HeadersBuilder).build()
        fourth = builder.body as RequestPayload?
        fifth = builder.tags as TagMap
    }

    constructor(
        context: Context,
        config: ClientConfig,
        state: ClientState,
        deserializer: AnnotationDeserializer,
        store: ClientStore,
        hooks: ClientHooks?
    ) {
        // Variant 4 keeps its six arguments in argument order. The nullable hooks may leave sixth
        // null.
        variant = 4
        first = context
        second = config
        third = state
        fourth = deserializer
        fifth = store
        sixth = hooks
    }

    constructor(
        ownerId: String,
        references: ReferenceRepository,
        catalog: TierCatalog,
        attachmentService: Component,
        statusService: Component,
        bundle: ConfigBundle,
        requests: TaskRequests?
    ) {
        // Task-submission role (variant 9). findInvalidAttachments uses first and fourth.
        // submitTask pages through second, loads tiers from third, checks status with fifth and
        // reads the acceptance flag through sixth.
        variant = 9
        first = ownerId
        second = references
        third = catalog
        fourth = attachmentService
        fifth = statusService
        sixth = bundle
    }

    constructor(sink: EventSink, scope: EventScope) {
        // Event role (variant 11). flushPending closes the channel in fifth, drains it into the
        // queue in sixth and hands the batch to the collector in second. fourth starts as false.
        variant = 11
        val collector = BatchCollector(4)
        first = sink
        second = collector
        third = scope
        fourth = AtomicFlags.create(false)
        // The channel's capacity is Int.MAX_VALUE, and its undelivered-element handler is bound to
        // this instance.
        fifth = Factories.channel(Int.MAX_VALUE, null, UndeliveredHandler(4, this), 2)
        sixth = ArrayQueue()
    }

    constructor(root: File, key: SecretKey) {
        // Encrypted-store role (variant 8). first to fourth are stored before the key checks;
        // fifth and sixth are set only once the root directory exists.
        variant = 8
        val random = SecureRandom()
        val dispatcher = Dispatchers.IO
        val clock = AssetClock.SYSTEM
        first = key
        second = random
        third = dispatcher
        fourth = clock
        // The algorithm name is compared ignoring case, so "aes" also passes.
        if (!key.algorithm.equals("AES", ignoreCase = true)) {
            Checks.require("AES key required")
        }
        val encoded = key.encoded
        // A key whose encoded form is null skips the length check. Otherwise the key must be 32
        // bytes, which is 256 bits.
        if (encoded != null && encoded.size != 32) {
            Checks.require("AES-256 key required")
        }
        // mkdirs runs only when root is not already a directory. If it fails, the constructor
        // throws before fifth and sixth are set.
        if (!root.isDirectory && !root.mkdirs()) {
            throw IOException("Unable to create encrypted asset directory")
        }
        // canonicalWithinStore compares against this canonical root. A root given with ".." or
        // through a symlink therefore still matches the canonical paths built under it.
        val canonicalFile = root.canonicalFile
        fifth = canonicalFile
        val path = canonicalFile.path
        // One lock object per store root, shared by every store on the same directory
        sixth = StoreLocks.LOCKS.computeIfAbsent(path, LockFactory(3)::create)
        slot0 = FileMover()
    }

    constructor(
        codec: CodecInfo,
        format: MediaFormat,
        formatSpec: FormatSpec,
        surface: Surface?,
        crypto: MediaCrypto?,
        bundle: ConfigBundle?
    ) {
        // Codec role (variant 10). Stores the codec, format, track format, output surface, crypto
        // session and extras in argument order; the surface, crypto and bundle may be null.
        variant = 10
        first = codec
        second = format
        third = formatSpec
        fourth = surface
        fifth = crypto
        sixth = bundle
    }

    constructor(
        scopeProvider: ScopeProvider?,
        remote: RemoteSource,
        local: LocalSource,
        keys: KeyProvider,
        time: TimeProvider,
        uploads: UploadQueue,
        scope: ScopeProvider
    ) {
        // Variant 3 keeps the remote and local sources, the key and time providers, the upload
        // queue and the last scope provider, in that order.
        variant = 3
        first = remote
        second = local
        third = keys
        fourth = time
        fifth = uploads
        sixth = scope
    }

    constructor(period: TimelinePeriod) {
        // Period-tracking role (variant 7). Starts with an empty queue in second and an empty
        // timeline map in third. fourth to sixth start null, and putTimeline ignores null ids.
        variant = 7
        first = period
        second = ArrayFixedList.EMPTY
        third = FixedMap.EMPTY
    }

    /**
     * First resolves the binary class that holds the member's annotations, then looks the
     * signature up in that class's memoized member-annotation map. Returns an empty list when no
     * class is found or the map has no entry for the signature.
     */
    fun findAndLoadMemberAnnotations(
        container: ProtoContainer,
        signature: MemberSignature,
        property: Boolean = false,
        field: Boolean = false,
        isConst: Boolean? = null,
        isMovedFromInterfaceCompanion: Boolean = false
    ): List<Any?> {
        // Special placements are tried first: DefaultImpls, file facades, companion fields stored
        // on the outer class, and package parts.
        var binaryClass = specialContainerClass(container, property, field, isConst, isMovedFromInterfaceCompanion)
        if (binaryClass == null) {
            // Fallback for ordinary class members is the container's own binary class. A package
            // member with no special class ends up with no class.
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinarySourceElement)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val annotations = ((second as MemoizedLoader).invoke(binaryClass) as LoadedAnnotations)
                .memberAnnotations[signature] as List<Any?>?
            if (annotations != null) {
                return annotations
            }
        }
        return emptyList()
    }

    /** The function FilterRequiredTiersContinuation is the frame of (over a legal draft's sections by key); no file holds its body or calls it. */
    fun filterRequiredTiers(draft: LegalDraft?, frame: ResultFrame): Any? =
        throw IllegalStateException("AssetStore.filterRequiredTiers is not in the build")

    /**
     * Counts free image slots as maxImages minus the images still held. Both values are read under
     * the reader's lock so they belong together. Example: maxImages 2 with 2 outstanding gives 0,
     * and startRequest's check then fails.
     */
    fun availableImageCapacity(): Int {
        Threads.checkMainThread()
        // Must run on the main thread with the tracking reader already in second; otherwise the
        // state check fails.
        Preconditions.checkState("The ImageReader is not initialized.", second as TrackingImageReader? != null)
        val reader = second as TrackingImageReader
        synchronized(reader.lock) {
            return (reader.reader as ImageSource).maxImages() - reader.outstanding
        }
    }

    /**
     * Picks the JVM class that holds a member's annotations or constant when it differs from the
     * container, or returns null so the caller falls back. Property cases are tried first, then
     * companion fields, then package parts.
     */
    fun specialContainerClass(
        container: ProtoContainer,
        property: Boolean,
        field: Boolean,
        isConst: Boolean?,
        isMovedFromInterfaceCompanion: Boolean
    ): KotlinBinaryClass? {
        val finder = first as ClassFinder
        val source = container.source
        val interfaceKind = ProtoClassKind.INTERFACE
        if (property) {
            if (isConst == null) {
                // A property without const information is reported to MessageErrors.fail together
                // with the container, and null is returned.
                MessageErrors.fail(41, container, "isConst should not be null for property (container=")
                return null
            }
            // For a property declared in an interface, the lookup goes to the interface's nested
            // DefaultImpls class.
            if (container is ClassContainer && container.kind == interfaceKind) {
                return SharedCalls.findKotlinClass(
                    finder,
                    container.classId.createNested(SimpleName.identifier("DefaultImpls")),
                    sixth as MetadataVersion
                )
            }
            // A const top-level property lives in the file facade class. That class is found by
            // its internal name with slashes turned into dots, so "a/b/FileKt" becomes
            // "a.b.FileKt".
            if (isConst && container is PackageContainer) {
                val facadeClassName = (source as? PackagePartSource)?.facadeClassName
                if (facadeClassName != null) {
                    val internalName = facadeClassName.internalName()
                    val dotted = internalName.replace('/', '.')
                    return SharedCalls.findKotlinClass(
                        finder,
                        ClassIdentifier.topLevel(QualifiedName(dotted)),
                        sixth as MetadataVersion
                    )
                }
            }
        }
        // A field of a companion object whose outer type is a class or enum is looked up in the
        // outer class. For an interface or annotation outer type, this happens only when the
        // property was moved from the interface companion.
        if (field && container is ClassContainer && container.kind == ProtoClassKind.COMPANION_OBJECT) {
            val outerClass = container.outerClass
            if (outerClass != null) {
                val kind = outerClass.kind
                if (kind == ProtoClassKind.CLASS || kind == ProtoClassKind.ENUM_CLASS ||
                    isMovedFromInterfaceCompanion && (kind == interfaceKind || kind == ProtoClassKind.ANNOTATION_CLASS)
                ) {
                    return (outerClass.source as? BinarySourceElement)?.binaryClass
                }
            }
        }
        if (container is PackageContainer && source is PackagePartSource) {
            // A package part that already carries its binary class uses that class. Otherwise the
            // class is found by the part's class id.
            return source.knownClass ?: SharedCalls.findKotlinClass(finder, source.classId(), sixth as MetadataVersion)
        }
        return null
    }

    /**
     * Returns the tint list for a drawable resource id, or null. Single ids are checked first,
     * each with its own list. Remaining ids are matched against the groups in second, fifth and
     * sixth in that order, so an id present in two groups gets the first group's list.
     */
    fun tintListForResource(context: Context, resId: Int): ColorStateList? {
        if (resId == 2131230740) {
            return context.getColorStateList(2131099669)
        }
        if (resId == 2131230790) {
            return context.getColorStateList(2131099672)
        }
        if (resId == 2131230789) {
            // Android picks the first state set that matches. The disabled and checked entries
            // must therefore come before the empty set, which matches every state.
            val states = arrayOfNulls<IntArray>(3)
            val colors = IntArray(3)
            val thumbColors = ThemeColors.themeColorStateList(context, 2130968668)
            // A stateful theme list supplies its own disabled and default colors. Otherwise the
            // disabled color is derived from the same theme attribute, and the default is that
            // attribute's plain color.
            if (thumbColors != null && thumbColors.isStateful) {
                states[0] = ThemeColors.DISABLED_STATE
                colors[0] = thumbColors.getColorForState(states[0], 0)
                states[1] = ThemeColors.CHECKED_STATE
                colors[1] = ThemeColors.themeColor(context, 2130968662)
                states[2] = ThemeColors.EMPTY_STATE
                colors[2] = thumbColors.defaultColor
            } else {
                states[0] = ThemeColors.DISABLED_STATE
                colors[0] = ThemeColors.disabledThemeColor(context, 2130968668)
                states[1] = ThemeColors.CHECKED_STATE
                colors[1] = ThemeColors.themeColor(context, 2130968662)
                states[2] = ThemeColors.EMPTY_STATE
                colors[2] = ThemeColors.themeColor(context, 2130968668)
            }
            return ColorStateList(states, colors)
        }
        // The three button ids differ only in the base color passed to buttonTintList.
        if (resId == 2131230728) {
            return buttonTintList(context, ThemeColors.themeColor(context, 2130968661))
        }
        if (resId == 2131230722) {
            // A base color of 0 is fully transparent in ARGB. Only the disabled color and the
            // pressed and focused composites can then show.
            return buttonTintList(context, 0)
        }
        if (resId == 2131230727) {
            return buttonTintList(context, ThemeColors.themeColor(context, 2130968659))
        }
        // The two ids excluded here skip the group search and share the list returned at the end.
        // Every other id goes through the groups and one last single id.
        if (resId != 2131230787 && resId != 2131230788) {
            if (containsId(second as IntArray, resId)) {
                return ThemeColors.themeColorStateList(context, 2130968664)
            }
            if (containsId(fifth as IntArray, resId)) {
                return context.getColorStateList(2131099668)
            }
            if (containsId(sixth as IntArray, resId)) {
                return context.getColorStateList(2131099667)
            }
            if (resId == 2131230784) {
                return context.getColorStateList(2131099670)
            }
            // Ids that are in no group and not listed above get null.
            return null
        }
        return context.getColorStateList(2131099671)
    }

    /**
     * Runs the import continuation on the dispatcher in third, which the root-and-key constructor
     * sets to Dispatchers.IO. The continuation receives both the declared size and the limit, and
     * its result is returned as is.
     */
    suspend fun writeAsset(ref: AssetRef, declaredSize: Long?, limit: Long, openSource: SourceOpener): Any? {
        return SharedCalls.runWithContext(
            third as DispatchContext,
            EncryptedAssetImportContinuation(this, ref, limit, declaredSize, openSource, null)
        )
    }

    /**
     * Imports an image on the dispatcher in sixth and returns the block's result. On failure, it
     * first removes any asset the block recorded. It then rethrows cancellations,
     * ImageImportException and Errors unchanged, and maps every other exception to an
     * ImageImportException with a failure code.
     */
    suspend fun importImage(
        ownerId: String,
        scope: String,
        options: ImportOptions,
        maxDimension: Int,
        maxBytes: Long
    ): Any? {
        val dispatcher = sixth as DispatchContext
        // Shared with ImportBlock. If it holds an asset when the block fails, that asset is
        // deleted below.
        val created = ValueRef()
        // The return inside try exits on success, so only a thrown failure reaches the cleanup.
        var failure: Throwable = try {
            return SharedCalls.runWithContext(
                dispatcher,
                ImportBlock(this, maxDimension, maxBytes, options, ownerId, scope, created, null)
            )
        } catch (e: Throwable) {
            e
        }
        // Remove a partially stored asset before reporting the failure
        val asset = created.element as AssetRef?
        if (asset != null) {
            // Adds NonCancellableJob to the dispatcher, so the cancellation that may have caused
            // the failure does not stop the cleanup.
            SharedCalls.runWithContext(
                ContextOps.plus(NonCancellableJob.INSTANCE, dispatcher),
                CleanupBlock(this, asset, null, 2)
            )
        }
        // Mapping examples: SourceTooLargeException becomes SOURCE_TOO_LARGE;
        // DimensionLimitException or PixelLimitException becomes SOURCE_DIMENSIONS_EXCEEDED; an
        // IOException becomes UNREADABLE_SOURCE; an OutOfMemoryError passes through unchanged.
        if (failure !is CancellationException && failure !is ImageImportException) {
            if (failure is SourceTooLargeException) {
                failure = ImageImportException(ImportFailure.SOURCE_TOO_LARGE)
            } else if (failure is DimensionLimitException || failure is PixelLimitException) {
                failure = ImageImportException(ImportFailure.SOURCE_DIMENSIONS_EXCEEDED)
            } else if (failure !is Error) {
                failure = ImageImportException(ImportFailure.UNREADABLE_SOURCE)
            }
        }
        throw failure
    }

    /**
     * Checks a task draft against current server data before building its submission: attachments,
     * selected tier, referenced items and service status, in that order. A draft that no longer
     * matches raises TaskOutdatedException with an updated copy and the fresh tier options. A
     * draft that cannot be sent raises TaskRejectedException with a reason.
     */
    suspend fun submitTask(task: TaskDraft): Any {
        val invalid = findInvalidAttachments(task)
        if (invalid.isNotEmpty()) {
            // Attachments are checked first, so a draft with invalid attachments causes no tier or
            // reference requests.
            throw InvalidAttachmentsException(invalid)
        }
        val catalog = third as TierCatalog
        val kind: UserTaskKind = task.taskSpec.kind
        // Tier options are fetched fresh on every call instead of being taken from the draft.
        val loaded = RemoteCalls.call(catalog.sessionManager, catalog.tag, TierQuery(kind, catalog.api, null, 11))
        val options = OptionLists.prepare(loaded as List<*>)
        // Finds the one available option with the draft's tier. No match, or more than one match,
        // gives null.
        val option = (options as Iterable<TierOption>).singleOrNull {
            it.tier == task.selectedOption?.tier && it.available
        }
        val selected = task.selectedOption
        val references = task.references
        // Options are compared by equality, so a changed field on the same tier also counts as
        // outdated. Example: the draft holds tier A and the fresh list shows A as unavailable.
        // option is then null, differs from the selection, and the copy carries no selected
        // option.
        if (option != selected) {
            throw TaskOutdatedException(task.copy(selectedOption = option), options)
        }
        // Reached only when option and selection are both null: the draft had no selection and
        // nothing matched.
        if (option == null) {
            throw TaskRejectedException(TierUnavailable.INSTANCE)
        }
        // Pages through the repository until every referenced id is found or the pages run out,
        // keeping the fetched copy of each matching item.
        if (references.isNotEmpty()) {
            val wanted = (references as Iterable<ReferenceItem>).map { ReferenceKey(it.id) }.toSet()
            val found = LinkedHashMap<ReferenceKey, ReferenceItem>()
            val cursors = LinkedHashSet<String>()
            val repository = second as ReferenceRepository
            var page = repository.fetchPage(cursor = null) as ReferencePage
            while (true) {
                val matching = (page.items as Iterable<ReferenceItem>).filter { wanted.contains(ReferenceKey(it.id)) }
                for (item in matching) {
                    found[ReferenceKey(item.id)] = item
                }
                val cursor = page.nextCursor
                // Every cursor must be new. A repeated cursor is reported through Checks.require,
                // which stops paging from running in a cycle.
                if (cursor != null && !cursors.add(cursor)) {
                    Checks.require("Invalid official pagination")
                }
                // Stops as soon as all wanted ids are found, without fetching further pages, or
                // when there is no next cursor.
                if (cursor == null || found.keys.containsAll(wanted)) {
                    if (!found.keys.containsAll(wanted)) {
                        throw TaskRejectedException(ReferencesMissing.INSTANCE)
                    }
                    // Rebuilds the reference list in the draft's order from the fetched items. If
                    // any item changed, the draft is outdated and the copy carries the refreshed
                    // items.
                    val refreshed = (task.references as Iterable<ReferenceItem>).map {
                        found.getValue(ReferenceKey(it.id))
                    }
                    if (refreshed != task.references) {
                        throw TaskOutdatedException(task.copy(references = refreshed), options)
                    }
                    break
                }
                page = repository.fetchPage(cursor = cursor) as ReferencePage
            }
        }
        val request = TaskRequests.fromDraft(task)
        val status = (fifth as Component).checkStatus() as StatusResponse
        // The status call must report ok and code 200; anything else rejects the draft.
        if (!status.ok || !Validation.isStatus(200, status.code)) {
            throw TaskRejectedException(SubmissionDenied.INSTANCE)
        }
        val bundle = sixth as ConfigBundle
        // The acceptance flag read through the config bundle's client is passed to the submission
        // builder as a Boolean.
        val accepted = RemoteCalls.call(
            bundle.client as RemoteClient,
            bundle.label as String,
            FlagQuery(bundle.flags as FlagStore, null, 2)
        )
        val submission = Builders.submission(request, accepted as Boolean)
        // Returns the built submission together with the status response that passed the check.
        return SubmitResult(submission, status)
    }

    /**
     * Returns true only for a nested class named Container whose reflected class carries the JVM
     * Repeatable annotation. A top-level Container, or a class that findKotlinClass cannot find,
     * gives false.
     */
    fun isRepeatableContainer(classId: ClassIdentifier): Boolean {
        if (classId.outerClassId() != null && classId.shortClassName().asString() == "Container") {
            val binaryClass = SharedCalls.findKotlinClass(first as ClassFinder, classId, sixth as MetadataVersion)
            if (binaryClass != null) {
                val klass = binaryClass.klass
                val declaredAnnotations = klass.declaredAnnotations
                var repeatable = false
                for (annotation in declaredAnnotations) {
                    // Each declared annotation's class is mapped to a class id and compared with
                    // Repeatable. The loop does not stop at the first match, but the result is the
                    // same.
                    if (ReflectClassIds.classIdOf(JvmClasses.javaClass(JvmClasses.annotationClass(annotation)))
                            .equals(AnnotationNames.REPEATABLE)
                    ) {
                        repeatable = true
                    }
                }
                if (repeatable) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Opens the asset named in sixth from the current Android platform's application context and
     * wraps the stream with a fresh TimeoutSpec.
     */
    private fun openAssetStream(): InputSource {
        val platform = Platforms.current
        val androidPlatform = platform as AndroidPlatform?
        val context = androidPlatform?.applicationContext
        val assets = context?.assets
        if (assets == null) {
            // Both cases throw IOException. The message depends on whether Build.FINGERPRINT is
            // null, which the first message ties to unit tests run without Robolectric.
            if (Build.FINGERPRINT == null) {
                throw IOException("Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test")
            }
            throw IOException("Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.")
        }
        val stream = assets.open(sixth as String)
        return InputSource(stream, TimeoutSpec())
    }

    /**
     * Resolves the annotation class in the module in third, using the component in fourth, and
     * returns a visitor that adds the finished annotation to result.
     */
    fun loadAnnotation(classId: ClassIdentifier, source: SourceElement, result: MutableList<Any?>): ArgumentVisitor {
        val descriptor = ModuleLookup.findClass(third as ModuleInfo, classId, fourth as Component)
        return ArgumentVisitor(this, descriptor, classId, result, source)
    }

    fun loadAnnotationIfNotSpecial(
        classId: ClassIdentifier,
        source: ReflectAnnotationSource,
        result: MutableList<Any?>
    ): ArgumentVisitor? {
        // Annotations in SpecialAnnotations.CLASS_IDS are skipped: nothing is added to result, and
        // the null return tells loadClassAnnotations not to read their arguments.
        if (SpecialAnnotations.CLASS_IDS.contains(classId)) {
            return null
        }
        return loadAnnotation(classId, source, result)
    }

    /**
     * Loads a property's compile-time constant or annotation default from its binary class. Class
     * resolution is the same as in findAndLoadMemberAnnotations, but the lookup is made as both
     * property and field.
     */
    fun loadConstant(
        container: ProtoContainer,
        proto: PropertyProto,
        kind: Int,
        expectedType: KotlinType,
        getter: ConstantGetter
    ): Any? {
        var binaryClass = specialContainerClass(
            container,
            true,
            true,
            ProtoFlags.IS_CONST.get(proto.flags),
            JvmSignatures.isMovedFromInterfaceCompanion(proto)
        )
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                (container.source as? BinarySourceElement)?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val version = binaryClass.header.metadataVersion
            val reference = MetadataVersions.REFERENCE
            // A class whose metadata version is at least MetadataVersions.REFERENCE needs the
            // has-field flag for a field signature; an older class does not.
            val atLeast = version.isAtLeast(reference.major, reference.minor, reference.patch)
            val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, atLeast)
            if (signature != null) {
                var value = getter.get((second as MemoizedLoader).invoke(binaryClass), signature)
                if (value != null) {
                    // A signed constant read for an unsigned expected type is rewrapped at the
                    // same width. Example: an IntConstant of -1 becomes UnsignedConstant(-1) with
                    // its bits unchanged. Other types and other constant classes return the value
                    // as loaded.
                    if (UnsignedTypes.isUnsignedType(expectedType)) {
                        value = value as ConstantValue
                        if (value is ByteConstant) {
                            return UnsignedConstant((value.value as Number).toByte())
                        }
                        if (value is ShortConstant) {
                            return UnsignedConstant((value.value as Number).toShort())
                        }
                        if (value is IntConstant) {
                            return UnsignedConstant((value.value as Number).toInt())
                        }
                        if (value is LongConstant) {
                            return UnsignedConstant((value.value as Number).toLong())
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    /**
     * Loads annotations for one property element: 1 for the property itself, 2 for its backing
     * field, 3 for a delegate field. Elements 2 and 3 use the same field signature and are told
     * apart by the field name.
     */
    fun loadPropertyAnnotations(container: ProtoContainer, proto: PropertyProto, element: Int): List<Any?> {
        val typeTable = container.typeTable
        val isConst = ProtoFlags.IS_CONST.get(proto.flags)
        val isMoved = JvmSignatures.isMovedFromInterfaceCompanion(proto)
        val nameResolver = container.nameResolver
        if (element == 1) {
            val signature = SharedUtils.propertySignatureDefault(proto, nameResolver, typeTable, 40)
            if (signature != null) {
                // The property signature is looked up as a property only, not as a field.
                return findAndLoadMemberAnnotations(
                    container,
                    signature,
                    property = true,
                    isConst = isConst,
                    isMovedFromInterfaceCompanion = isMoved
                )
            }
        } else {
            // Example: the field signature "x$delegate#Lkotlin/Lazy;" serves element 3, and "x#I"
            // serves element 2. A mismatch returns an empty list.
            val signature = SharedUtils.propertySignatureDefault(proto, nameResolver, typeTable, 48)
            // A field whose name (the signature before '#') ends with "$delegate" serves element 3
            // only; any other field serves element 2 only.
            if (signature != null && signature.signature.substringBefore('#').endsWith("\$delegate", false) == (element == 3)) {
                return findAndLoadMemberAnnotations(container, signature, true, true, isConst, isMoved)
            }
        }
        return emptyList()
    }

    /**
     * Returns the asset's key and plain size, or null when its file is absent. It runs under the
     * store lock, so a delete holding the same lock cannot remove the file between the check and
     * the read.
     */
    fun assetInfo(ref: AssetRef): AssetInfo? {
        synchronized(sixth!!) {
            val normalized = AssetCodec.normalizeKey(ref)
            val file = assetFile(normalized)
            return if (!file.isFile) {
                null
            } else {
                // The reader is opened only to read the plain size from its header, and use closes
                // it before returning.
                AssetReader(file, normalized, first as SecretKey).use { reader ->
                    AssetInfo(normalized, reader.header.plainSize)
                }
            }
        }
    }

    /**
     * Rebuilds a builder from this request's parts. The headers become a fresh builder; the other
     * parts are handed over as the same objects.
     */
    fun newBuilder(): RequestBuilder {
        val builder = RequestBuilder(false)
        builder.url = first as HttpAddress
        builder.method = second as String
        builder.body = fourth as RequestPayload?
        builder.tags = fifth as TagMap
        builder.headers = (third as HeaderList).newBuilder()
        return builder
    }

    /**
     * Delivers an acquired image to the current capture request. The image is closed instead when
     * no request is pending or the image was tagged for another request. After delivery, the
     * method decides whether the request is done, reports progress and completes the request's
     * callback.
     */
    fun onImageAcquired(image: CapturedImage) {
        Threads.checkMainThread()
        if (first as PendingCapture? == null) {
            Log.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
            image.close()
            return
        }
        val tagBundle = image.imageInfo().tagBundle()
        val key = (first as PendingCapture).tagBundleKey
        // The image's tag bundle must hold this request's key; a missing entry marks an image
        // acquired for another request.
        if (tagBundle.tags[key] == null) {
            Log.w(
                "CaptureNode",
                "Discarding ImageProxy which was acquired for another request, mCurrentRequest id = " +
                    (first as PendingCapture).requestId + ", ImageProxy tagBundle keys = " + tagBundle.tags.keys
            )
            image.close()
            return
        }
        Threads.checkMainThread()
        val output = fourth as CaptureOutput
        Objects.requireNonNull(output)
        val consumer = output.imageConsumer
        val pending = first as PendingCapture
        // The packet pairs the request with the image and goes to the output's consumer. This path
        // does not close the image.
        consumer.accept(CapturedPacket(pending, image))
        val request = first as PendingCapture
        val input = fifth as CaptureNodeInput?
        val multiStage = input != null && input.captureStages.size > 1
        // Multi-stage means the node input in fifth lists more than one capture stage. A null
        // input counts as single-stage.
        if (multiStage) {
            val current = first as PendingCapture?
            current?.stages?.markReceived(image.format)
        }
        // A multi-stage request stays current until every stage's format has been received, so its
        // later images still pass the tag check. A single-stage request is cleared at once.
        if (multiStage) {
            val current = first as PendingCapture?
            if (current != null && current.stages.isComplete()) {
                first = null
            }
        } else {
            first = null
        }
        Log.d("ProcessingRequest", "onImageCaptured: request ID = " + request.requestId)
        // Progress 100 is reported unless the request's progress mode is -1.
        if (request.progressMode != -1) {
            request.reportProgress(100)
        }
        val callback = request.callback
        Threads.checkMainThread()
        // An aborted callback returns before its completer is set. Otherwise the callback is
        // marked completed once, and the completer receives null.
        if (callback.aborted) {
            return
        }
        if (!callback.completed) {
            Threads.checkMainThread()
            if (!callback.aborted && !callback.completed) {
                callback.completed = true
            }
        }
        callback.completer.set(null)
    }

    /**
     * Makes a single-stage request current. It fails unless the reader has a free slot for the
     * request's image. A listener run on the main executor handles completion of the request's
     * capture future.
     */
    fun startRequest(request: PendingCapture) {
        Threads.checkMainThread()
        Preconditions.checkState("only one capture stage is supported.", request.captureStageIds.size == 1)
        Preconditions.checkState(
            "Too many acquire images. Close image to be able to process next.",
            availableImageCapacity() > 0
        )
        // Stored before the listener is added, so that onImageAcquired and onCaptureFailure can
        // find the request.
        first = request
        val future = request.captureFuture
        val listener = AnnotationDeserializer(14, this, request, false)
        val executor = Builders.mainExecutor()
        future.addListener(FutureListener(0, future, listener), executor)
    }

    /**
     * Opens the asset's reader under the store lock and returns it after the lock is released; the
     * caller must close it. A missing file throws FileNotFoundException.
     */
    fun openAsset(ref: AssetRef): AssetReader {
        val reader: AssetReader
        synchronized(sixth!!) {
            val normalized = AssetCodec.normalizeKey(ref)
            val file = assetFile(normalized)
            // isFile is false both for a missing path and for a directory at that path.
            if (!file.isFile) {
                throw FileNotFoundException("Encrypted asset not found")
            }
            reader = AssetReader(file, normalized, first as SecretKey)
        }
        return reader
    }

    fun openDecryptedStream(ref: AssetRef): AssetInputStream {
        // Wraps the reader from openAsset as an InputStream; openStream exposes this stream
        // through StreamSource.
        return AssetInputStream(openAsset(ref))
    }

    override fun openStream(key: AssetRef): InputStream = openDecryptedStream(key)

    /**
     * Reads the public suffix data as two blocks, the suffix list first and then the exception
     * list. Each block is an int length followed by that many bytes.
     */
    fun loadSuffixLists() {
        try {
            val suffixes: ByteStringData
            val exceptions: ByteStringData
            BufferedReaderSource(openAssetStream()).use { reader ->
                suffixes = reader.readBytes(reader.readInt().toLong())
                exceptions = reader.readBytes(reader.readInt().toLong())
            }
            // Both lists are stored under the same lock, so anyone reading third and fourth under
            // it sees a pair from one load.
            synchronized(this) {
                third = suffixes
                fourth = exceptions
            }
        } finally {
            (second as CountDownLatch).countDown()
        }
    }

    /**
     * Handles a failed capture for the current request only; a failure carrying another request
     * id, or arriving with nothing pending, is ignored. A request with retries left is requeued at
     * the front. Otherwise the error is sent to the picture's executor.
     */
    fun onCaptureFailure(failure: CaptureFailure) {
        Threads.checkMainThread()
        val request = first as PendingCapture?
        if (request != null) {
            val requestId = request.requestId
            if (requestId == failure.requestId) {
                val error = failure.error
                Log.e("ProcessingRequest", "onCaptureFailure: request ID = $requestId", error)
                val callback = request.callback
                val picture = callback.request
                Threads.checkMainThread()
                if (!callback.aborted) {
                    Threads.checkMainThread()
                    val remaining = picture.remainingRetries
                    val retry: Boolean
                    // Example: with 1 retry left, the count drops to 0 and the request is
                    // requeued. A later failure finds 0 and dispatches the error.
                    if (remaining > 0) {
                        retry = true
                        picture.remainingRetries = remaining - 1
                    } else {
                        retry = false
                    }
                    if (!retry) {
                        Threads.checkMainThread()
                        picture.executor.execute(FailureDispatch(4, picture, error))
                    }
                    // In both cases the callback is marked failed and its completer receives the
                    // error before any retry is queued.
                    callback.markFailed()
                    callback.completer.setException(error)
                    if (retry) {
                        val queue = callback.manager
                        Threads.checkMainThread()
                        Log.v("TakePictureManagerImpl", "Add a new request for retrying.")
                        // addFirst puts the retry ahead of the waiting requests, and issueNext
                        // starts it.
                        queue.pending.addFirst(picture)
                        queue.issueNext()
                    }
                }
            }
        }
    }

    /**
     * Kind 2 casts proto to a property and loads that property's own annotations. Other kinds are
     * looked up by the callable's JVM signature, without requiring the has-field flag.
     */
    override fun loadCallableAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        if (kind == 2) {
            return loadPropertyAnnotations(container, proto as PropertyProto, 1)
        }
        val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, false)
            ?: return emptyList()
        return findAndLoadMemberAnnotations(container, signature)
    }

    /**
     * Rebuilds the period-to-timeline map in third for a new timeline. With queued periods, each
     * queued id plus the id in fourth is kept. With an empty queue, the ids in fifth, sixth and
     * fourth are kept, each once.
     */
    fun updateTimelines(timeline: MediaTimeline) {
        val builder = FixedMapBuilder(4)
        if (!(second as FixedList).isEmpty()) {
            var i = 0
            var queue: FixedList
            while (true) {
                // The size is read again on each pass, from the same second slot the element is
                // read from.
                val size = (second as FixedList).size
                queue = second as FixedList
                if (i >= size) {
                    break
                }
                putTimeline(builder, queue.get(i) as PeriodId?, timeline)
                i++
            }
            // fourth is added only when the queue does not already hold it.
            if (!queue.contains(fourth as PeriodId?)) {
                putTimeline(builder, fourth as PeriodId?, timeline)
            }
        } else {
            putTimeline(builder, fifth as PeriodId?, timeline)
            // Each id goes in once: sixth only if it differs from fifth, and fourth only if it
            // differs from both.
            if (!Objects.equals(sixth as PeriodId?, fifth as PeriodId?)) {
                putTimeline(builder, sixth as PeriodId?, timeline)
            }
            if (!Objects.equals(fourth as PeriodId?, fifth as PeriodId?) &&
                !Objects.equals(fourth as PeriodId?, sixth as PeriodId?)
            ) {
                putTimeline(builder, fourth as PeriodId?, timeline)
            }
        }
        // The old map is replaced, so ids not considered above lose their timeline.
        third = builder.build(true)
    }

    override fun loadAnnotationDefaultValue(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return loadConstant(container, proto, 3, expectedType, ConstantGetters.ANNOTATION_DEFAULT)
    }

    /**
     * Encrypts one data chunk and appends its 16-byte header and sealed body. It records the chunk
     * in chunks and returns the offset just past it. Chunk numbers start at 1 because the metadata
     * frame uses 0.
     */
    @Throws(IOException::class)
    fun writeChunk(
        stream: DataOutputStream,
        ref: AssetRef,
        nonce: ByteArray,
        plaintext: ByteArray,
        offset: Long,
        chunks: ArrayList<ChunkEntry>
    ): Long {
        val chunkNumber = chunks.size + 1L
        // The header gives the plaintext size plus 16 as the sealed length, and the returned
        // offset advances by that same amount.
        val sealedLength = plaintext.size + 16
        val length = plaintext.size
        // Header layout, big-endian: chunk number (8 bytes), plaintext length (4), sealed length
        // (4). The same header bytes are also passed to encryptFrame.
        val header = ByteBuffer.allocate(16).order(ByteOrder.BIG_ENDIAN).putLong(chunkNumber).putInt(length)
            .putInt(sealedLength).array()
        val sealed = AssetCodec.encryptFrame(ref, first as SecretKey, nonce, SectionKind.DATA, chunkNumber, header, plaintext)
        stream.write(header)
        stream.write(sealed)
        chunks.add(ChunkEntry(sealedLength, plaintext.size, chunkNumber, offset))
        // Example: offset 40 with a full 65536-byte chunk gives a sealed length of 65552 and a
        // next offset of 40 + 16 + 65552 = 65608.
        return offset + 16L + sealedLength
    }

    override fun loadDelegateFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return loadPropertyAnnotations(container, proto, 3)
    }

    override fun loadReceiverParameterAnnotations(container: ProtoContainer, proto: ProtoMessage, kind: Int): List<Any?> {
        val signature = callableSignature(proto, container.nameResolver, container.typeTable, kind, false)
        if (signature != null) {
            return findAndLoadMemberAnnotations(container, MemberSignature(signature.signature + "@0"))
        }
        return emptyList()
    }

    /**
     * Value parameter annotations are stored under the callable's signature plus "@" and the JVM
     * parameter index. That index can exceed the Kotlin index by the number of leading synthetic
     * parameters.
     */
    override fun loadValueParameterAnnotations(
        container: ProtoContainer,
        callableProto: ProtoMessage,
        kind: Int,
        parameterIndex: Int,
        proto: ValueParameterProto
    ): List<Any?> {
        val nameResolver = container.nameResolver
        val typeTable = container.typeTable
        var indexOffset = 0
        val signature = callableSignature(callableProto, nameResolver, typeTable, kind, false)
        if (signature != null) {
            if (callableProto is FunctionProto) {
                val bits = callableProto.bits
                // For both functions and properties, either of these flag bits shifts the index by
                // one.
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    indexOffset = 1
                }
            } else if (callableProto is PropertyProto) {
                val bits = callableProto.bits
                if ((bits and 0x20) == 32 || (bits and 0x40) == 64) {
                    indexOffset = 1
                }
            } else {
                if (callableProto !is ConstructorProto) {
                    throw UnsupportedOperationException("Unsupported message: " + callableProto.javaClass.toString())
                }
                val classContainer = container as ClassContainer
                // Enum constructors shift the index by 2 for the JVM's leading name and ordinal
                // parameters, and inner class constructors by 1 for the outer instance. Example:
                // parameter 0 of an inner class constructor is stored as "@1".
                if (classContainer.kind == ProtoClassKind.ENUM_CLASS) {
                    indexOffset = 2
                } else if (classContainer.isInner) {
                    indexOffset = 1
                }
            }
            val index = parameterIndex + indexOffset
            return findAndLoadMemberAnnotations(container, MemberSignature(signature.signature + "@" + index))
        }
        return emptyList()
    }

    /**
     * Keeps a period's timeline: the new timeline when it contains the period, otherwise the entry
     * from the previous map in third. A null id, or an id found in neither, is left out.
     */
    fun putTimeline(builder: FixedMapBuilder, periodId: PeriodId?, timeline: MediaTimeline) {
        if (periodId != null) {
            if (timeline.indexOfPeriod(periodId.periodUid) != -1) {
                builder.put(periodId, timeline)
                return
            }
            val known = (third as FixedMap).get(periodId) as MediaTimeline?
            if (known != null) {
                builder.put(periodId, known)
            }
        }
    }

    /**
     * Returns, in draft order, the ids of attachments that no longer match their records. An
     * attachment without exactly one record carrying its id is invalid. Otherwise the check
     * depends on whether the record is verified or lists part records.
     */
    suspend fun findInvalidAttachments(task: TaskDraft): Set<Any?> {
        val service = fourth as Component
        val ownerId = first as String
        val invalid = LinkedHashSet<Any?>()
        for (attachment in task.attachments as Iterable<Attachment>) {
            val record = (task.attachmentRecords as Iterable<AttachmentRecord>).singleOrNull {
                it.id == attachment.id
            }
            // A verified record is accepted only in the single-part form: no part records, one
            // part whose key equals the attachment id, one part on the attachment, and no pending
            // issue.
            if (record != null && record.verified) {
                val partRecords = record.partRecords
                val parts = record.parts
                if (partRecords.isEmpty() && parts.size == 1 && attachment.parts.size == 1 &&
                    (parts.first() as PartKey).value == attachment.id && Validation.pendingIssue(attachment) == null
                ) {
                    continue
                }
                invalid.add(attachment.id)
                continue
            }
            // An unverified record with part records is verified again from those parts, and the
            // rebuilt attachment must equal the draft's attachment.
            if (record != null && record.partRecords.isNotEmpty()) {
                val rebuilt: Attachment? = try {
                    val details = PartVerifier.DEFAULT.verify(ownerId, service, record.partRecords) as AttachmentDetails
                    // Fails when the verified hash or the set of part keys differs from the
                    // record. The resulting IllegalArgumentException is caught below and marks the
                    // attachment invalid.
                    require(
                        details.hash() == record.hash &&
                            (record.partRecords as Iterable<PartRecord>).map { PartKey(it.key) }.toSet() == record.parts
                    )
                    // The descriptor's leading token, split at a space, must parse as an int. If
                    // it does not, the NumberFormatException marks the attachment invalid.
                    AttachmentRebuilder(AttachmentTemplate(attachment, 0))
                        .rebuild(details, record.parts, Integer.parseInt(StringOps.leadingToken(attachment.descriptor, ' ')))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                if (rebuilt != attachment) {
                    invalid.add(attachment.id)
                }
                continue
            }
            // Without part records, the details come from the service using the record's hash and
            // parts. A missing record, missing details or a hash mismatch marks the attachment
            // invalid.
            val details: AttachmentDetails? = if (record == null) {
                null
            } else {
                service.fetchInfo(ownerId, record.hash, record.parts) as AttachmentDetails?
            }
            if (record != null && details != null && details.hash() == record.hash) {
                // A failure while rebuilding gives null, which never equals the attachment, so the
                // attachment is marked invalid.
                val rebuilt = runCatching {
                    AttachmentRebuilder(AttachmentTemplate(attachment, 1))
                        .rebuild(details, record.parts, Integer.parseInt(StringOps.leadingToken(attachment.descriptor, ' ')))
                }.getOrNull()
                if (rebuilt as Attachment? != attachment) {
                    invalid.add(attachment.id)
                }
            } else {
                invalid.add(attachment.id)
            }
        }
        return invalid
    }

    /**
     * Deserializes each type annotation with the deserializer in fifth, keeping their order.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations = proto.getExtension(JvmExtensions.TYPE_ANNOTATION) as Iterable<AnnotationProto>
        return annotations.mapTo(ArrayList()) { (fifth as AnnotationDeserializer).deserialize(it, nameResolver) }
    }

    override fun loadPropertyConstant(container: ProtoContainer, proto: PropertyProto, expectedType: KotlinType): Any? {
        return loadConstant(container, proto, 2, expectedType, ConstantGetters.PROPERTY_CONSTANT)
    }

    /**
     * Works like loadTypeAnnotations, but reads the type-parameter annotation extension.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<Any?> {
        val annotations = proto.getExtension(JvmExtensions.TYPE_PARAMETER_ANNOTATION) as Iterable<AnnotationProto>
        return annotations.mapTo(ArrayList()) { (fifth as AnnotationDeserializer).deserialize(it, nameResolver) }
    }

    /**
     * Enum entry annotations are stored like a field: the entry name, "#", then the descriptor
     * that mapClass gives for the enum class.
     */
    override fun loadEnumEntryAnnotations(container: ProtoContainer, proto: EnumEntryProto): List<Any?> {
        val name = container.nameResolver.getString(proto.name)
        val descriptor = ClassDescriptors.mapClass((container as ClassContainer).classId.asString())
        return findAndLoadMemberAnnotations(container, MemberSignature(name + "#" + descriptor))
    }

    /**
     * Returns the canonical form of file, which must be the store root or lie below it. Adding the
     * separator to the prefix check stops a sibling such as /data/store2 from passing as inside
     * /data/store.
     */
    fun canonicalWithinStore(file: File): File {
        // Canonicalizing first resolves ".." and symlinks, so a name like "../x" is judged by
        // where it really points.
        val canonical = file.canonicalFile
        val root = fifth as File

        if (canonical != root) {
            if (!canonical.path.startsWith(root.path + File.separator, false)) {
                Checks.require("Encrypted asset path escapes the store")
            }
        }

        return canonical
    }

    override fun loadBackingFieldAnnotations(container: ProtoContainer, proto: PropertyProto): List<Any?> {
        return loadPropertyAnnotations(container, proto, 2)
    }

    /**
     * Deletes an asset's file under the store lock; a missing file is not an error. Empty parent
     * directories are then removed up to the root.
     */
    @Throws(IOException::class)
    fun deleteAsset(ref: AssetRef) {
        synchronized(sixth!!) {
            val file = assetFile(AssetCodec.normalizeKey(ref))
            if (file.exists() && !file.delete()) {
                throw IOException("Unable to delete encrypted asset")
            }
            deleteEmptyParents(file.parentFile)
        }
    }

    /**
     * Walks up from start, deleting directories. File.delete fails on a non-empty directory, so
     * the walk stops at the first directory still in use, at a non-directory, or at the root,
     * which is never deleted.
     */
    fun deleteEmptyParents(start: File?) {
        var dir = start
        while (dir != null && dir != fifth as File && dir.isDirectory && dir.delete()) {
            dir = dir.parentFile
        }
    }

    /**
     * Loads every declared annotation of the reflected class except special ones, reading each
     * annotation's arguments through its visitor. Without a binary class it reports the class name
     * and returns null.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<Any?>? {
        val binaryClass = (container.source as? BinarySourceElement)?.binaryClass
        if (binaryClass != null) {
            val result = ArrayList<Any?>(1)
            val klass = binaryClass.klass
            val declaredAnnotations = klass.declaredAnnotations
            for (annotation in declaredAnnotations) {
                val annotationClass = JvmClasses.javaClass(JvmClasses.annotationClass(annotation))
                val visitor = loadAnnotationIfNotSpecial(
                    ReflectClassIds.classIdOf(annotationClass),
                    ReflectAnnotationSource(annotation),
                    result
                )
                if (visitor != null) {
                    AnnotationArguments.process(visitor, annotation, annotationClass)
                }
            }
            return result
        }
        // ErrorHelpers.failWith receives the class name with the message, and null is returned to
        // the caller.
        ErrorHelpers.failWith(container.classId.asSingleFqName(), "Class for loading annotations is not found: ")
        return null
    }

    override fun toString(): String {
        // Only the request role has its own text; every other variant uses Object.toString.
        when (variant) {
            12 -> {
                val tags = fifth as TagMap
                val builder = StringBuilder(32)
                builder.append("Request{method=")
                builder.append(second as String)
                builder.append(", url=")
                builder.append(first as HttpAddress)
                val headers = third as HeaderList
                if (headers.size != 0) {
                    builder.append(", headers=[")
                    (headers as Iterable<*>).forEachIndexed { index, item ->
                        val header = item as PairValue
                        val name = header.first as String
                        var value = header.second as String
                        if (index > 0) {
                            builder.append(", ")
                        }
                        builder.append(name)
                        builder.append(':')
                        // The value of a sensitive header is replaced by two block characters, so
                        // its name is still printed but its value is not.
                        if (HeaderRules.isSensitive(name)) {
                            value = "\u2588\u2588"
                        }
                        builder.append(value)
                    }
                    builder.append(']')
                }
                // Tags are printed only when the map is not the empty instance.
                if (tags != EmptyTags.INSTANCE) {
                    builder.append(", tags=")
                    builder.append(tags)
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Under the store lock, deletes every file below the root that ends in .tmp or .part and was
     * last modified before cutoff, and returns how many were deleted. Symlinks are not followed.
     * Example: with cutoff 1000, a.tmp modified at 999 is deleted and b.part modified at 1000 is
     * kept.
     */
    fun deleteStaleTempFiles(cutoff: Long): Int {
        var count: Int
        synchronized(sixth!!) {
            count = 0
            for (file in collectFiles(fifth as File)) {
                val name = file.name
                if (!name.endsWith(".tmp")) {
                    val otherName = file.name
                    if (!otherName.endsWith(".part")) {
                        continue
                    }
                }
                // A failed delete leaves the count unchanged and the parents in place.
                if (file.lastModified() < cutoff && file.delete()) {
                    count++
                    deleteEmptyParents(file.parentFile)
                }
            }
        }
        return count
    }

    /**
     * Removes the owner's whole directory under the store lock. The owner id must pass
     * validateOwner first, and the resolved directory must lie inside the root.
     */
    fun deleteOwner(ownerId: String) {
        synchronized(sixth!!) {
            AssetCodec.validateOwner(ownerId)
            deleteTree(canonicalWithinStore(File(fifth as File, StringOps.prefixed("sha256:", ownerId))))
        }
    }

    /**
     * Deletes an owner's asset files of the given kinds that are unreferenced and were last
     * modified before cutoff, and returns the count. Before anything is deleted, it throws
     * IllegalArgumentException if kinds is empty, cutoff is negative, or a reference belongs to
     * another owner or to an unmanaged kind.
     */
    fun deleteUnreferencedAssets(ownerId: String, referenced: Set<AssetRef>, kinds: Set<AssetKind>, cutoff: Long): Int {
        var count: Int
        synchronized(sixth!!) {
            AssetCodec.validateOwner(ownerId)
            val managedKinds = kinds.toSet()
            if (managedKinds.isEmpty()) {
                throw IllegalArgumentException("At least one managed asset kind is required")
            }
            if (cutoff < 0L) {
                throw IllegalArgumentException("Invalid cleanup cutoff")
            }
            // kept holds normalized refs. Each file is matched against it by equality with the ref
            // parsed from the file's name.
            val kept = LinkedHashSet<AssetRef>()
            for (ref in referenced) {
                val normalized = AssetCodec.normalizeKey(ref)
                if (normalized.ownerIdHash != ownerId) {
                    throw IllegalArgumentException("Referenced asset belongs to another owner")
                }
                if (!managedKinds.contains(normalized.kind)) {
                    throw IllegalArgumentException("Referenced asset kind is not managed by this cleanup")
                }
                kept.add(normalized)
            }
            val ownerDir = canonicalWithinStore(File(fifth as File, StringOps.prefixed("sha256:", ownerId)))
            // A missing or unreadable owner directory lists as null, which makes the scan empty
            // and the count 0.
            val scopeDirs = ownerDir.listFiles() ?: arrayOf<File>()
            count = 0
            for (scopeDir in scopeDirs) {
                // Only real directories whose names pass the UUID check are scanned as scopes;
                // symlinks and other names are skipped.
                if (scopeDir.isDirectory && !Files.isSymbolicLink(scopeDir.toPath())) {
                    val scope = runCatching {
                        val name = scopeDir.name
                        AssetCodec.validateUuid(name, "scope")
                        name
                    }.getOrNull()
                    if (scope != null) {
                        val candidates = scopeDir.listFiles() ?: arrayOf<File>()
                        for (candidate in candidates) {
                            if (candidate.isFile && !Files.isSymbolicLink(candidate.toPath())) {
                                val ref = parseAssetFileName(ownerId, scope, candidate.name)
                                // A file stays if its name does not parse, its kind is not
                                // managed, it is referenced, or it is not older than cutoff.
                                if (ref != null && managedKinds.contains(ref.kind) && !kept.contains(ref) &&
                                    candidate.lastModified() < cutoff && candidate.delete()
                                ) {
                                    count++
                                }
                            }
                        }
                        // The scope directory, and after the loop the owner directory, are removed
                        // once empty.
                        deleteEmptyParents(scopeDir)
                    }
                }
            }
            deleteEmptyParents(ownerDir)
        }
        return count
    }

    /**
     * Maps a normalized ref to root/owner dir/scope/assetId.kind.lnaf, with the kind name
     * lowercased in the root locale. Every level is checked to stay inside the root. Example:
     * asset id h and a kind named K give h.k.lnaf.
     */
    fun assetFile(ref: AssetRef): File {
        val hash = ref.assetId
        val kindName = ref.kind.name.lowercase(Locale.ROOT)
        val fileName = "$hash.$kindName.lnaf"
        val ownerId = ref.ownerIdHash
        val scope = ref.scopeId
        val root = fifth as File
        val ownerName = StringOps.prefixed("sha256:", ownerId)
        val ownerDir = canonicalWithinStore(File(root, ownerName))
        val scopeDir = canonicalWithinStore(File(ownerDir, scope))
        return canonicalWithinStore(File(scopeDir, fileName))
    }

    companion object {

        /**
         * Finds which queued period the player is in. It matches the current period's uid, plus
         * either the playing ad's group and index or, during content, the next ad group after the
         * content position. The first matching queued id wins; the playing period is tried only
         * when the queue is empty.
         */
        @JvmStatic
        fun findCurrentPeriod(
            player: PlaybackPlayer,
            queue: FixedList,
            playingPeriod: PeriodId?,
            period: TimelinePeriod
        ): PeriodId? {
            val timeline = player.currentTimeline()
            val periodIndex = player.currentPeriodIndex()
            val periodUid: Any? = if (timeline.isEmpty()) {
                null
            } else {
                timeline.uidOfPeriod(periodIndex)
            }
            // The next ad group comes from the content position, converted to microseconds, minus
            // the period's offset in its window. While an ad plays or the timeline is empty, it is
            // -1.
            val nextAdGroupIndex = if (!player.isPlayingAd() && !timeline.isEmpty()) {
                timeline.period(periodIndex, period, false)
                    .adGroupIndexAfterPositionUs(TimeUnits.msToUs(player.contentPosition()) - period.positionInWindowUs)
            } else {
                -1
            }
            for (i in 0 until queue.size) {
                val periodId = queue.get(i) as PeriodId
                if (periodMatches(
                        periodId,
                        periodUid,
                        player.isPlayingAd(),
                        player.currentAdGroupIndex(),
                        player.currentAdIndexInAdGroup(),
                        nextAdGroupIndex
                    )
                ) {
                    return periodId
                }
            }
            if (queue.isEmpty() && playingPeriod != null &&
                periodMatches(
                    playingPeriod,
                    periodUid,
                    player.isPlayingAd(),
                    player.currentAdGroupIndex(),
                    player.currentAdIndexInAdGroup(),
                    nextAdGroupIndex
                )
            ) {
                return playingPeriod
            }
            return null
        }

        /**
         * Builds the JVM member signature under which a callable's annotations are stored.
         * Constructors and functions use their JVM signatures; properties use the property
         * signature extension, chosen by the ordinal of kind. Anything else gives null.
         */
        @JvmStatic
        fun callableSignature(
            proto: ProtoMessage,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            kind: Int,
            requireHasFieldFlag: Boolean
        ): MemberSignature? {
            if (proto is ConstructorProto) {
                val signature = JvmSignatures.constructorSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return Factories.memberSignature(signature)
                }
            } else if (proto is FunctionProto) {
                val signature = JvmSignatures.methodSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return Factories.memberSignature(signature)
                }
            } else if (proto is PropertyProto) {
                val propertySignature = ExtensionLookup.getOrNull(
                    proto as ExtendableProto,
                    JvmExtensions.PROPERTY_SIGNATURE
                ) as JvmPropertySignature?
                if (propertySignature != null) {
                    // Ordinal 1 asks for the field or property signature, 2 for the getter and 3
                    // for the setter. The getter needs bit 4 and the setter bit 8 in the
                    // extension's flags; otherwise the result is null.
                    val ordinal = EnumInts.ordinal(kind)
                    if (ordinal == 1) {
                        return SharedUtils.propertySignature(proto, nameResolver, typeTable, true, true, requireHasFieldFlag)
                    }
                    if (ordinal == 2) {
                        if ((propertySignature.bits and 4) == 4) {
                            val getter = propertySignature.getter
                            val name = nameResolver.getString(getter.name)
                            val desc = nameResolver.getString(getter.desc)
                            return MemberSignature(name + desc)
                        }
                        return null
                    }
                    if (ordinal == 3) {
                        if ((propertySignature.bits and 8) == 8) {
                            val setter = propertySignature.setter
                            val name = nameResolver.getString(setter.name)
                            val desc = nameResolver.getString(setter.desc)
                            return MemberSignature(name + desc)
                        }
                        return null
                    }
                }
            }
            return null
        }

        /**
         * Tells whether a queued period id is the one playing. The uids must be equal. Then either
         * an ad plays with the same group and index, or content plays, the id has no ad group (-1)
         * and it expects the same next ad group.
         */
        @JvmStatic
        fun periodMatches(
            periodId: PeriodId,
            periodUid: Any?,
            isPlayingAd: Boolean,
            adGroupIndex: Int,
            adIndexInAdGroup: Int,
            nextAdGroupIndex: Int
        ): Boolean {
            val uid = periodId.periodUid
            val group = periodId.adGroupIndex
            if (uid != periodUid) {
                return false
            }
            return isPlayingAd && group == adGroupIndex && periodId.adIndexInAdGroup == adIndexInAdGroup ||
                !isPlayingAd && group == -1 && periodId.nextAdGroupIndex == nextAdGroupIndex
        }

        /**
         * Applies a color filter built from color and mode to the drawable. The drawable is
         * mutated first when canSafelyMutate allows it, so other users of the same constant state
         * are not tinted. A null mode uses TintHelper's default.
         */
        @JvmStatic
        fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            var target = drawable
            if (DrawableChecks.canSafelyMutate(target)) {
                target = target.mutate()
            }
            val tintMode = mode ?: TintHelper.DEFAULT_MODE
            val filter: PorterDuffColorFilter
            // Filter lookup is serialized on TintHelper's class lock.
            synchronized(TintHelper::class.java) {
                filter = ColorFilters.forColor(color, tintMode)
            }
            target.colorFilter = filter
        }

        /**
         * Lists every regular file below file depth-first, or file itself when it is a regular
         * file. Missing paths and symlinks, at any level, contribute nothing.
         */
        @JvmStatic
        fun collectFiles(file: File): List<File> {
            if (file.exists() && !Files.isSymbolicLink(file.toPath())) {
                if (file.isFile) {
                    return listOf(file)
                }
                val files = file.listFiles() ?: arrayOf<File>()
                val result = ArrayList<File>()
                for (child in files) {
                    result.addAll(collectFiles(child))
                }
                return result
            }
            return emptyList()
        }

        /**
         * Closes the event channel with cause. Only when this call closed it, it drains what the
         * channel still holds into the pending queue, hands a copy of the queue to the handler in
         * second, then clears the queue. When close returns false, nothing is drained.
         */
        @JvmStatic
        fun flushPending(owner: AssetStore, cause: Throwable?) {
            val pending = owner.sixth as ArrayQueue
            val channel = owner.fifth as EventChannel
            if (channel.close(cause, false)) {
                var item = channel.tryReceive()
                // Draining stops at the first failed result from tryReceive.
                while (item !is FailedResult) {
                    ChannelResults.getOrThrow(item)
                    pending.addLast(item)
                    item = channel.tryReceive()
                }
                if (!pending.isEmpty()) {
                    (owner.second as BatchHandler).handle(ArrayList(pending))
                    pending.clear()
                }
            }
        }

        /**
         * Writes the plaintext read from [openSource] to [file] as an encrypted asset:
         * header, sealed metadata, sealed 64 KiB chunks, a sealed chunk index and a sealed trailer.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun encryptToFile(
            store: AssetStore,
            file: File,
            ref: AssetRef,
            declaredSize: Long?,
            limit: Long,
            openSource: Action
        ) {
            // The effective limit is the smaller of limit and the declared size, so input longer
            // than declared fails as soon as it passes the declaration. Example: a limit of 10 MiB
            // with a declared size of 1000 bytes gives 1000.
            val plaintextLimit = Math.min(limit, declaredSize ?: limit)
            // One random 12-byte nonce per file. It is written into the header and passed,
            // together with the frame number, to every frame's encryption.
            val nonce = ByteArray(12)
            (store.second as SecureRandom).nextBytes(nonce)
            val chunks = ArrayList<ChunkEntry>()
            FileOutputStream(file).use { stream ->
                val output = DataOutputStream(stream)
                // The 24-byte header holds the magic, the int 1, the chunk size 65536 and the
                // nonce. That leaves exactly 4 bytes for HEADER_MAGIC.
                val header = ByteBuffer.allocate(24).order(ByteOrder.BIG_ENDIAN).put(AssetCodec.HEADER_MAGIC).putInt(1)
                    .putInt(65536).put(nonce).array()
                output.write(header)
                output.write(
                    AssetCodec.encryptFrame(ref, store.first as SecretKey, nonce, SectionKind.METADATA, 0L, header, ByteArray(0))
                )
                var total = 0L
                // The first chunk starts after the 24-byte header and the 16 bytes of the sealed
                // empty metadata frame.
                var offset = 40L
                var filled = 0
                val buffer = ByteArray(65536)
                (openSource.invoke() as Closeable).use { closeable ->
                    val input = closeable as InputStream
                    while (true) {
                        // Reads one byte past the limit so that oversized input is detected
                        val wanted = Math.min((65536 - filled).toLong(), plaintextLimit - total + 1L).toInt()
                        // wanted stays at least 1, because filled is reset when it reaches 65536
                        // and total never stays above the limit.
                        check(wanted > 0)
                        var read = input.read(buffer, filled, wanted)
                        // A zero-length read is followed by a blocking single-byte read, so each
                        // pass either gains data or reaches the end of the stream.
                        if (read == 0) {
                            val single = input.read()
                            if (single < 0) {
                                read = -1
                            } else {
                                buffer[filled] = single.toByte()
                                read = 1
                            }
                        }
                        if (read < 0) {
                            break
                        }
                        filled += read
                        total = read + total
                        if (total > plaintextLimit) {
                            throw IOException("Encrypted asset exceeds the plaintext limit")
                        }
                        if (filled == 65536) {
                            // A full buffer is sealed from a copy, and the buffer is reused for
                            // the next chunk.
                            offset = store.writeChunk(output, ref, nonce, buffer.copyOf(65536), offset, chunks)
                            filled = 0
                        }
                    }
                    // The last chunk holds whatever is left, from 1 to 65535 bytes; empty input
                    // writes no data chunk.
                    if (filled > 0) {
                        offset = store.writeChunk(output, ref, nonce, buffer.copyOf(filled), offset, chunks)
                    }
                }
                // A declared size must be matched exactly. A shorter stream fails here, after all
                // of its chunks have been written.
                if (declaredSize != null && declaredSize != total) {
                    throw IOException("Encrypted asset size differs from its declaration")
                }
                // The index frame is numbered after the last data chunk, and the trailer after the
                // index: with 3 chunks, the index is 4 and the trailer is 5.
                val index = AssetCodec.encodeIndex(total, chunks)
                val chunkCount = chunks.size.toLong()
                val indexNumber = chunkCount + 1L
                val sealedLength = index.size + 16
                val length = index.size
                val order = ByteOrder.BIG_ENDIAN
                val indexHeader = ByteBuffer.allocate(16).order(order).putLong(indexNumber).putInt(length)
                    .putInt(sealedLength).array()
                val sealedIndex = AssetCodec.encryptFrame(
                    ref, store.first as SecretKey, nonce, SectionKind.INDEX, indexNumber, indexHeader, index
                )
                output.write(indexHeader)
                output.write(sealedIndex)
                val trailerNumber = chunkCount + 2L
                val count = chunks.size
                // The 44-byte trailer gives the index frame's start offset, its sealed length and
                // number, the total plaintext size, the chunk count and the trailer's own number.
                // That leaves 4 bytes for TRAILER_MAGIC. The trailer is then sealed as an empty
                // frame.
                val trailer = ByteBuffer.allocate(44).order(order).put(AssetCodec.TRAILER_MAGIC).putLong(offset)
                    .putInt(sealedLength).putLong(indexNumber).putLong(total).putInt(count).putLong(trailerNumber)
                    .array()
                output.write(trailer)
                output.write(
                    AssetCodec.encryptFrame(
                        ref, store.first as SecretKey, nonce, SectionKind.TRAILER, trailerNumber, trailer, ByteArray(0)
                    )
                )
                output.flush()
                // sync forces the written bytes to the storage device before the stream closes.
                stream.fd.sync()
            }
        }

        /**
         * Linear search over the group; returns true on the first equal id.
         */
        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            for (value in ids) {
                if (value == id) {
                    return true
                }
            }
            return false
        }

        /**
         * Four states in match order: disabled uses the theme's disabled color, pressed and
         * focused use the highlight composited over the base, and the final empty set matches
         * everything else with the base color.
         */
        @JvmStatic
        fun buttonTintList(context: Context, baseColor: Int): ColorStateList {
            val colors = IntArray(4)
            val highlight = ThemeColors.themeColor(context, 2130968663)
            colors[0] = ThemeColors.disabledThemeColor(context, 2130968661)
            val states = arrayOfNulls<IntArray>(4)
            states[0] = ThemeColors.DISABLED_STATE
            states[1] = ThemeColors.PRESSED_STATE
            val pressedColor = ColorMath.composite(highlight, baseColor)
            states[2] = ThemeColors.FOCUSED_STATE
            val focusedColor = ColorMath.composite(highlight, baseColor)
            states[3] = ThemeColors.EMPTY_STATE
            colors[1] = pressedColor
            colors[2] = focusedColor
            colors[3] = baseColor
            return ColorStateList(states, colors)
        }

        /**
         * Deletes file and everything below it; a missing path is ignored. A symlink is deleted as
         * a link without touching its target. A failed delete throws IOException naming a link or
         * a directory.
         */
        @JvmStatic
        fun deleteTree(file: File) {
            if (file.exists()) {
                if (Files.isSymbolicLink(file.toPath())) {
                    if (!file.delete()) {
                        throw IOException("Unable to delete encrypted asset link")
                    }
                } else {
                    val files = file.listFiles() ?: arrayOf<File>()
                    for (child in files) {
                        deleteTree(child)
                    }
                    if (!file.delete()) {
                        throw IOException("Unable to delete encrypted asset directory")
                    }
                }
            }
        }

        /**
         * Parses a name written by assetFile back into a ref, or returns null when it does not
         * fit. The name must end in .lnaf. The rest must split at its last dot into a non-empty
         * asset id that passes the UUID check and a kind name that matches a StorageKind entry,
         * ignoring case.
         */
        @JvmStatic
        fun parseAssetFileName(ownerId: String, scope: String, fileName: String): AssetRef? {
            if (fileName.endsWith(".lnaf")) {
                val stem = fileName.removeSuffix(".lnaf")
                val dot = stem.lastIndexOf('.')
                // Example: "h.k.lnaf" splits into "h" and "k", while ".k.lnaf" and "h..lnaf" leave
                // an empty part and give null.
                if (dot > 0 && dot != stem.length - 1) {
                    val parsed = runCatching {
                        val hash = stem.substring(0, dot)
                        AssetCodec.validateUuid(hash, "asset")
                        AssetHash(hash)
                    }.getOrNull()
                    val hash = parsed?.value
                    if (hash != null) {
                        val kind = AssetKind.entries.firstOrNull {
                            it.name.equals(stem.substring(dot + 1), ignoreCase = true)
                        }
                        if (kind == null) {
                            return null
                        }
                        return AssetRef(ownerId, scope, hash, kind)
                    }
                }
            }
            return null
        }
    }
}
