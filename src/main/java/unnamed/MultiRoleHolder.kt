/*
 * Packs many unrelated helpers into one class: each constructor sets an integer kind and fills
 * three untyped slots, first, second and third, with that helper's state. Each method casts the
 * slots to the types it expects, so it only works on an instance built by a constructor that
 * stored those types; on any other kind the cast fails. The helpers include camera output-size
 * selection, Java-to-Kotlin type resolution, a multipart form builder, keyed HTTP calls with
 * legal-task parsing, a recording notification, per-thread values, an observable with
 * executor-bound observers and a transport-stream track writer. Shared callbacks such as
 * onSuccess, onFailure and toString branch on kind to pick a behaviour.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.media.LoudnessCodecController
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.util.Rational
import android.util.Size

import cn.brisarel.mobile.BrisarelApplication
import cn.brisarel.mobile.feature.profile.ProfileApi
import cn.brisarel.mobile.platform.audio.RecordingForegroundService
import unnamed.RecordingSnapshot as RecordingState
import unnamed.RecordingStart as RecordingSession

import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import unnamed.Logger2 as CameraLog
import okhttp3.MultipartBody.Part as FormPart
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher
import unnamed.ContextRun as ContextSwitch
import unnamed.ToStringNode as ValueNode
import unnamed.LifecycleOwner as LifecycleOwnerModel
import unnamed.LifecycleRegistry as LifecycleRegistryModel
import unnamed.CameraObservable as ObservableValue
import unnamed.FutureResultCallback as ResultCallback
import unnamed.LiveValue as ObservableState
import unnamed.wa7 as TimestampAdjusterModel
import unnamed.PendingResultFuture as FutureSource
import unnamed.ResponseSpec as ResponseParser
import unnamed.ResultParser as ParserConfig
import unnamed.LegalActionCoroutine as ParseTask
import unnamed.TaskContinuation as PayloadTask
import unnamed.CameraCaptureSession as CaptureSession
import unnamed.SurfaceProcessorModel as DeviceConfig
import unnamed.LegalTaskResponse as LegalTask

class MultiRoleHolder : ObservableValue, SectionReader, ResultCallback, RoleHolder {

    /**
     * Selects which helper this instance acts as. Every constructor sets it, and onSuccess,
     * onFailure and toString branch on it. The same number can come from more than one
     * constructor; for example 13 comes from both the Int and the (Int, String) constructor.
     */
    @JvmField
    var kind: Int = 0

    /**
     * First state slot, whose type depends on kind: the camera info for 27, the SharedContext for
     * 1, the service for 21, the AtomicReference table for 25 and the codec set for 8.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second state slot: for example the full aspect ratio (or null) for 27, the observer map for
     * the observable kind, the Completer for future callbacks and the adjuster once setUp has run
     * for 17.
     */
    @JvmField
    var second: Any? = null

    /**
     * Third state slot: for example the ResolutionCalculator for 27, the NotificationManager for
     * 21, the main thread's value for 25 and the track that setUp stores for 17.
     */
    @JvmField
    var third: Any? = null

    /**
     * Kind 27 builds the output-size collector. second receives the full aspect ratio, taken from
     * size when one is given, else from the maximum under AreaComparator(false) among the
     * format-256 resolutions, else null when there are none. A 4000x3000 size gives 4/3 and a
     * landscape calculator, while 3000x4000 gives 3/4 and portrait.
     */
    constructor(cameraInfo: CameraDetails, size: Size?) {
        kind = 27
        first = cameraInfo
        cameraInfo.sensorRotation()
        cameraInfo.lensFacing()
        val rational: Rational?
        if (size != null) {
            rational = Rational(size.width, size.height)
        } else {
            val list = cameraInfo.supportedResolutions(256)
            if (list.isEmpty()) {
                rational = null
            } else {
                val largest = Collections.max(list, AreaComparator(false)) as Size
                rational = Rational(largest.width, largest.height)
            }
        }
        second = rational
        val calculator = ResolutionCalculator()
        calculator.sensorRotation = cameraInfo.sensorRotation()
        calculator.lensFacing = cameraInfo.lensFacing()
        calculator.fullRatio = rational
        // Landscape when the numerator is at least the denominator, so a square 1/1 counts as
        // landscape, and so does a null ratio.
        calculator.landscape = rational == null || rational.numerator >= rational.denominator
        third = calculator
    }

    /**
     * Kind 9 keeps the key store and account watch and fixes third to IoDispatcher.INSTANCE, the
     * slot that importAudio reads as its dispatcher.
     */
    constructor(keyStore: SecureKeyStore, accountWatch: AccountWatch) {
        kind = 9
        first = keyStore
        second = accountWatch
        third = IoDispatcher.INSTANCE
    }

    /**
     * Kind 16 pairs a cache source and loader with a ConcurrentHashMap in third.
     */
    constructor(source: CacheSource, loader: CacheLoader) {
        kind = 16
        first = source
        second = loader
        third = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * Kind 26 holds a login, secret and token. toString for this kind returns a fixed text that
     * includes none of these fields.
     */
    constructor(login: String, secret: CredentialSecret, token: String) {
        kind = 26
        first = login
        second = secret
        third = token
    }

    /**
     * Kind 15 passes this holder to the TaskRunner. first and second are assigned before that
     * call, so they are already set when the runner receives this; third is not.
     */
    constructor(source: TaskSource) {
        kind = 15
        first = TaskQueue(0)
        second = SharedContext(1)
        third = TaskRunner(8, this, source)
    }

    /**
     * Kind 23 backs dispatchEvent: a registry for the owner and a Handler, with third holding the
     * last posted runnable. Handler() binds to the Looper of the constructing thread, so
     * construction needs a thread that has one.
     */
    constructor(owner: LifecycleOwnerModel) {
        kind = 23
        first = LifecycleRegistryModel(owner, true)
        second = Handler()
    }

    /**
     * Kind 24 keeps the scope provider with a channel from Channels.buffered(1) and a state from
     * Channels.stateOf, which starts at EmptyState.VALUE.
     */
    constructor(scopeProvider: ScopeProvider) {
        kind = 24
        first = scopeProvider
        second = Channels.buffered(1)
        third = Channels.stateOf(EmptyState.VALUE)
    }

    /**
     * Kind 1 backs arrayType, resolveType and classifierType: the context goes in first, the
     * type-parameter resolver in second, and third holds the TypeEraser that classifierType and
     * ErasedBoundComputation use for erased bounds.
     */
    constructor(context: SharedContext, typeParameterResolver: TypeParameterResolver) {
        kind = 1
        first = context
        second = typeParameterResolver
        val erasureSupport = ErasureSupport(5)
        third = TypeEraser(erasureSupport)
    }

    /**
     * Kind 21 backs the recording notification. application may be null; localizedResources then
     * falls back to the service's own resources.
     */
    constructor(service: RecordingForegroundService, application: BrisarelApplication?) {
        kind = 21
        first = service
        second = application
        third = service.getSystemService(NotificationManager::class.java)
    }

    /**
     * Any kind without its own branch becomes an observable: a live value in first and an
     * observer-to-executor map in second, which addObserver, removeObserver and ObserverTask use.
     * Kind 10 leaves all three slots null.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> {
                // Kind 8 tracks the codecs handed to the loudness controller. third stays null
                // until createLoudnessController runs.
                val executor = InlineExecutor.INSTANCE
                first = HashSet<MediaCodec>()
                second = executor
            }
            10 -> {
            }
            13 -> {
                // multipart builder with a random boundary
                val boundary = Ids.randomUuid()
                // The boundary is stored as UTF-8 bytes. The content type starts as
                // MultipartForm.MIXED until setType replaces it, and parts collect in third.
                first = ByteSequences.encodeUtf8(boundary)
                second = MultipartForm.MIXED
                third = ArrayList<FormPart>()
            }
            19 -> {
                // Kind 19 sets only the listener map.
                first = ListenerMap()
            }
            25 -> {
                // Kind 25 keeps a per-thread value table that is swapped atomically and starts at
                // ThreadValueTables.EMPTY, plus a plain object that putForCurrentThread locks on
                // while writing.
                first = AtomicReference<ThreadValueTable>(ThreadValueTables.EMPTY)
                second = Any()
            }
            else -> {
                first = ObservableState()
                second = HashMap<ValueObserver, Executor>()
            }
        }
    }

    /**
     * Kind 5 wraps another holder as its HTTP client. Both parsers share one config and differ
     * only in the flag: the true one in second is used by uploadRequest, and the false one in
     * third by fetchRequest.
     */
    constructor(client: MultiRoleHolder) {
        kind = 5
        val config = ParserConfig(1)
        first = client
        second = ResponseParser(true, config)
        third = ResponseParser(false, config)
    }

    /**
     * Kind 18 stores a root, its item list and the parent holder as given.
     */
    constructor(root: ComponentRoot, items: List<*>, parent: MultiRoleHolder) {
        kind = 18
        first = root
        second = items
        third = parent
    }

    /**
     * Kind 11 keeps a CopyOnWriteArrayList, whose iterators see a snapshot while it is modified,
     * and a map, with the source in first.
     */
    constructor(source: StateSource) {
        kind = 11
        second = CopyOnWriteArrayList<Any?>()
        third = HashMap<Any?, Any?>()
        first = source
    }

    /**
     * Fills the kind and all three slots as given, with no checks. Holders for submitConsent,
     * loadConsent, removeListener, openRequest and the non-20 future callbacks read slot types
     * that the typed constructors here do not store.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, kind: Int) {
        this.kind = kind
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Kind 28 stores the config in first and the camera in second. linkOutput passes the camera on
     * only for inputs with a camera transform.
     */
    constructor(camera: CameraInternalModel, config: DeviceConfig) {
        kind = 28
        second = camera
        first = config
    }

    /**
     * Kind 20 keeps the session and the callbacks registered on the camera, so onFailure can
     * unregister them and onSuccess can clear the pending request.
     */
    constructor(session: CaptureSession, callbacks: ArrayList<CaptureCallback>, cameraInfo: CameraDetails) {
        kind = 20
        third = session
        first = callbacks
        second = cameraInfo
    }

    /**
     * Kind 13 uses text as the boundary. Kind 17 builds a track format with the transport-stream
     * container MIME type and text as the sample MIME type. Any other kind stores text as a name,
     * with one empty node as both head (second) and tail (third), which toString kind 12 walks
     * from the head's successor.
     */
    constructor(kind: Int, text: String) {
        this.kind = kind
        when (kind) {
            13 -> {
                first = ByteSequences.encodeUtf8(text)
                second = MultipartForm.MIXED
                third = ArrayList<FormPart>()
            }
            17 -> {
                val builder = FormatBuilder()
                builder.containerMimeType = MimeUtils.normalize("video/mp2t")
                builder.sampleMimeType = MimeUtils.normalize(text)
                first = TrackFormat(builder)
            }
            else -> {
                val head = ValueNode(11, false)
                second = head
                third = head
                first = text
            }
        }
    }

    /**
     * The main thread's value lives directly in third without locking. Other threads write under
     * the lock in second: an existing entry for the thread is overwritten in place in the current
     * table's values, and a thread that has no entry gets a new table from withValue, which then
     * replaces the reference that getForCurrentThread reads.
     */
    fun putForCurrentThread(value: Any?) {
        val threadId = ThreadIds.current()
        if (threadId == MainThreadInfo.threadId) {
            third = value
            return
        }
        synchronized(second!!) {
            val table = (first as AtomicReference<ThreadValueTable>).get()
            val index = table.indexOf(threadId)
            if (index >= 0) {
                table.values[index] = value
                return
            }
            (first as AtomicReference<ThreadValueTable>).set(table.withValue(threadId, value))
        }
    }

    /**
     * Takes the session guard before the update call and invokes it afterwards. Only if the guard
     * still returns true is the privacy view model resynced and the outcome returned. A null view
     * model in second raises the same error as an unset lateinit property.
     */
    suspend fun submitConsent(granted: Boolean, requestId: String): CloudConsent? {
        val viewModel = (second as JobHolder).value
            ?: throw UninitializedPropertyAccessException("lateinit property authViewModel has not been initialized")
        // The audio consent is the profile's cloud processing consent; the session guard is the auth session manager's.
        val session = (viewModel as AuthSessionManager).captureCurrentSessionGuard()
        val outcome = (first as ProfileApi).updateCloudConsent(granted, requestId, session)
        if (session.invoke()) {
            // The privacy view model reads the stored consent again, so the profile and the recording page see it.
            (third as PrivacyViewModel).syncProfile()
            return outcome
        }
        // Reached when the guard reports that the session changed during the update.
        Failures.illegalState("Audio consent session changed")
        return null
    }

    /**
     * Replaces any existing controller with a new one for sessionId and registers every tracked
     * codec with it.
     */
    fun createLoudnessController(sessionId: Int) {
        val current = third as LoudnessCodecController?
        if (current != null) {
            // The old controller is closed and cleared before the new one is created, so the
            // holder never keeps two.
            current.close()
            third = null
        }
        val controller = AndroidApis.createLoudnessCodecController(sessionId, LoudnessListener(this))
        third = controller
        // Codecs the new controller refuses are dropped from the set, so afterwards the set lists
        // only codecs that this controller accepted, and removeCodec only reaches those.
        val iterator = (first as HashSet<MediaCodec>).iterator()
        while (iterator.hasNext()) {
            if (!controller.addMediaCodec(iterator.next())) {
                iterator.remove()
            }
        }
    }

    /**
     * Accepts only types whose media type is multipart, for example multipart/form-data. Any other
     * type goes to ContentTypeErrors.rejectType, and the stored type is left unchanged.
     */
    fun setType(type: ContentType) {
        if (type.mediaType.type == "multipart") {
            second = type
            return
        }
        ContentTypeErrors.rejectType(type, "multipart != ")
    }

    /**
     * Validates the id and checks for cancellation before any network work. It then runs a
     * GetPathCall for /api/user/requests/ followed by the id through the client holder's execute,
     * and parses the bytes with the parser in third.
     */
    suspend fun fetchRequest(requestId: String): Any? {
        RequestIdChecks.validate(requestId)
        Jobs.ensureActive(coroutineContext)
        val client = first as MultiRoleHolder
        val path = "/api/user/requests/" + requestId
        val response = client.execute(GetPathCall(path, null, 0)) as ByteArray
        val parser = third as ResponseParser
        return parseLegalTask(parser, response, requestId)
    }

    suspend fun uploadRequest(requestId: String, payload: ByteArray, contentType: String): Any? {
        RequestIdChecks.validate(requestId)
        // The payload is copied first, so changes the caller makes to its array afterwards reach
        // neither the PayloadTask nor the upload; both use the same copy.
        val copy = Arrays.copyOf(payload, payload.size)
        // PayloadTask runs on the Default dispatcher and finishes before the cancellation check
        // and the upload.
        ContextSwitch.run(Dispatchers.Default, PayloadTask(requestId, copy, null, 21))
        Jobs.ensureActive(coroutineContext)
        val client = first as MultiRoleHolder
        val response = client.execute(UploadCall(copy, contentType, null, 28)) as ByteArray
        val parser = second as ResponseParser
        return parseLegalTask(parser, response, requestId)
    }

    /**
     * Maps a Java array type. A primitive component other than void maps to the matching built-in
     * primitive array, carrying both that type's annotations and the array's own. Any other
     * component is resolved first and wrapped in an array type. Outside annotations the result is
     * flexible, with a nullable upper bound.
     */
    fun arrayType(arrayType: ArrayTypeWrapper, attributes: TypeAttributes, isVararg: Boolean): FinalType {
        val context = first as SharedContext
        val components = context.components as ResolverComponents
        val forAnnotation = attributes.forAnnotation
        val component = arrayType.componentType
        val primitive = component as? PrimitiveTypeWrapper
        var primitiveKind: PrimitiveKind? = null
        if (primitive != null) {
            val type = primitive.reflectType
            // A void component has no primitive kind, so it takes the object path, where
            // resolveType turns it into the unit type.
            if (type != Void.TYPE) {
                primitiveKind = PrimitiveTypes.byName(type.name).primitiveKind()
            }
        }
        val annotations = LazyAnnotations(context, arrayType, true)
        if (primitiveKind != null) {
            val primitiveArray = components.module.builtIns().primitiveArrayType(primitiveKind)
            val groups = arrayOf<AnnotationsGroup>(primitiveArray.annotations, annotations)
            val annotated = TypeUtils.replaceAnnotations(primitiveArray, CompositeAnnotations(groups)) as SimpleTypeModel
            if (forAnnotation) {
                return annotated
            }
            return TypeFactory.flexibleType(annotated, annotated.withNullability(true))
        }
        // The component is resolved with attributes built from the same forAnnotation flag.
        val componentType = resolveType(component, Factories.typeAttributes(2, forAnnotation, null, 6))
        if (forAnnotation) {
            // In annotations a vararg array uses variance 3 and any other array uses variance 1.
            // Outside annotations, variance 1 forms the lower bound and a nullable variance-3
            // array forms the upper bound.
            val variance = if (isVararg) 3 else 1
            return components.module.builtIns().arrayType(variance, componentType, annotations)
        }
        return TypeFactory.flexibleType(
            components.module.builtIns().arrayType(1, componentType, annotations),
            components.module.builtIns().arrayType(3, componentType, annotations).withNullability(true)
        )
    }

    fun resolveType(javaType: ReflectTypeToken?, attributes: TypeAttributes): TypeModel? {
        val components = (first as SharedContext).components as ResolverComponents
        // A primitive wrapper maps to its built-in primitive type, and void maps to the unit type.
        if (javaType is PrimitiveTypeWrapper) {
            val type = javaType.reflectType
            var primitiveKind: PrimitiveKind? = null
            if (type != Void.TYPE) {
                primitiveKind = PrimitiveTypes.byName(type.name).primitiveKind()
            }
            if (primitiveKind != null) {
                return components.module.builtIns().primitiveType(primitiveKind)
            }
            return components.module.builtIns().unitType()
        }
        if (javaType is ClassTypeWrapper) {
            val reflectType = javaType.reflectType
            // Lenient unless the type is for an annotation or usage is 1. A non-raw class in a
            // non-lenient position resolves once to a single type; any other class gets separate
            // lower and upper bounds.
            val lenient = !attributes.forAnnotation && attributes.usage != 1
            val raw = javaType.isRaw()
            val errorKind = ErrorKind.UNRESOLVED_JAVA_CLASS
            if (!raw && !lenient) {
                val type = classifierType(javaType, attributes, null)
                if (type != null) {
                    return type
                }
                return ErrorTypes.create(errorKind, reflectType.toString())
            }
            // The lower bound is built with a copy of the attributes using 3, and the upper with
            // 2. The lower is passed in when building the upper so that classifierType can reuse
            // it. If either step fails, an unresolved-class error type named after the Java type
            // is returned.
            val lower = classifierType(javaType, TypeAttributes.copy(attributes, 3, false, null, null, 61), null)
                ?: return ErrorTypes.create(errorKind, reflectType.toString())
            val upper = classifierType(javaType, TypeAttributes.copy(attributes, 2, false, null, null, 61), lower)
                ?: return ErrorTypes.create(errorKind, reflectType.toString())
            // A raw type becomes a RawType over the two bounds after FlexibleTypeChecker verifies
            // them. A non-raw type becomes an ordinary flexible type.
            if (raw) {
                val rawType = RawType(lower, upper, 0)
                FlexibleTypeChecker.INSTANCE.verify(lower, upper)
                return rawType
            }
            return TypeFactory.flexibleType(lower, upper)
        }
        if (javaType is ArrayTypeWrapper) {
            return arrayType(javaType, attributes, false)
        }
        if (javaType is WildcardTypeWrapper) {
            // A wildcard resolves through its simplified bound. When simplify gives none, the
            // result is the default bound, the same as for a null type.
            val bound = javaType.simplify()
            if (bound != null) {
                return resolveType(bound, attributes)
            }
            return components.module.builtIns().defaultBound()
        }
        if (javaType == null) {
            return components.module.builtIns().defaultBound()
        }
        // Any other token kind is reported as unsupported, and null is returned if that call
        // returns.
        TypeErrors.failWithPrefix(javaType, "Unsupported type: ")
        return null
    }

    /**
     * Removes the callback in third from the list stored under the key in second. The list is
     * written back to the map only while it still has entries.
     */
    fun removeListener() {
        val listeners = first as ListenerMap
        val key = second as String
        val list = listeners.find(key) as MutableList<Any?>?
        list?.remove(third as Callback)
        if (list != null && !list.isEmpty()) {
            listeners.store(key, list)
        }
    }

    /**
     * Adds a form-data part with no file name. Parts keep insertion order, and build needs at
     * least one.
     */
    fun addFormDataPart(name: String, value: String) {
        val part = createFormDataPart(name, null, Bodies.fromString(value, null))
        (third as ArrayList<FormPart>).add(part)
    }

    /**
     * Writes one payload to the track that setUp stored, so setUp must run first. The timestamp is
     * the adjuster's last timestamp plus its offset, or firstTimestampUs when the last equals
     * -9223372036854775807; the offset is then read under a second, separate lock. If either value
     * equals -9223372036854775807, nothing is written.
     */
    override fun consume(data: ByteBufferReader) {
        val adjuster = second as TimestampAdjusterModel
        val timestamp: Long
        synchronized(adjuster) {
            val last = adjuster.lastTimestampUs
            timestamp = if (last != -9223372036854775807L) last + adjuster.offsetUs else adjuster.firstTimestampUs()
        }
        val offset: Long
        synchronized(adjuster) {
            offset = adjuster.offsetUs
        }
        if (timestamp != -9223372036854775807L && offset != -9223372036854775807L) {
            val format = first as TrackFormat
            // When the offset differs from the format's subsample offset, a new format carrying it
            // replaces first and goes to the track before the sample, so later payloads with the
            // same offset skip this step.
            if (offset != format.subsampleOffsetUs) {
                val builder = format.buildUpon()
                builder.subsampleOffsetUs = offset
                val updated = TrackFormat(builder)
                first = updated
                (third as SampleSink).format(updated)
            }
            // The whole remaining buffer forms one sample, written with flags 1 and offset 0 at
            // the computed timestamp.
            val size = data.remaining()
            (third as SampleSink).sampleData(size, data)
            (third as SampleSink).sampleMetadata(timestamp, 1, size, 0, null)
        }
    }

    /**
     * Kind 20 only clears the session's pending request. Every other kind hands the FutureSource
     * in first and the Completer in second to FutureUtils.propagate, using the direct executor.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            20 -> {
                (third as CaptureSession).pendingRequest = null
                return
            }
            else -> {
                FutureUtils.propagate(true, first as FutureSource, second as Completer<Any?>, CameraExecutors.directExecutor())
                return
            }
        }
    }

    /**
     * The track id is read after generateNewId, and the track immediately receives the format built
     * in the constructor for kind 17.
     */
    override fun setUp(adjuster: TimestampAdjusterModel, output: SurfaceHost, idGenerator: TrackInfo) {
        // The adjuster is kept for consume. The track id must be generated and initialized before
        // createLayout reads it.
        second = adjuster
        idGenerator.generateNewId()
        idGenerator.ensureInitialized()
        val track = output.createLayout(idGenerator.trackId, 5)
        third = track
        track.format(first as TrackFormat)
    }

    /**
     * Throws when no part has been added. Otherwise it combines the boundary bytes from the
     * constructor, the type from setType (or MIXED) and the parts in the order they were added.
     */
    fun build(): MultipartForm {
        val parts = third as ArrayList<FormPart>
        if (!parts.isEmpty()) {
            return MultipartForm(first as ByteSequence, second as ContentType, ImmutableLists.toImmutable(parts))
        }
        throw IllegalStateException("Multipart body must have at least one part.")
    }

    /** The notification manager (kind 21), as the recording's notification updates read it (EventDispatcher). */
    val manager: Any? get() = third

    /** buildNotification, under the name the recording's notification updates call (EventDispatcher). */
    fun build(session: RecordingSession, state: RecordingState) = buildNotification(session, state)

    /**
     * Requires the session id to match the snapshot and both ids to pass isValidRequestId, and
     * makes sure the channel exists. It then builds a notification whose tap opens the app with
     * request_id and whose single action asks the service to stop and transcribe the given
     * session_id.
     */
    fun buildNotification(session: RecordingSession, state: RecordingState): Notification {
        val context: Context = first as RecordingForegroundService
        val requestId = session.requestId
        val sessionId = session.sessionId
        require(sessionId == state.sessionId)
        require(isValidRequestId(sessionId))
        require(isValidRequestId(requestId))
        createChannel()
        // The package's own launch intent is preferred, with its extras replaced so that only
        // request_id remains. Without one, an intent with the same action addressed to this
        // package carries the id instead.
        var launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        if (launchIntent != null) {
            launchIntent.action = "cn.brisarel.mobile.audio.OPEN"
            val bundle = Bundle()
            bundle.putString("request_id", requestId)
            launchIntent.replaceExtras(bundle)
        } else {
            launchIntent = Intent("cn.brisarel.mobile.audio.OPEN")
                .setPackage(context.packageName).putExtra("request_id", requestId)
        }
        val stopIntent = Intent(context, RecordingForegroundService::class.java)
            .setAction("cn.brisarel.mobile.audio.STOP_AND_TRANSCRIBE").putExtra("session_id", sessionId)
        val contentIntent = PendingIntent.getActivity(context, 4102, launchIntent, 201326592)
        val stopPendingIntent = PendingIntent.getService(context, 4103, stopIntent, 201326592)
        // Elapsed time is clamped to 0..600000 ms, so 700000 ms shows as 10:00 and a negative
        // value as 00:00.
        val elapsed = Ranges.clamp(state.elapsedMillis, 0L, 600000L)
        val builder = Notification.Builder(context, "brisarel_recording")
            .setSmallIcon(2131230865).setContentTitle(localizedResources().getString(2131690217))
        val resources = localizedResources()
        val language = session.language
        val languageLabel: Int
        // Only zh-CN and lo-LA are accepted. Any other language throws after the builder is
        // created but before the text is formatted.
        if (language == "zh-CN") {
            languageLabel = 2131690213
        } else {
            if (language != "lo-LA") {
                throw IllegalArgumentException("Unsupported recording language")
            }
            languageLabel = 2131690214
        }
        val textArgs = arrayOfNulls<Any>(2)
        textArgs[0] = resources.getString(languageLabel)
        val timeArgs = arrayOfNulls<Any>(2)
        // Example: 125000 ms gives 125 s, so minutes are 2 and seconds 5, shown as 02:05.
        // Locale.ROOT keeps the digit formatting independent of the device locale.
        val seconds = (Ranges.clamp(elapsed, 0L, 600000L) / 1000L).toInt()
        val locale = Locale.ROOT
        timeArgs[0] = seconds / 60
        timeArgs[1] = seconds % 60
        textArgs[1] = String.format(locale, "%02d:%02d", *Arrays.copyOf(timeArgs, 2))
        val text = resources.getString(2131690210, *textArgs)
        // setWhen is the current time minus the elapsed time, so a chronometer counting up from it
        // shows the elapsed time. The notification is ongoing only while the snapshot reports
        // recording, and it alerts only once across repeated builds.
        return builder.setContentText(text).setContentIntent(contentIntent)
            .setWhen(System.currentTimeMillis() - elapsed).setUsesChronometer(true)
            .setChronometerCountDown(false).setOngoing(state.recording).setOnlyAlertOnce(true)
            .setCategory("service").setVisibility(1)
            .addAction(Notification.Action.Builder(null, localizedResources().getString(2131690216), stopPendingIntent).build())
            .build()
    }

    @JvmName("sendBytesRequest")
    suspend fun execute(call: HttpCall): Any? {
        // Checks the account before and after loading the key, then runs the keyed call on the IO
        // dispatcher. The key comes from the KeyLoader in first, and the account check from the
        // AccountCheck in second.
        checkLegalAccount()
        val key = (first as KeyLoader).loadKey() as ByteArray
        try {
            checkLegalAccount()
            return ContextSwitch.run(IoDispatcher.INSTANCE, KeyedCallTask(this, key, call, null))
        } finally {
            // the key material must not outlive the call
            ArrayUtils.wipe(key)
        }
    }

    /**
     * Kind 20 clears the pending request and unregisters each stored callback from the camera,
     * then empties the list so that a later failure has none left to remove. Other kinds fail the
     * Completer with a CancelledError when the error is a CancellationException and complete it
     * with null for any other error.
     */
    override fun onFailure(error: Throwable) {
        when (kind) {
            20 -> {
                (third as CaptureSession).pendingRequest = null
                val callbacks = first as ArrayList<CaptureCallback>
                if (!callbacks.isEmpty()) {
                    for (callback in callbacks) {
                        (second as CameraDetails).removeCallback(callback)
                    }
                    callbacks.clear()
                }
                return
            }
            else -> {
                val cancelled = error is CancellationException
                val completer = second as Completer<Any?>
                if (cancelled) {
                    // The message prefixes third, so a third of "capture" gives "capture
                    // cancelled.".
                    StateChecks.checkState(null, completer.setException(CancelledError((third as String) + " cancelled.", error)))
                } else {
                    completer.set(null)
                }
                return
            }
        }
    }

    /**
     * Raises the coroutine's cancellation first. It then passes only when the AccountCheck in
     * second reports the account as current; otherwise the change goes to Failures.illegalState.
     */
    suspend fun checkLegalAccount() {
        Jobs.ensureActive(coroutineContext)
        if ((second as AccountCheck).isCurrent() as Boolean) {
            return
        }
        Failures.illegalState("Legal account changed")
    }

    /**
     * Runs under the map's own lock, which removeObserver also takes. Adding the first observer
     * schedules ScheduledTask(1) on the main thread; each later one gets an ObserverTask on its
     * own executor, which delivers the latest event if there is one. Adding the same observer
     * again only replaces its executor, and since the map is no longer empty, it goes down the
     * later-observer path.
     */
    override fun addObserver(executor: Executor, observer: ValueObserver) {
        synchronized(second as HashMap<ValueObserver, Executor>) {
            val observers = second as HashMap<ValueObserver, Executor>
            val empty = observers.isEmpty()
            observers[observer] = executor
            if (empty) {
                CameraExecutors.mainThreadExecutor().execute(ScheduledTask(1, this))
            } else {
                executor.execute(ObserverTask(2, this, observer))
            }
            return
        }
    }

    /**
     * Normalizes the raw id before comparing or loading it. The view model in first must be set,
     * or the call raises the same error as an unset lateinit property.
     */
    suspend fun openRequest(rawRequestId: String) {
        val store = second as LegalRequestStore
        val viewModelRef = first as JobHolder
        val requestId = RequestIdFormat.normalize(rawRequestId)
        val viewModel = viewModelRef.value
            ?: throw UninitializedPropertyAccessException("lateinit property audioInputViewModel has not been initialized")
        // If the recording screen already holds this request, recording is stopped and the method
        // returns without loading the request or marking it seen.
        if (((viewModel as AudioRecordingViewModel).uiState.value as AudioInputState).requestId == requestId) {
            val current = viewModelRef.value
                ?: throw UninitializedPropertyAccessException("lateinit property audioInputViewModel has not been initialized")
            (current as AudioRecordingViewModel).stopRecording()
            return
        }
        val request = store.loadRequest(requestId) as LegalRequest?
        if (request != null) {
            val notice = request.notice
            if (notice != null) {
                (third as NoticePresenter).present(notice)
            }
        }
        // The request is marked seen whether or not it was found and whether or not it had a
        // notice.
        store.markSeen(requestId)
    }

    /**
     * Builds the Kotlin simple type for a Java class or type-variable reference. It finds the type
     * constructor, then builds arguments that are erased, resolved one by one, or replaced by
     * error types, and sets nullability from the attributes.
     */
    fun classifierType(javaType: ClassTypeWrapper, attributes: TypeAttributes, lowerBound: SimpleTypeModel?): SimpleTypeModel? {
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.forAnnotation
        val context = first as SharedContext
        val components = context.components as ResolverComponents
        // Attributes come from the lower bound when one is passed; otherwise they are read from
        // the Java annotations on the reference.
        val typeAttrs = lowerBound?.attributes()
            ?: TypeAttrsFactory.fromAnnotations(LazyAnnotations(context, javaType, false))
        val classifier = javaType.classifier
        val reflectType = javaType.reflectType
        if (classifier == null) {
            TypeErrors.failWithPrefix(reflectType, "Type not found: ")
            return null
        }
        val typeConstructor: TypeConstructorModel?
        if (classifier is ClassInfo) {
            val fqName = classifier.fqName()
            var descriptor: ClassDescriptorModel?
            if (forAnnotation && fqName == KnownNames.JAVA_CLASS) {
                val holder = components.typeHolder
                val property = ReflectTypeHolder.PROPERTIES[0]
                val name = SimpleName.of(TypeFactory.identifier(property.name))
                val found = (holder.scope.value as ScopeModel).findClassifier(name, 8)
                descriptor = found as? ClassDescriptorModel
                if (descriptor == null) {
                    descriptor = holder.notFoundClasses.classFor(ClassIdModel(Packages.REFLECT, name), CommonUtils.listOfValue(1))
                }
            } else {
                val builtIns = components.module.builtIns()
                // Otherwise the Java name is mapped to a Kotlin built-in, and a read-only
                // collection result may be switched to its mutable counterpart.
                val classId = PlatformClassMap.mapJavaToKotlin(fqName)
                descriptor = if (classId != null) builtIns.classByFqName(classId.asQualifiedName()) else null
                if (descriptor != null) {
                    val unsafeName = Descriptors.unsafeName(descriptor)
                    val readOnlyToMutable = PlatformClassMap.READ_ONLY_TO_MUTABLE
                    if (readOnlyToMutable.containsKey(unsafeName)) {
                        // With flexibility other than 3 and usage other than 1, the mutable form
                        // is chosen only when the first argument is a bounded wildcard whose first
                        // upper bound is Object and the mutable class's first parameter has a
                        // variance other than 0 and 3. With flexibility 3 or usage 1, the type
                        // always becomes mutable.
                        if (flexibility != 3 && usage != 1) {
                            val argument = ListUtils.elementOrNull(javaType.typeArguments()) as ReflectTypeToken?
                            val wildcard = argument as? WildcardTypeWrapper
                            if (wildcard != null && wildcard.simplify() != null) {
                                val upperBounds = wildcard.wildcardType.upperBounds
                                if (ArrayUtils.arrayElementOrNull(upperBounds) == Any::class.java) {
                                    val mutableName = readOnlyToMutable[Descriptors.unsafeName(descriptor)] as QualifiedName?
                                    if (mutableName == null) {
                                        TypeErrors.failWithAffixes(descriptor, " is not a read-only collection", "Given class ")
                                        return null
                                    }
                                    val parameters = ModuleUtils.builtIns(descriptor).classByFqName(mutableName).typeConstructor().parameters()
                                    val parameter = ListUtils.elementOrNull(parameters) as TypeParameterModel?
                                    if (parameter != null) {
                                        val variance = parameter.variance()
                                        if (variance != 0 && variance != 3) {
                                            descriptor = Strategies.toMutableClass(descriptor)
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = Strategies.toMutableClass(descriptor)
                        }
                    }
                }
            }
            // Names that are not mapped go to the class resolver, which must already be set.
            if (descriptor == null) {
                val resolverHolder = components.classResolverHolder
                val resolver = resolverHolder.value as JavaClassResolver?
                    ?: throw UninitializedPropertyAccessException("lateinit property resolver has not been initialized")
                descriptor = resolver.resolveClass(classifier)
            }
            val constructor = descriptor?.typeConstructor()
            if (constructor == null) {
                TypeErrors.failWithPrefix(reflectType, "Type not found: ")
                return null
            }
            typeConstructor = constructor
        } else {
            if (classifier !is TypeParameterInfo) {
                ClassifierErrors.rejectClassifier(classifier, "Unknown classifier kind: ")
                return null
            }
            // Type variables are resolved by the resolver in second. A null result leaves no
            // constructor, and the method returns null.
            val resolved = (second as TypeParameterResolver).resolve(classifier)
            typeConstructor = resolved?.typeConstructor()
        }
        if (typeConstructor == null) {
            return null
        }
        // Nullable unless flexibility is 3, the type is for an annotation, or usage is 1.
        val nullable = !(flexibility == 3 || forAnnotation || usage == 1)
        // When building an upper bound over the same constructor as a non-raw, nullable lower
        // bound, the lower bound made nullable is returned instead of rebuilding the arguments.
        if (lowerBound?.constructorModel() == typeConstructor && !javaType.isRaw() && nullable) {
            return lowerBound!!.withNullability(true)
        }
        val eraseArguments: Boolean
        // Arguments are erased for raw types, and for a non-raw reference with no arguments whose
        // constructor has parameters. A generic class written with no arguments, such as a bare
        // List, therefore gets erased projections.
        if (!javaType.isRaw()) {
            if (javaType.typeArguments().isEmpty()) {
                val collection = typeConstructor.parameters()
                eraseArguments = !collection.isEmpty()
            } else {
                eraseArguments = false
            }
        } else {
            eraseArguments = true
        }
        val parameters = typeConstructor.parameters()
        val arguments: List<TypeProjectionModel>
        if (eraseArguments) {
            val projections = ArrayList<TypeProjectionModel>(Collections2.sizeOrDefault(parameters, 10))
            arguments = projections
            for (parameter in parameters) {
                val projection: TypeProjectionModel
                // A parameter already in the visited set gets a star projection instead of a
                // lazily computed erased bound, so erasure does not re-enter that parameter.
                if (TypeUtils.isVisited(parameter, null, attributes.visitedParams)) {
                    projection = Projections.starProjection(parameter, attributes)
                } else {
                    val storage = components.storage
                    val computation = ErasedBoundComputation(this, parameter, attributes, typeConstructor, javaType)
                    // The erased bound is computed in storage by ErasedBoundComputation only when
                    // it is first read.
                    val lazyBound = LazyValue(storage, computation)
                    projection = ErasureSupport.projectionFor(
                        parameter,
                        TypeAttributes.copy(attributes, 0, javaType.isRaw(), null, null, 59),
                        third as TypeEraser,
                        lazyBound
                    )
                }
                projections.add(projection)
            }
        } else if (parameters.size == javaType.typeArguments().size) {
            val indexed = ListUtils.withIndex(javaType.typeArguments())
            val projections = ArrayList<TypeProjectionModel>(Collections2.sizeOrDefault(indexed, 10))
            val iterator = indexed.iterator()
            while (true) {
                val indexingIterator = iterator as IndexingIterator
                if (!indexingIterator.source.hasNext()) {
                    break
                }
                val item = indexingIterator.next() as IndexedItem
                val index = item.index
                val argument = item.value as ReflectTypeToken?
                val parameter = parameters[index] as TypeParameterModel
                val argumentAttributes = Factories.typeAttributes(2, false, null, 7)
                val projection: TypeProjectionModel
                if (argument is WildcardTypeWrapper) {
                    val bound = argument.simplify()
                    val upperBounds = argument.wildcardType.upperBounds
                    // Variance 3 when the wildcard's first upper bound is not Object, as for ?
                    // extends Number; variance 2 otherwise, as for ? super Number.
                    val variance = if (ArrayUtils.arrayElementOrNull(upperBounds) != Any::class.java) 3 else 2
                    // A bounded wildcard keeps its bound only when the parameter's variance is 1
                    // or equals the wildcard's variance; otherwise it becomes a star projection.
                    if (bound != null && (parameter.variance() == 1 || variance == parameter.variance())) {
                        if (argument.simplify() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        val annotationIterator = LazyAnnotations(context, argument, false).iterator()
                        // first annotation on the wildcard that is a known nullability annotation
                        var match: Any?
                        search@ while (true) {
                            val annotations = annotationIterator as FilteringIterator
                            if (!annotations.hasNext()) {
                                match = null
                                break
                            }
                            match = annotations.next()
                            val candidate = match as AnnotationModel
                            val names = NullabilityAnnotations.NAMES
                            for (name in names) {
                                if (candidate.qualifiedName() == name) {
                                    break@search
                                }
                            }
                        }
                        val annotation = match as AnnotationModel?
                        var boundType = resolveType(bound, Factories.typeAttributes(2, false, null, 7))
                        if (annotation != null) {
                            val merged = CollectionUtils.plus(boundType!!.annotations, annotation)
                            boundType = TypeUtils.replaceAnnotations(
                                boundType,
                                if (merged.isEmpty()) EmptyAnnotations.INSTANCE else CompositeAnnotations(0, merged)
                            )
                        }
                        projection = TypeUtils.projection(boundType, variance, parameter)
                    } else {
                        projection = Projections.starProjection(parameter, argumentAttributes)
                    }
                } else {
                    // A non-wildcard argument is resolved and projected with variance 1.
                    val type = resolveType(argument, argumentAttributes)
                    projection = TypeProjection(1, type)
                }
                projections.add(projection)
            }
            arguments = ListUtils.toList(projections)
        } else {
            val projections = ArrayList<TypeProjectionModel>(Collections2.sizeOrDefault(parameters, 10))
            val iterator = parameters.iterator()
            while (iterator.hasNext()) {
                val parameter = iterator.next() as NamedDescriptor
                val errorArgs = arrayOf(parameter.name.asString())
                val errorType = ErrorTypes.create(ErrorKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER, *errorArgs)
                projections.add(TypeProjection(1, errorType))
            }
            arguments = ListUtils.toList(projections)
        }
        return TypeFactory.simpleType(typeAttrs, typeConstructor, arguments, nullable)
    }

    /**
     * Links one output edge. The output spec is built from the input's resolution and the entry's
     * crop, rotation and mirroring, and the camera is passed only when the input has a camera
     * transform. The method must run on the main thread, and each edge can be linked once. The
     * output is created when the edge's surface future completes, and EdgeCallback receives the
     * result on the main thread.
     */
    fun linkOutput(input: OutputEdge, entry: Map.Entry<*, *>) {
        val value = entry.value as OutputEdge
        CameraLog.debug("SurfaceProcessorNode", "     -> outputEdge = " + value)
        val resolution = input.streamSpec.resolution
        val cropRect: Rect = (entry.key as OutConfig).cropRect
        val camera = if (input.hasCameraTransform) second as CameraInternalModel else null
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).mirroring
        val spec = SurfaceOutputSpec(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = (entry.key as OutConfig).format
        Threads.checkMainThread()
        value.checkNotClosed()
        StateChecks.checkState("Consumer can only be linked once.", !value.consumerLinked)
        value.consumerLinked = true
        val surface = value.settableSurface
        val future = FutureUtils.transformAsync(
            surface.surfaceFuture(),
            SurfaceOutputFactory(value, surface, format, spec, null),
            CameraExecutors.mainThreadExecutor()
        )
        val callback = EdgeCallback(29, this, value, false)
        val executor = CameraExecutors.mainThreadExecutor()
        future.addListener(CallbackRunner(0, future, callback), executor)
    }

    /**
     * Uses the same session guard as submitConsent but only passes it to the fetch, with no check
     * afterwards.
     */
    suspend fun loadConsent(): CloudConsent {
        val repository = first as ProfileApi
        val viewModel = (second as JobHolder).value
            ?: throw UninitializedPropertyAccessException("lateinit property authViewModel has not been initialized")
        val session = (viewModel as AuthSessionManager).captureCurrentSessionGuard()
        return repository.fetchCloudConsent(session)
    }

    /**
     * Parsing runs on the Default dispatcher. A ParseFailure is reported as an invalid response;
     * any other exception propagates unchanged.
     */
    suspend fun parseLegalTask(parser: ResponseParser, bytes: ByteArray, requestId: String): LegalTask? {
        try {
            return ContextSwitch.run(Dispatchers.Default, ParseTask(parser, bytes, requestId, null, 9)) as LegalTask
        } catch (failure: ParseFailure) {
            LegalErrors.invalidResponse("Invalid legal task response")
            return null
        }
    }

    /**
     * Runs on every buildNotification. Creating a channel with an existing id updates that
     * channel's name and description rather than adding a second one.
     */
    fun createChannel() {
        val manager = third as NotificationManager
        val channel = NotificationChannel("brisarel_recording", localizedResources().getString(2131690211), 2)
        channel.description = localizedResources().getString(2131690212)
        channel.setShowBadge(false)
        channel.lockscreenVisibility = 1
        manager.createNotificationChannel(channel)
    }

    /**
     * Reads without the lock: the main thread gets third, and any other thread searches the
     * current table. A thread with no entry gets null.
     */
    fun getForCurrentThread(): Any? {
        val threadId = ThreadIds.current()
        if (threadId == MainThreadInfo.threadId) {
            return third
        }
        val table = (first as AtomicReference<ThreadValueTable>).get()
        val index = table.indexOf(threadId)
        if (index >= 0) {
            return table.values[index]
        }
        return null
    }

    /**
     * Built on each call from the application's current locale setting, so a language change shows
     * up in the next notification.
     */
    fun localizedResources(): Resources {
        val application = second as BrisarelApplication?
        val context: Context = first as RecordingForegroundService
        if (application != null) {
            return SharedUtils.createLocalizedResources(context, application.appState.localeConfig)
        }
        return context.resources
    }

    /**
     * Returns candidate output sizes in preference order. A custom ordered list from the config
     * wins outright. Otherwise the candidates come from the config's list for the input format or
     * from the camera's resolutions, sorted by AreaComparator(true). Without a resolution
     * selector, sizes are filtered by minimum and maximum area and ordered by target ratio and
     * size. With a selector, high-resolution sizes may join, ratio groups are ordered by closeness
     * to the default ratio, and the maximum-resolution and strategy filters apply.
     */
    fun collectSupportedSizes(config: UseCaseConfigModel): ArrayList<Size> {
        val cameraInfo = first as CameraDetails
        val outputConfig = config as ImageOutputConfigModel
        val customOrdered = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_CUSTOM_ORDERED_RESOLUTIONS, null) as List<Size>?
        val customSizes: ArrayList<Size>? = if (customOrdered != null) ArrayList(customOrdered) else null
        if (customSizes != null) {
            return customSizes
        }
        val selector = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_RESOLUTION_SELECTOR, null) as ResolutionSelectorModel?
        val supportedByFormat = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_SUPPORTED_RESOLUTIONS, null) as List<Pair<Int, Array<Size>>>?
        val format = config.inputFormat()
        var formatSizes: Array<Size>? = null
        if (supportedByFormat != null) {
            for (pair in supportedByFormat) {
                // The first pair whose format equals the input format supplies the sizes.
                if (pair.first == format) {
                    formatSizes = pair.second
                    break
                }
            }
        }
        val listedSizes: List<Size>? = if (formatSizes == null) null else Arrays.asList(*formatSizes)
        val baseSizes = listedSizes ?: cameraInfo.supportedResolutions(format)
        var candidates = ArrayList<Size>(baseSizes)
        Collections.sort(candidates, AreaComparator(true))
        if (candidates.isEmpty()) {
            CameraLog.warn(
                "SupportedOutputSizesCollector",
                "The retrieved supported resolutions from camera info internal is empty. Format is " + format + "."
            )
        }
        if (selector == null) {
            val calculator = third as ResolutionCalculator
            // An empty candidate list is returned as it is.
            if (candidates.isEmpty()) {
                return candidates
            }
            val sorted = ArrayList<Size>(candidates)
            Collections.sort(sorted, AreaComparator(true))
            val filtered = ArrayList<Size>()
            var maxSize = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_MAX_RESOLUTION, null) as Size?
            val largest = sorted[0]
            // maxSize is the configured maximum unless the first sorted candidate has a smaller
            // area, in which case that candidate is used; with no configured maximum it is that
            // candidate.
            if (maxSize != null) {
                if (SizeUtils.area(largest) < maxSize.height * maxSize.width) {
                    maxSize = largest
                }
            } else {
                maxSize = largest
            }
            var targetSize = calculator.targetSize(outputConfig)
            var minSize = SizeUtils.DEFAULT_SIZE
            val defaultArea = SizeUtils.area(minSize)
            // minSize starts as the default size. It becomes the fallback size when maxSize is
            // smaller in area than the default, or the target size when that target is smaller
            // than the default.
            if (SizeUtils.area(maxSize) < defaultArea) {
                minSize = SizeUtils.FALLBACK_SIZE
            } else if (targetSize != null) {
                if (targetSize.height * targetSize.width < defaultArea) {
                    minSize = targetSize
                }
            }
            // Keeps sizes whose area lies between minSize's and maxSize's, inclusive, without
            // duplicates. For example, with a max of 1920x1080 and a min of 640x480, 1280x720
            // stays while 3840x2160 and 320x240 go.
            for (size in sorted) {
                if (SizeUtils.area(size) <= maxSize.height * maxSize.width) {
                    if (size.height * size.width >= SizeUtils.area(minSize) && !filtered.contains(size)) {
                        filtered.add(size)
                    }
                }
            }
            if (filtered.isEmpty()) {
                throw IllegalArgumentException(
                    "All supported output sizes are filtered out according to current resolution selection settings. \nminSize = "
                            + minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + sorted
                )
            }
            val ratioOption = ImageOutputConfigModel.OPTION_TARGET_ASPECT_RATIO
            var ratio: Rational?
            if (outputConfig.containsOption(ratioOption)) {
                // An explicit aspect-ratio option wins. Otherwise the first ratio from
                // aspectRatios(filtered) that matches the target size is used, or the target's own
                // ratio when none matches; with no target size there is no ratio.
                ratio = targetRatio(outputConfig.requireOption(ratioOption) as Int, calculator.landscape)
            } else {
                val target = calculator.targetSize(outputConfig)
                if (target != null) {
                    val iterator = aspectRatios(filtered).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            ratio = Rational(target.width, target.height)
                            break
                        }
                        ratio = iterator.next()
                        if (AspectRatios.matches(ratio, target)) {
                            break
                        }
                    }
                } else {
                    ratio = null
                }
            }
            // Without a target size, the default-resolution option is used for reordering.
            if (targetSize == null) {
                targetSize = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_DEFAULT_RESOLUTION, null) as Size?
            }
            val result = ArrayList<Size>()
            HashMap<Rational, List<Size>>()
            // Without a ratio, the filtered sizes are only reordered around the target size. With
            // a ratio, each group is reordered and the groups are concatenated by distance from
            // that ratio, skipping sizes already added.
            if (ratio == null) {
                result.addAll(filtered)
                if (targetSize != null) {
                    reorderByMinimumSize(result, targetSize)
                    return result
                }
            } else {
                val grouped = groupByAspectRatio(filtered)
                if (targetSize != null) {
                    for (key in grouped.keys) {
                        reorderByMinimumSize(grouped[key] as MutableList<Size>, targetSize)
                    }
                }
                val keys = ArrayList<Rational>(grouped.keys)
                Collections.sort(keys, RatioDistanceComparator(ratio, calculator.fullRatio as Rational?))
                val iterator = keys.iterator()
                while (iterator.hasNext()) {
                    for (size in grouped[iterator.next()] as MutableList<Size>) {
                        if (!result.contains(size)) {
                            result.add(size)
                        }
                    }
                }
            }
            return result
        }
        val maxResolution = outputConfig.retrieveOption(ImageOutputConfigModel.OPTION_MAX_RESOLUTION, null) as Size?
        outputConfig.targetRotation(0)
        // High-resolution sizes join only when they are not disabled and the selector's allowed
        // mode is 1.
        if (!(config.retrieveOption(UseCaseConfigModel.OPTION_HIGH_RES_DISABLED, false) as Boolean)) {
            val inputFormat = config.inputFormat()
            if (selector.allowedMode == 1) {
                val combined = ArrayList<Size>()
                combined.addAll(candidates)
                combined.addAll(cameraInfo.highResolutions(inputFormat))
                Collections.sort(combined, AreaComparator(true))
                candidates = combined
            }
        }
        CameraLog.debug("SupportedOutputSizesCollector", "useCaseConfig = " + config + ", candidateSizes = " + candidates)
        val requiredSelector = outputConfig.requireOption(ImageOutputConfigModel.OPTION_RESOLUTION_SELECTOR) as ResolutionSelectorModel
        val fullRatio = second as Rational?
        val grouped = groupByAspectRatio(candidates)
        // Landscape unless the full ratio is known to be portrait, so the preferred ratio from
        // targetRatio(0) is 4:3 or 3:4.
        val landscape = !(fullRatio != null && fullRatio.numerator < fullRatio.denominator)
        val preferredRatio = targetRatio(0, landscape)
        val keys = ArrayList<Rational>(grouped.keys)
        Collections.sort(keys, RatioDistanceComparator(preferredRatio, fullRatio))
        val ordered = LinkedHashMap<Rational, MutableList<Size?>>()
        for (key in keys) {
            ordered[key] = grouped[key] as MutableList<Size?>
        }
        // Sizes above the maximum area are removed from each group in place.
        if (maxResolution != null) {
            val maxArea = maxResolution.height * maxResolution.width
            for (key in ordered.keys) {
                val sizes = ordered[key] as MutableList<Size?>
                val kept = ArrayList<Size?>()
                for (size in sizes) {
                    if (SizeUtils.area(size) <= maxArea) {
                        kept.add(size)
                    }
                }
                sizes.clear()
                sizes.addAll(kept)
            }
        }
        val resolutionStrategy = requiredSelector.resolutionStrategy
        if (resolutionStrategy != null) {
            for (key in ordered.keys) {
                val sizes = ordered[key] as MutableList<Size?>
                // Groups that are empty, or any group when the strategy is PREFERRED, are left as
                // they are. Every other group is reduced to the strategy's bound size if it
                // contains it, and emptied if it does not.
                if (sizes.isEmpty() || resolutionStrategy == ResolutionStrategyModel.PREFERRED) {
                    continue
                }
                val containsBound = sizes.contains(resolutionStrategy.boundSize)
                sizes.clear()
                if (containsBound) {
                    sizes.add(resolutionStrategy.boundSize)
                }
            }
        }
        // Flattens the groups in ratio order, skipping sizes that already appeared in an earlier
        // group.
        val result = ArrayList<Size?>()
        val iterator = ordered.values.iterator()
        while (iterator.hasNext()) {
            for (size in iterator.next()) {
                if (!result.contains(size)) {
                    result.add(size)
                }
            }
        }
        return result as ArrayList<Size>
    }

    override fun toString(): String {
        when (kind) {
            12 -> {
                val builder = StringBuilder(32)
                builder.append(first as String)
                builder.append('{')
                // The head node in second is skipped. For example, the name Foo with values 1 and
                // an int array {2, 3} gives Foo{1, [2, 3]}.
                var node = (second as ValueNode).next as ValueNode?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    builder.append(separator)
                    if (value != null && value.javaClass.isArray) {
                        val text = Arrays.deepToString(arrayOf(value))
                        // Wrapping the value in a one-element array lets deepToString print any
                        // array type; the outer pair of brackets is then cut off.
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    node = node.next as ValueNode?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            14 -> {
                val mimeType = third as String?
                val action = second as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = first as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            26 -> return "StoredQuickLoginCredential([redacted])"
            else -> return super.toString()
        }
    }

    suspend fun importAudio(requestId: String, uri: Uri): Any? {
        // Runs the import on the dispatcher in third. pendingRef is passed to the action and read
        // back if the import fails.
        val dispatcher = third as TaskDispatcher
        val pendingRef = JobHolder()
        try {
            return ContextSwitch.run(dispatcher, SuspendingAction(this, requestId, uri, pendingRef, null, 10))
        } catch (error: Throwable) {
            // roll back a partially created upload before rethrowing
            val pending = pendingRef.kind as AudioAsset?
            if (pending != null) {
                val cleanupContext = ContextUtils.combine(CancellationShield.INSTANCE, dispatcher)
                ContextSwitch.run(cleanupContext, SuspendingAction(this, requestId, pending, null, 11))
            }
            throw error
        }
    }

    /**
     * Runs under the same map lock as addObserver. Whenever the map is empty after the removal,
     * ScheduledTask(0) is scheduled on the main thread, including when the observer was not
     * present.
     */
    override fun removeObserver(observer: ValueObserver) {
        synchronized(second as HashMap<ValueObserver, Executor>) {
            val observers = second as HashMap<ValueObserver, Executor>
            observers.remove(observer)
            if (observers.isEmpty()) {
                CameraExecutors.mainThreadExecutor().execute(ScheduledTask(0, this))
            }
            return
        }
    }

    /**
     * Any runnable from the previous call is run synchronously first, so the earlier event reaches
     * the registry before the new one. The new runnable is then posted at the front of the
     * handler's queue and kept in third.
     */
    fun dispatchEvent(event: LifecycleEvent) {
        val previous = third as DispatchRunnable?
        previous?.run()
        val runnable = DispatchRunnable(first as LifecycleRegistryModel, event)
        third = runnable
        (second as Handler).postAtFrontOfQueue(runnable)
    }

    fun removeCodec(codec: MediaCodec) {
        // The controller is touched only if the codec was tracked; with no controller yet, only
        // the set changes.
        if ((first as HashSet<MediaCodec>).remove(codec)) {
            val controller = third as LoudnessCodecController?
            controller?.removeMediaCodec(codec)
        }
    }

    companion object {
        @JvmStatic
        fun reorderByMinimumSize(list: MutableList<Size>, size: Size) {
            val smaller = ArrayList<Size>()
            for (i in list.size - 1 downTo 0) {
                val candidate = list[i]
                if (candidate.width >= size.width && candidate.height >= size.height) {
                    break
                }
                smaller.add(0, candidate)
            }
            list.removeAll(smaller)
            Collections.reverse(list)
            list.addAll(smaller)
        }

        @JvmStatic
        fun aspectRatios(sizes: ArrayList<Size>): ArrayList<Rational> {
            val ratios = ArrayList<Rational>()
            ratios.add(AspectRatios.RATIO_4_3)
            ratios.add(AspectRatios.RATIO_16_9)
            outer@ for (size in sizes) {
                val ratio = Rational(size.width, size.height)
                if (!ratios.contains(ratio)) {
                    for (known in ratios) {
                        if (AspectRatios.matches(known, size)) {
                            continue@outer
                        }
                    }
                    ratios.add(ratio)
                }
            }
            return ratios
        }

        @JvmStatic
        fun targetRatio(aspectRatio: Int, landscape: Boolean): Rational? {
            if (aspectRatio != -1 && aspectRatio != 0) {
                if (aspectRatio != 1) {
                    CameraLog.error("SupportedOutputSizesCollector", "Undefined target aspect ratio: " + aspectRatio)
                    return null
                }
                if (landscape) {
                    return AspectRatios.RATIO_16_9
                }
                return AspectRatios.RATIO_9_16
            }
            if (landscape) {
                return AspectRatios.RATIO_4_3
            }
            return AspectRatios.RATIO_3_4
        }

        @JvmStatic
        fun groupByAspectRatio(sizes: ArrayList<Size>): HashMap<Rational, MutableList<Size>> {
            val groups = HashMap<Rational, MutableList<Size>>()
            for (ratio in aspectRatios(sizes)) {
                groups[ratio] = ArrayList()
            }
            for (size in sizes) {
                for (ratio in groups.keys) {
                    if (AspectRatios.matches(ratio, size)) {
                        (groups[ratio] as MutableList<Size>).add(size)
                    }
                }
            }
            return groups
        }
    }
}

// Two pieces that read the holder's fields, kept beside it: the observable's task for a late observer and the Java type
// resolver's lazy erased bound (the other stand-ins are in stubs/: ObservableTasks.kt, JavaTypeResolverParts.kt).

/** Kind 2: an observer added after the first gets the live value's latest result, where it has one. */
class ObserverTask(private val kind: Int, private val owner: MultiRoleHolder, private val observer: ValueObserver) : Runnable {
    /**
     * Delivers only when the live value in first has a latest event; otherwise the task does
     * nothing.
     */
    override fun run() {
        ((owner.first as ObservableState).latest as BroadcastEvent?)?.deliverTo(observer)
    }
}

/** kotlin-reflect's lazy erased bound (JavaTypeResolver's): the erased upper bound of [parameter] for [javaType]'s argument, computed when first read. */
class ErasedBoundComputation(
    private val resolver: MultiRoleHolder,
    private val parameter: TypeParameterModel,
    private val attributes: TypeAttributes,
    private val constructor: TypeConstructorModel,
    private val javaType: ClassTypeWrapper,
) : () -> Any? {
    /**
     * Builds erasure attributes the same way classifierType does for its projections, then asks
     * the TypeEraser in third for the parameter's erased upper bound.
     */
    override fun invoke(): Any? {
        val components = (resolver.first as SharedContext).components as ResolverComponents
        val erasure = TypeAttributes.copy(attributes, 0, javaType.isRaw(), null, null, 59)
        return (resolver.third as TypeEraser).erasedUpperBound(parameter, erasure, components.module.builtIns())
    }
}
