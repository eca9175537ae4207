/*
 * Each constructor stores a kind number plus the objects one group of methods needs, either in
 * value or in primary and secondary. Most methods cast those fields to the type they expect, so
 * calling a method on a holder built by another constructor throws ClassCastException or
 * NullPointerException. The methods cover camera preview surface setup, profile-install result
 * logging, connection attempts, rope balancing, task database lookups, membership catalog parsing,
 * pointer change tracking, snapshot watching, soft keyboard control, saved-state restore and save,
 * stream seeking, type-checker delegation and ordered field writing. Several methods rewrite the
 * held state: runAndWatch swaps in a promoted manager, applyUpdate replaces snapshot and items
 * together, wrapImage consumes pending metadata, writeUntil advances its entry, and the autofill
 * and map getters cache their first result.
 */
package unnamed

import android.content.Context
import android.graphics.Region
import android.os.Build
import android.util.Log
import android.util.Rational
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import cn.brisarel.mobile.core.model.ModelTier
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.Optional
import java.util.Stack
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.emitAll
import android.animation.Animator
import android.animation.AnimatorSet
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.util.Size
import android.view.Surface
import android.view.animation.Animation
import android.view.autofill.AutofillManager
import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk
import java.util.Collections
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import unnamed.LifecycleState as l54

// Shared holder whose behaviour is selected by [kind]; [value] holds the state for that kind.
class TaggedHolder : Mapper, SurfaceRequestListener, ConnectionFinder, ProfileInstallCallback, fz6, kz6, vh2, fy4, ox2, pf0, xo0, xv0, l70, bj2, FrameOwner {
    /**
     * Set once in each constructor. Only findByKeys (14 against anything else) and cancel (8
     * against anything else) read it. Several numbers, such as 15, 22 and 25, are used by two
     * constructors that fill different fields, so kind alone does not tell which fields are set.
     */
    @JvmField
    val kind: Int

    /**
     * Read by the methods from onSurfaceRequested through saveProfile. The primary/secondary
     * constructors leave it null, except the (Int, Any?) constructor, which puts the same object
     * in value and primary.
     */
    @JvmField
    var value: Any? = null

    /**
     * Reassigned after construction only by applyUpdate, to the accepted response, and by reset,
     * to null.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Reassigned after construction by applyUpdate, wrapImage, writeUntil, getAutofillManager,
     * getUnmodifiableMap and reset.
     */
    @JvmField
    var secondary: Any? = null

    constructor(value: Int, tag: Byte) {
        kind = value
        // The tag byte only selects this overload. Kind 8 gets ApiLevelVariant(29) on API 28 and
        // newer and FallbackVariant(0) below that. Kind 10 gets the pointer map that produce keeps
        // between events, 16 the rope stack that balance pushes to, and 19 the Region that
        // setRegion fills. Any other kind, for example 3, gets an AtomicBoolean(false).
        this.value = when (value) {
            8 -> if (Build.VERSION.SDK_INT >= 28) ApiLevelVariant(29) else FallbackVariant(0)
            10 -> LongKeyMap()
            16 -> Stack<ByteSequence>()
            17 -> StateFactory.create(false)
            19 -> Region()
            else -> AtomicBoolean(false)
        }
    }

    // Both halves of the class read a single held object: one as value, the other as primary.
    constructor(value: Int, inner: Any?) {
        kind = value
        this.value = inner
        this.primary = inner
    }

    constructor(context: Context) {
        kind = 22
        // Preferences come from the application context, so the passed Context itself is not kept.
        // Mode 0 is Context.MODE_PRIVATE. setBackgroundEnabled writes through this object.
        this.value = AudioInputSettings(
            context.applicationContext.getSharedPreferences("brisarel_audio_input", 0)
        )
    }

    constructor(value: Dependency) {
        kind = 28
        // Pairs the dependency with DefaultQualifier.INSTANCE as its qualifier.
        this.value = DependencyBinding(DefaultQualifier.INSTANCE, value)
    }

    constructor(value: LegalAnalysisHolder) {
        kind = 15
        // Read by listKeys, by the non-14 branch of findByKeys and by saveProfile, which all use
        // its db.
        this.value = value
    }

    constructor(value: View) {
        kind = 27
        // From API 30 the view goes into a ViewCompanion with hostView set. Below that it is
        // wrapped in a nested TaggedHolder(26, view), whose value and primary are both the view
        // itself.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewCompanion(26, value)
            controller.hostView = value
            this.value = controller
        } else {
            this.value = TaggedHolder(26, value)
        }
    }

    constructor(value: CoroutineContextHolder) {
        // Read as the audio-task database owner by listSince, the kind-14 branch of findByKeys,
        // findByText, findByInput, findBySource and saveTranslation.
        kind = 14
        this.value = value
    }

    constructor(value: ScopeSupport) {
        kind = 21
        // The state starts at CreationState.PENDING, and markCreated later swaps in CREATED
        // atomically.
        this.value = AtomicStates.create(CreationState.PENDING)
    }

    constructor(value: LongArray?) {
        kind = 25
        val list: GrowableLongList
        if (value != null) {
            // The array is copied first, so later writes to the caller's array do not reach the
            // list.
            val copy = value.copyOf()
            list = GrowableLongList(copy.size)
            // Inserting at index = current size makes this an append at the end of the new list.
            val index = list.size
            if (index < 0) {
                ThrowHelpers.rangeError("")
            }
            // Append the copied values at the current end of the list.
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.content
                if (content.size < required) {
                    // Growth takes the larger of the needed size and 1.5 times the current
                    // capacity. Capacity 4 needing 7 becomes max(7, 6) = 7, and capacity 10
                    // needing 11 becomes max(11, 15) = 15.
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val size = list.size
                if (index != size) {
                    target.copyInto(target, copy.size + index, index, size)
                }
                copy.copyInto(target, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            // A null array yields an empty list.
            list = GrowableLongList()
        }
        this.value = list
    }

    constructor(kind: Char, value: Int) {
        // The Int argument becomes kind and the Char only selects this overload; value, primary
        // and secondary all stay null.
        this.kind = value
    }


    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        // Surface setup touches views. A call from another thread therefore reposts itself to the
        // main executor as PendingSurfaceTask(24, this, request), and the rest runs there.
        if (!ThreadChecks.isMainThread()) {
            androidx.core.content.ContextCompat.getMainExecutor((value as CameraPreviewView).context)
                .execute(PendingSurfaceTask(24, this, request))
            return
        }
        CameraLog.d("PreviewView", "Surface requested by Preview.")
        val camera = request.camera
        val previewView = value as CameraPreviewView
        previewView.cameraInfo = camera.info()
        val viewPort = previewView.viewPort
        val rect = camera.info().sensorRect()
        Rational(rect.width(), rect.height())
        // The sensor rectangle becomes the viewport crop under the viewport's own lock, so readers
        // that synchronize on the same viewport never see a half-written crop.
        synchronized(viewPort) {
            viewPort.cropRect = rect
        }
        request.addCompletionListener(
            androidx.core.content.ContextCompat.getMainExecutor(previewView.context),
            SurfaceCallback(this, camera, request, 5)
        )
        val current = previewView.implementation
        val mode = previewView.implementationMode
        // An existing SurfaceImplementation is reused only when the request does not need a
        // TextureView. Any other current implementation, including a TextureImplementation, is
        // replaced by a fresh one.
        if (current !is SurfaceImplementation || CameraPreviewView.usesTextureView(request, mode)) {
            val useTexture = CameraPreviewView.usesTextureView(request, previewView.implementationMode)
            val frameListener = previewView.frameListener
            previewView.implementation = if (useTexture) {
                // A new texture implementation starts with surfaceReleased false and an empty
                // pending-release reference.
                TextureImplementation(previewView, frameListener).also {
                    it.surfaceReleased = false
                    it.pendingRelease = AtomicReference()
                }
            } else {
                SurfaceImplementation(previewView, frameListener)
            }
        }
        // The new observer is stored in activeObserver and subscribed to the camera's state on the
        // main executor before the request is attached to the implementation.
        val observer = StreamStateObserver(camera.info(), previewView.streamState, previewView.implementation)
        previewView.activeObserver.set(observer)
        camera.stateSource().observe(androidx.core.content.ContextCompat.getMainExecutor(previewView.context), observer)
        previewView.implementation.attach(request, SurfaceCallback(this, observer, camera, 6))
        // The overlay is added only when it is not already a child, because adding a view that
        // already has a parent throws IllegalStateException.
        if (previewView.indexOfChild(previewView.overlay) == -1) {
            previewView.addView(previewView.overlay)
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun map(input: Any?): Any? {
        // Wraps the delegate's result in Optional, so a null mapping becomes Optional.empty().
        val node = input as MapperInput?
        return Optional.ofNullable((value as Mapper).map(node))
    }

    suspend fun listKeys(key: String): Any? {
        val dao = value as LegalAnalysisHolder
        // Runs TaskDatabaseAction(23, key) with the flags (true, false) that the other reads use,
        // then hands the rows to ListOps.toSet.
        val rows = DatabaseRunner.run(dao.db, true, false, TaskDatabaseAction(23, key))
        return ListOps.toSet(rows as Iterable<*>)
    }

    override fun find(): PlannedConnection? {
        var firstFailure: IOException? = null
        // Each pass asks the planner for a plan until the call is cancelled. A follow-up plan
        // returned by a connect step is pushed to the front of deferredPlans, so it is tried on
        // the next pass.
        while (!(value as ConnectionPlanner).call.isCanceled) {
            try {
                val plan = (value as ConnectionPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    // TLS setup runs only when the TCP step produced neither a follow-up plan nor
                    // a failure.
                    if (result.nextPlan == null && result.failure == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val failure = result.failure
                    if (failure != null) {
                        throw failure
                    }
                    if (nextPlan != null) {
                        (value as ConnectionPlanner).deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e: IOException) {
                // The first failure is the one eventually thrown, and later failures are attached
                // to it as suppressed. For example, failures A then B with no plans left throw A,
                // carrying B as suppressed.
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    firstFailure.addSuppressed(e)
                }
                // A FatalConnectException stops retrying at once. The first recorded failure is
                // still the one thrown, with this exception suppressed in it if it was not the
                // first.
                if (e is FatalConnectException) {
                    throw firstFailure
                }
                if (!(value as ConnectionPlanner).hasNext(null)) {
                    throw firstFailure
                }
            }
        }
        // Reached only when the call was cancelled before any plan succeeded.
        ThrowHelpers.cancelError("Canceled")
        return null
    }

    override fun onResult(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are the error results. They log at error level with data cast to
        // Throwable, so for those codes data must be a Throwable or null. Every other code logs at
        // debug level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(code)
    }

    override fun planner(): ConnectionPlanner {
        return value as ConnectionPlanner
    }

    suspend fun awaitCreation() {
        throw NullPointerException()
    }

    suspend fun collect(collector: ValueCollector): Nothing {
        (value as SharedSource).collect(collector)
    }

    // Inserts a piece into the stack of rope parts, merging smaller neighbours to keep the rope balanced.
    fun balance(piece: ByteSequence) {
        // A balanced piece goes onto the stack, merging with the top when that is too short. An
        // unbalanced rope is split and its halves are fed in left then right, which keeps the byte
        // order.
        if (piece.isBalanced()) {
            val size = piece.size()
            val thresholds = RopeSequence.minLengthByDepth
            var depth = Arrays.binarySearch(thresholds, size)
            if (depth < 0) {
                // A miss from binarySearch returns -(insertion point) - 1, so this gives the index
                // of the largest threshold not above size. With thresholds [1, 2, 3, 5, 8] and
                // size 4, binarySearch returns -4, depth becomes 2 (threshold 3) and nextThreshold
                // is 5.
                depth = -(depth + 1) - 1
            }
            val nextThreshold = thresholds[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = value as Stack<ByteSequence>
            // Merging happens only when the top part is shorter than the next threshold; otherwise
            // the piece is simply pushed.
            if (!stack.isEmpty() && stack.peek().size() < nextThreshold) {
                val threshold = thresholds[depth]
                var merged = stack.pop()
                // Parts shorter than the current threshold are folded in on the left, because
                // earlier stack entries hold earlier bytes.
                while (!stack.isEmpty() && stack.peek().size() < threshold) {
                    val left = stack.pop()
                    merged = RopeSequence(left, merged)
                }
                var rope = RopeSequence(merged, piece)
                // The combined rope keeps absorbing stack tops while they are shorter than the
                // threshold above the rope's own length. The result is then pushed as one entry.
                while (!stack.isEmpty()) {
                    var ropeDepth = Arrays.binarySearch(thresholds, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth = -(ropeDepth + 1) - 1
                    }
                    val limit = thresholds[ropeDepth + 1]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val left = stack.pop()
                    rope = RopeSequence(left, rope)
                }
                stack.push(rope)
                return
            }
            stack.push(piece)
            return
        }
        if (piece is RopeSequence) {
            balance(piece.left)
            balance(piece.right)
            return
        }
        // Any other non-balanced type is rejected with IllegalArgumentException.
        val type = piece.javaClass.toString()
        throw IllegalArgumentException("Has a new type of ByteString been created? Found " + type)
    }

    suspend fun listSince(since: Long): List<Any?> {
        val dao = value as CoroutineContextHolder
        val rows = DatabaseRunner.run(dao.database, true, false, LongQueryBlock(1, since)) as Iterable<*>
        // The list is presized from IterableSizes.sizeOrDefault with 10 as the fallback argument,
        // and each row goes through AudioTaskStore's toRecord.
        val list = ArrayList<Any?>(IterableSizes.sizeOrDefault(rows, 10))
        for (row in rows) {
            list.add(with(AudioTaskStore) { (row as AudioTranscriptionTask).toRecord() })
        }
        return list
    }

    suspend fun findByKeys(first: String, second: String): Any? {
        // Only kind 14 reads the audio-task table, with OcrAndAudioTaskQuery variant 0. Every
        // other kind casts value to LegalAnalysisHolder and uses variant 3. A missing row returns
        // null in both branches.
        when (kind) {
            14 -> {
                val dao = value as CoroutineContextHolder
                val row = DatabaseRunner.run(
                    dao.database, true, false, OcrAndAudioTaskQuery(first, second, 0)
                ) as AudioTranscriptionTask?
                if (row != null) {
                    return with(AudioTaskStore) { row.toRecord() }
                }
                return null
            }
            else -> {
                val dao = value as LegalAnalysisHolder
                val row = DatabaseRunner.run(
                    dao.db, true, false, OcrAndAudioTaskQuery(first, second, 3)
                ) as LegalAnalysisTask?
                if (row != null) {
                    // The phase must name a CatalogEntry, as LegalTaskRecord.of reads it.
                    return LegalTaskRecord.of(row)
                }
                return null
            }
        }
    }

    suspend fun findByText(text: String): Any? {
        val dao = value as CoroutineContextHolder
        // Same shape as findByInput and findBySource; only the TaskDatabaseAction code differs (5
        // here, 2 and 3 there).
        val row = DatabaseRunner.run(dao.database, true, false, TaskDatabaseAction(5, text)) as AudioTranscriptionTask?
        if (row != null) {
            return with(AudioTaskStore) { row.toRecord() }
        }
        return null
    }

    fun hideIme() {
        // A null value does nothing. "input_method" is the value of Context.INPUT_METHOD_SERVICE,
        // and flag 0 asks for no special hide behaviour.
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    suspend fun findByInput(text: String): Any? {
        val dao = value as CoroutineContextHolder
        val row = DatabaseRunner.run(dao.database, true, false, TaskDatabaseAction(2, text)) as AudioTranscriptionTask?
        if (row != null) {
            return with(AudioTaskStore) { row.toRecord() }
        }
        return null
    }

    suspend fun findBySource(text: String): Any? {
        val dao = value as CoroutineContextHolder
        val row = DatabaseRunner.run(dao.database, true, false, TaskDatabaseAction(3, text)) as AudioTranscriptionTask?
        if (row != null) {
            return with(AudioTaskStore) { row.toRecord() }
        }
        return null
    }

    suspend fun fetchCatalog(isCurrent: () -> Boolean): MembershipCatalog {
        // checkSession runs before the request, after a failed request, after the response and
        // after parsing. A session switch at any of these points ends the call with the session
        // error rather than returning a catalog.
        checkSession(isCurrent)
        val body = try {
            (value as BillingRepository).client.get("/api/user/billing/catalog", isCurrent)
        } catch (e: Exception) {
            // A session change detected here is thrown in place of the request failure; otherwise
            // the original exception is rethrown.
            checkSession(isCurrent)
            throw e
        }
        checkSession(isCurrent)
        val catalog = try {
            // The body must be 1 to 65536 bytes. An empty or larger body fails here and surfaces
            // as CatalogException.
            require(body.size in 1..65536)
            val text = body.decodeToString()
            val sink = Buffer2()
            sink.writeUtf8(text)
            val reader = JsonTokenReader(sink)
            reader.use {
                var creditPacks: List<CreditPack> = emptyList()
                var manualPayment = ManualPayment.NONE
                // Each top-level key may appear only once, and at most 128 keys are read.
                val seen = LinkedHashSet<String>()
                reader.beginObject()
                var plans: List<CatalogPlan>? = null
                var addons: List<CatalogAddon>? = null
                var capability: PurchaseCapability? = null
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    require(seen.size < 128 && seen.add(name))
                    when (name) {
                        "addons" -> {
                            val items = ArrayList<CatalogAddon>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // The count is checked before each add, so at most 4 addons are
                                // accepted and a 5th fails. The same pattern allows 16 credit
                                // packs and 3 plans.
                                require(items.size < 4)
                                items.add(CatalogParsers.parseAddon(reader))
                            }
                            reader.endArray()
                            addons = ListOps.toList(items)
                        }
                        "credit_packs" -> {
                            val items = ArrayList<CreditPack>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                require(items.size < 16)
                                items.add(CatalogParsers.parseCreditPack(reader))
                            }
                            reader.endArray()
                            // Credit packs also pass through ListOps.arrange before the final
                            // sort. Addons keep the order in which they were received.
                            creditPacks = ListOps.arrange(ListOps.toList(items))
                        }
                        "plans" -> {
                            val items = ArrayList<CatalogPlan>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                require(items.size < 3)
                                items.add(CatalogParsers.parsePlan(reader))
                            }
                            reader.endArray()
                            plans = ListOps.toList(items)
                        }
                        "purchase_capability" -> capability = CatalogParsers.parsePurchaseCapability(reader)
                        "manual_payment" -> manualPayment = CatalogParsers.parseManualPayment(reader)
                        else -> reader.skipValue()
                    }
                }
                // plans, addons and purchase_capability must be present. credit_packs and
                // manual_payment default to an empty list and ManualPayment.NONE. Unknown keys are
                // skipped but still count toward the 128-key limit and the uniqueness check.
                reader.endObject()
                require(reader.peekToken() == 10)
                val planList = requireNotNull(plans)
                val addonList = requireNotNull(addons)
                // Duplicate plan ids, addon types or credit pack kinds reject the whole catalog.
                require(planList.distinctBy { it.id }.size == planList.size)
                require(addonList.distinctBy { it.type }.size == addonList.size)
                require(creditPacks.distinctBy { it.kind }.size == creditPacks.size)
                val sortedPlans = ListOps.sortedWith(planList, CatalogComparator(28))
                val purchaseCapability = requireNotNull(capability)
                val sortedPacks = ListOps.sortedWith(creditPacks, CatalogComparator(29))
                MembershipCatalog(sortedPlans, addonList, purchaseCapability, sortedPacks, manualPayment)
            }
        } catch (e: Exception) {
            // Every parse or validation failure, including each require above, is reported with
            // this one fixed message.
            throw CatalogException("Membership catalog is invalid")
        }
        checkSession(isCurrent)
        return catalog
    }

    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): PointerChangeEvent {
        // Maps each pointer id to the last snapshot of a pointer that was down; this is the map
        // set up by the kind-10 byte constructor.
        val previous = value as LongKeyMap
        val pointers = event.pointers as List<*>
        val changes = LongKeyMap(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerEventData
            val id = data.id
            val last = previous.get(id) as PointerSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer not seen before reports its current uptime and position as the previous
            // ones, with previousDown false, so its first change shows no movement.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // A known pointer's stored screen position is converted with
                // positionCalculator.screenToLocal at this event.
                previousPosition = positionCalculator.screenToLocal(last.positionOnScreen)
            }
            val changeId = data.id
            changes.put(
                changeId,
                PointerChange(
                    changeId, data.uptime, data.position, data.down, data.pressure, previousUptime,
                    previousPosition, previousDown, data.type, data.historical, data.scrollDelta,
                    data.originalPosition, data.buttons, data.modifiers
                )
            )
            val down = data.down
            // Only pointers still down are remembered. A lifted pointer is removed, so if its id
            // comes back it is treated as new.
            if (down) {
                previous.put(id, PointerSnapshot(data.uptime, data.positionOnScreen, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerChangeEvent(changes, event)
    }

    fun markCreated() {
        val state = value as AtomicState
        if (AtomicState.UPDATER.getAndSet(state, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun runAndWatch(channel: WatchChannel, block: () -> Any?): Any? {
        // A null value means the manager was disposed of, and WatchErrors.fail is reached before
        // any cast.
        if (value as WatchManager? == null) {
            WatchErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as WatchManager
        // A single-channel manager asked to watch a second channel is promoted first. Its
        // subscriptions are copied into a MultiChannelWatchManager under the channel it already
        // had, the old manager is released and the new one replaces value.
        if (current is SingleChannelManager) {
            val watched = current.channel
            if (watched != null && watched != channel) {
                val promoted = MultiChannelWatchManager()
                val existing = current.channel
                if (existing == null) {
                    WatchErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = current.subscriptions
                val entries = promoted.entries
                if (subscriptions == null) {
                    // Without a subscription set the manager holds one subscription, which is
                    // copied alone.
                    entries.add(WatchSubscription(existing, current.subscription!!))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    val lastIndex = metadata.size - 2
                    // Walk the hash-set metadata groups and copy every occupied slot.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Each metadata Long packs eight one-byte slots. Masking slots &
                            // (~slots shl 7) with 0x8080808080808080 keeps one bit per byte, which
                            // is set when that byte's high bit is set and its low bit clear. The
                            // group is skipped only when all eight bits are set.
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // slotCount is 8 for groups before lastIndex and 7 for the last
                                // one. For group 0 with lastIndex 2, (0 - 2).inv() is 1 and 1 ushr
                                // 31 is 0. At group 2, 0.inv() is -1 and -1 ushr 31 is 1.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 (high bit clear) marks an occupied slot,
                                    // whose element sits at index group * 8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        val element = elements[(group shl 3) + slot]
                                        entries.add(WatchSubscription(existing, element))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                promoted.flush()
                current.release()
                value = promoted
            }
        }
        val manager = value as WatchManager
        // Reads made inside block are reported through the manager's observer for this channel, by
        // way of a nested snapshot.
        val observer = manager.readObserverFor(channel)
        val snapshot = SnapshotAccess.current().takeNested(observer)
        manager.beginWatch(channel)
        // The previous frame is restored before the snapshot is disposed, and both happen even if
        // block throws. flush runs only after block returns normally.
        val result = try {
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                SnapshotFrame.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        manager.flush()
        return result
    }

    fun setRegion(bounds: IntBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun setBackgroundEnabled(enabled: Boolean) {
        // commit() writes synchronously and returns false on failure, which check turns into
        // IllegalStateException.
        check(
            (value as AudioInputSettings).preferences.edit()
                .putBoolean("background_enabled", enabled).commit()
        )
    }

    fun showIme() {
        val view = value as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            // With no focused view, the root's android.R.id.content view is used.
            if (target == null) {
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // Showing is posted to the target, and only when its window has focus; a call made
            // while the window is unfocused does nothing.
            if (target != null && target.hasWindowFocus()) {
                target.post(ShowImeTask(14, target))
            }
        }
    }

    suspend fun saveTranslation(translation: AudioTaskRecord) {
        val dao = value as CoroutineContextHolder
        // The fifth field (the purpose) is always "translation_input".
        AudioTaskStore(dao).insert(with(AudioTaskStore) { translation.toTask() })
    }

    /**
     * saveTranslation under the name its compiled frame SuspendContinuation re-enters: a resumed frame (sign bit set)
     * ends the call with the result it holds; a first call runs saveTranslation with the frame as its completion.
     */
    fun execute(translation: AudioTaskRecord?, continuation: Continuation2): Any? {
        if (continuation is SuspendContinuation && (continuation.labelBits and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit marks the frame as consumed, and the result it holds becomes
            // this call's result.
            continuation.labelBits -= Int.MIN_VALUE
            jf5.p(continuation.result)
            return continuation.result
        }
        val frame = SuspendContinuation(this, continuation)
        // A fresh SuspendContinuation wraps the caller's continuation. The call returns
        // COROUTINE_SUSPENDED or saveTranslation's result directly.
        return (suspend { saveTranslation(translation!!) }).startCoroutineUninterceptedOrReturn(frame)
    }

    suspend fun saveProfile(profile: LegalTaskRecord) {
        val dao = value as LegalAnalysisHolder
        // The read queries pass (true, false) to DatabaseRunner.run; this write passes (false,
        // true).
        DatabaseRunner.run(dao.db, false, true, DelegatedAction(dao, profile.toTask(), 1))
    }

    // The rest of the class (kept from TaggedHolder.2.kt): kinds that hold a primary and a secondary object.



    constructor(kind: Int)
    {
        this.kind = kind
        // Kind 3 starts with an empty HashMap that getUnmodifiableMap copies. Kind 4 sets
        // secondary to kz1.X, as reset does, and 28 looks up two quirk classes. Kind 10 pairs a
        // RequestRouter with a ks0 built over it, 13 leaves both fields null, and any other kind
        // gets two empty ArrayLists.
        when (kind)
        {
            3 -> this.primary = HashMap<Any, Any>()
            4 -> this.secondary = kz1.X
            28 ->
            {
                this.primary = uo1.a.b(ImageCaptureFailedForSpecificCombinationQuirk::class.java)
                this.secondary = uo1.a.b(PreviewGreenTintQuirk::class.java)
            }
            10 ->
            {
                val channel = RequestRouter()
                this.primary = channel
                this.secondary = ks0(channel, false)
            }
            13 ->
            {
            }
            else ->
            {
                this.primary = ArrayList<Any>()
                this.secondary = ArrayList<Any>()
            }
        }
    }

    private fun noOp()
    {

    }

    constructor(kind: Int, first: Any?, second: Any?)
    {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    // The flag only selects this overload; the two values are stored swapped.
    constructor(kind: Int, second: Any?, first: Any?, swapped: Boolean)
    {
        this.kind = kind
        this.secondary = second
        this.primary = first
    }


    constructor(value: Any?)
    {
        kind = 26
        this.primary = value
        // Keeps the thread that ran the constructor alongside the value.
        this.secondary = Thread.currentThread()
    }

    constructor(source: bk2)
    {
        kind = 2
        val p = source.X
        // primary keeps the iterator over the entries, and secondary is preloaded with its first
        // entry or stays null when there is none. writeUntil consumes entries in that order.
        val iterator = (p.a.entries as cs).iterator()
        primary = iterator
        if (iterator.hasNext())
        {
            secondary = iterator.next()
        }
    }

    constructor(target: t66, indices: IntArray)
    {
        kind = 15
        this.primary = l33.p(target)
        this.secondary = indices
    }

    constructor(strings: sy5, qualifiedNames: ry5)
    {
        kind = 16
        // The string table and name records read by getString, resolveName, O and s0.
        this.primary = strings
        this.secondary = qualifiedNames
    }

    constructor(source: rp3, value: ge4)
    {
        kind = 5
        this.primary = source
        this.secondary = re5.l(value)
    }

    constructor(adjuster: wa7)
    {
        kind = 22
        // The cj5 in secondary is the buffer that d fills and z0 sets. primary's b is applied to
        // each timestamp in d.
        this.primary = adjuster
        this.secondary = cj5()
    }

    constructor(action: t5)
    {
        kind = 19
        this.primary = action
        // tt(0) is the flag that cancel flips with compareAndSet(0, 1).
        this.secondary = tt(0)
    }

    constructor(axioms: HashMap<*, *>, checker: hj3)
    {
        kind = 20
        // Read by e0, with the map as the fallback after TypeCheckerOps.C and the checker.
        this.primary = axioms
        this.secondary = checker
    }

    constructor(controller: hh4)
    {
        kind = 24
        this.primary = controller
        // The registry is built over the same controller that attach, performRestore and
        // performSave use.
        this.secondary = SavedStateRegistry(controller)
    }

    constructor(store: ProcessorHolder, digest: String)
    {
        kind = 23
        // Store and digest are kept only when zj3.y accepts the digest against the pattern sha256:
        // followed by 64 lowercase hex digits. Any other digest ends the constructor with an
        // exception. findMatchingDigest and findByDigest read the digest from secondary.
        if (zj3.y("sha256:[0-9a-f]{64}", digest))
        {
            this.primary = store
            this.secondary = digest
        } else
        {
            qb4.i("Failed requirement.")
            throw NullPointerException()
        }
    }

    constructor(animation: Animation)
    {
        // Each kind-1 constructor fills one field. An Animation goes to primary with secondary
        // null; an Animator is played inside a new AnimatorSet held in secondary, with primary
        // left null.
        kind = 1
        this.primary = animation
        this.secondary = null
    }

    constructor(animator: Animator)
    {
        kind = 1
        this.secondary = AnimatorSet()
        with(
            secondary as AnimatorSet
        ) {
            play(animator)
        }
    }

    constructor(source: HeldSource)
    {
        kind = 25
        this.primary = source
        this.secondary = HeldSourceDefaults.g0
    }

    constructor(keyMapper: ElementKeyMapper)
    {
        kind = 9
        this.primary = keyMapper
        // kw4 holds the per-key counts that l rebuilds using this key mapper.
        this.secondary = kw4()
    }

    fun applyUpdate(update: FrameResult): ApplyResult?
    {
        // A FrameResponse either replaces the snapshot and item list or is rejected. A
        // NotModifiedResult only confirms the current snapshot. Any other type reaches ag2.d() and
        // returns null.
        if (update is FrameResponse)
        {
            return if (!update.valid)
            {
                ApplyResult.Invalid
            } else
            {
                val currentSnapshot = primary as FrameResponse?
                if (currentSnapshot != null)
                {
                    // Against an existing snapshot, session, frame, job and frame sequence must
                    // all match, and only a higher resultRevision is applied. With current
                    // revision 3, revision 3 gives NotModified, 2 gives Stale and 4 is rebuilt.
                    // With no snapshot yet, any valid response is applied.
                    if ((update.sessionId == currentSnapshot.sessionId && update.frameId == currentSnapshot.frameId && update.jobId == currentSnapshot.jobId && update.frameSequence == currentSnapshot.frameSequence).not())
                    {
                        return ApplyResult.OtherFrame
                    }
                    if (update.resultRevision == currentSnapshot.resultRevision)
                    {
                        return ApplyResult.NotModified
                    }
                    if (update.resultRevision < currentSnapshot.resultRevision)
                    {
                        return ApplyResult.Stale
                    }
                }
                val acceptedRequests = secondary as List<TranslationItem2>
                val acceptedRequestsByObject =
                    acceptedRequests.associateBy({ it.block.blockId }, { it })
                // Only one-to-one Matched alignments are kept. Grouping them by target block and
                // keeping targets with a single source gives a map from new block id to old block
                // id. Alignments a→b and c→b leave b without a match, while a lone a→b maps b to
                // a.
                val objectIndices = update.alignmentMetadata.filter { it.type == AlignmentType.Matched && it.fromBlockIds.size == 1 && it.toBlockIds.size == 1 }
                val objectIdsByModel = objectIndices.groupBy { gx0.k1(it.toBlockIds) as String }
                val uniqueModels =
                    objectIdsByModel.filterValues { it.size == 1 }.mapValues { gx0.k1((gx0.k1(it.value) as BlockAlignment).fromBlockIds) as String }
                val reviewStateByObject =
                    update.translations.associateBy { it.blockId }

                var previewItems = update.blocks
                // A failed response with no blocks keeps showing the previously accepted blocks
                // instead of an empty list.
                if (update.status == ProcessStage.Failed && previewItems.isEmpty())
                {
                    previewItems = acceptedRequests.map { it.block }
                }

                // Blocks are ordered by BlockOrder(13), with ties broken by BlockOrder(14).
                val previewObjects = (gx0.o1(previewItems, BlockOrder(13).thenComparing(BlockOrder(14))) as Iterable<Block>)
                    .map { item ->
                        val objectId = item.blockId
                        val policy = item.decision
                        // The previous item for this block is found by its own id first, then
                        // through the alignment map.
                        val currentOffer = acceptedRequestsByObject[objectId]
                            ?: uniqueModels[objectId]?.let { acceptedRequestsByObject[it] }
                        val reviewState = reviewStateByObject[objectId]
                        val skipRequests = update.provisional

                        // Ignore and Preserve blocks become Skipped. Review blocks, provisional
                        // updates or blocks, and text whose unicodeStatus is not Valid become
                        // NotRequested. Only the remaining blocks get a translation state.
                        if (listOf(StageKind.Ignore, StageKind.Preserve).contains(policy))
                        {
                            TranslationItem2(item, TranslationState.Skipped)
                        } else if (policy != StageKind.Review && !skipRequests && !item.provisional && item.unicodeStatus == UnicodeStatus.Valid)
                        {
                            if (reviewState != null)
                            {
                                // Status ordinals 0, 1 and 2 map to Pending, Translated with its
                                // text, and Failed with its error code.
                                when (reviewState.status.ordinal)
                                {
                                    0 -> TranslationItem2(item, TranslationState.Pending)
                                    1 -> TranslationItem2(item, TranslationState.Translated, reviewState.translatedText)
                                    2 -> TranslationItem2(item, TranslationState.Failed, errorMessage = reviewState.errorCode)
                                    else ->
                                    {
                                        // Because map is inline, this return leaves applyUpdate
                                        // itself, so an unknown status drops the whole update with
                                        // primary and secondary unchanged.
                                        ag2.d()
                                        return null
                                    }
                                }
                            } else if (currentOffer?.block?.sourceText == item.sourceText && listOf(TranslationState.Translated, TranslationState.Failed).contains(currentOffer!!.state))
                            {
                                // Without a server entry, a previous Translated or Failed result
                                // is reused only when the block's source text is unchanged;
                                // otherwise the block restarts as Pending.
                                TranslationItem2(item, currentOffer.state, currentOffer.translatedText, currentOffer.errorMessage)
                            } else
                            {
                                TranslationItem2(item, TranslationState.Pending)
                            }
                        } else
                        {
                            TranslationItem2(item, TranslationState.NotRequested)
                        }
                    }
                // Items and snapshot are assigned together, only after every block is mapped, so
                // an update rejected inside the loop changes neither.
                secondary = previewObjects
                primary = update
                ApplyResult.Applied
            }
        }
        if (update is NotModifiedResult)
        {
            // A not-modified reply needs an existing snapshot, contract version 2 and the exact
            // pipeline string, and it is compared on frame and job only. Its revision must equal
            // the current one with the same status and terminal flag. With current revision 5,
            // revision 4 is Stale and 6 is Invalid.
            val currentSnapshot = primary as FrameResponse?
            return if (currentSnapshot == null || update.contractVersion != 2 || update.pipelineVersion != "scene-cloud-vision-v2")
            {
                ApplyResult.Invalid
            } else if (update.frameId != currentSnapshot.frameId || update.jobId != currentSnapshot.jobId)
            {
                ApplyResult.OtherFrame
            } else if (update.resultRevision < currentSnapshot.resultRevision)
            {
                ApplyResult.Stale
            } else if (update.resultRevision != currentSnapshot.resultRevision || update.status != currentSnapshot.status || update.terminal != currentSnapshot.terminal)
            {
                ApplyResult.Invalid
            } else
            {
                ApplyResult.NotModified
            }
        }
        ag2.d()
        return null
    }

    override fun apply(): gz6
    {
        return (primary as eq3).f(secondary)
    }

    override fun A(marker: mr0): vm7
    {
        return TypeCheckerOps.E0(marker)
    }

    override fun A0(): lx2?
    {
        return wrapImage((primary as cg).A0())
    }

    override fun B(marker: ij7): Collection<*>
    {
        return TypeCheckerOps.S0(marker)
    }

    override fun B0(type: zp6, marker: ij7)
    {

    }

    override fun C(marker: ij7): Boolean
    {
        return TypeCheckerOps.p0(marker)
    }

    override fun C0(type: zp6, other: zp6): vm7
    {
        return TypeCheckerOps.V(this, type, other)
    }

    override fun D(type: p92): xp6?
    {
        return TypeCheckerOps.D0(type)
    }

    override fun D0(type: kj3): kj3?
    {
        return TypeCheckerOps.Y0(this, type)
    }

    override fun E(type: zp6): Collection<*>
    {
        return TypeCheckerOps.H0(this, type)
    }

    override fun E0(type: zp6): ml1?
    {
        return TypeCheckerOps.G(type)
    }

    override fun F(type: zp6): Boolean
    {
        return TypeCheckerOps.q0(type)
    }

    override fun G(marker: mr0): Int
    {
        return TypeCheckerOps.P(marker)
    }

    override fun H(marker: ml1): xp6?
    {
        return marker.Y
    }

    override fun apply_2(value: Any?): Any?
    {
        return ((primary as FunctionSlot).Y as vh2).apply_2(value)
    }

    override fun I(type: kj3): Boolean
    {
        val simple = TypeCheckerOps.I(type)
        return (if (simple != null) TypeCheckerOps.G(simple) else null) != null
    }

    override fun J(type: zp6)
    {
        TypeCheckerOps.B0(type)
    }

    override fun K(type: zp6): wv0
    {
        return TypeCheckerOps.R0(this, type)
    }

    override fun L(type: zp6, flag: Boolean): xp6?
    {
        return TypeCheckerOps.Z0(type, flag)
    }

    override fun M(marker: dk7): Int
    {
        return TypeCheckerOps.f0(marker)
    }

    override fun N(first: Any?, second: Any?): Boolean
    {
        val keyMapper = primary as ElementKeyMapper
        return keyMapper.b(first) == keyMapper.b(second)
    }

    override fun O(index: Int): String
    {
        // The Y parts of resolveName's result go through gx0.W0 with "."; when X is not empty, X's
        // parts go through gx0.W0 with "/" and are placed in front, joined to the Y result by "/".
        val name = resolveName(index)
        val classes = name.X as List<*>
        val fqName = gx0.W0(name.Y as List<*>, ".", null, null, null, 62)
        if (classes.isEmpty())
        {
            return fqName
        }

        return gx0.W0(classes, "/", null, null, null, 62) + "/" + fqName
    }

    override fun P(type: zp6): Boolean
    {
        return TypeCheckerOps.s0(TypeCheckerOps.W0(type))
    }

    override fun Q(type: kj3): vm7
    {
        return TypeCheckerOps.F0(type)
    }

    override fun R(type: zp6): xp6?
    {
        return TypeCheckerOps.O(type)
    }

    override fun S(marker: dk7): vm7
    {
        return TypeCheckerOps.d0(marker)
    }

    override fun T(call: g36, response: o96)
    {
        // The response goes through handler.d first. If that throws, the error goes to xj7.v0 and
        // then to callback.b, and nothing else runs; otherwise callback.e gets the result.
        // Throwables from the callback itself are caught, passed to xj7.v0 and printed.
        val callback = primary as of0
        val handler = secondary as hb5
        val result: n96
        try
        {
            result = handler.d(response)
        } catch (e: Throwable)
        {
            xj7.v0(e)
            try
            {
                callback.b(handler, e)
            } catch (e2: Throwable)
            {
                xj7.v0(e2)
                e2.printStackTrace()
            }
            return
        }
        try
        {
            callback.e(handler, result)
        } catch (e: Throwable)
        {
            xj7.v0(e)
            e.printStackTrace()
        }
    }

    override fun U(marker: ij7): Int
    {
        return TypeCheckerOps.G0(marker)
    }

    override fun V(argument: zj7, marker: ij7): Boolean
    {
        return TypeCheckerOps.h0(argument, marker)
    }

    override fun W(type: kj3): xp6
    {
        // Same shape as z: a flexible type gives its bound from TypeCheckerOps.X0 here (D0 in z)
        // when that is non-null. Otherwise TypeCheckerOps.I(type) must be non-null, or !! throws.
        val flexible = TypeCheckerOps.H(type)
        if (flexible != null)
        {
            val bound = TypeCheckerOps.X0(flexible)
            if (bound != null)
            {
                return bound
            }
        }
        return TypeCheckerOps.I(type)!!
    }

    override fun X(type: zp6): hj7
    {
        return TypeCheckerOps.W0(type)
    }

    override fun Y(type: zp6): Boolean
    {
        val simple = TypeCheckerOps.I(type)
        return (if (simple != null) TypeCheckerOps.F(this, simple) else null) != null
    }

    override fun Z(type: zp6): mr0?
    {
        return TypeCheckerOps.F(this, type)
    }

    override fun a(): Int
    {
        return (primary as cg).a()
    }

    override fun a0(type: zp6): Boolean
    {
        return TypeCheckerOps.v0(m0(type)).let { it && !TypeCheckerOps.w0(type) }
    }

    override fun b(): Int
    {
        return (primary as cg).b()
    }

    override fun b0(list: ArrayList<*>): vm7?
    {
        // No types logs through qb4.m and returns null. A single type is returned as it is, and
        // larger lists build an intersection.
        val size = list.size
        if (size == 0)
        {
            qb4.m("Expected some types")
            return null
        } else if (size == 1)
        {
            return gx0.k1(list) as vm7
        } else
        {
            var isErrorType = false
            var hasFlexibleType = false
            val baseTypes = ArrayList<xp6>(hx0.J(list, 10))
            // Each entry must be an xp6, or a p92 whose Y is used and which marks the list as
            // flexible. Any other entry calls ag2.d() and returns null. An error-type entry does
            // not stop the loop, so a later unsupported entry still returns null.
            for (item in list as ArrayList<vm7>)
            {
                isErrorType = isErrorType || vx4.X(item)
                val baseType: xp6
                if (item is xp6)
                {
                    baseType = item
                } else
                {
                    if (item !is p92)
                    {
                        ag2.d()
                        return null
                    }
                    baseType = item.Y
                    hasFlexibleType = true
                }
                baseTypes.add(baseType)
            }
            // Any error-type entry gives an INTERSECTION_OF_ERROR_TYPES type named by the list's
            // text. Otherwise wj7.a.b is applied to the base types. With a flexible entry, a
            // second result over TypeCheckerOps.K of each entry is combined with it through
            // TypeCheckerOps.H.
            if (isErrorType)
            {
                return y22.c(
                    x22.INTERSECTION_OF_ERROR_TYPES,
                    list.toString()
                )
            } else
            {
                val intersection = wj7.a
                if (!hasFlexibleType)
                {
                    return intersection.b(baseTypes)
                } else
                {
                    val upperTypes = ArrayList<Any?>(hx0.J(list, 10))
                    for (item in list as ArrayList<vm7>)
                    {
                        upperTypes.add(TypeCheckerOps.K(item))
                    }
                    return TypeCheckerOps.H(intersection.b(baseTypes), intersection.b(upperTypes))
                }
            }
        }
    }

    override fun c(value: Any?)
    {
        val w = value as ConsumedValue
        ((secondary as ConsumerSlot).Y as SlotConsumer).c(w)
    }

    override fun c0(type: kj3): ek7?
    {
        return TypeCheckerOps.J(type)
    }

    override fun cancel()
    {
        if (kind != 8)
        {
            // compareAndSet(0, 1) sets the flag on the first call only, so the action runs once.
            // Kind 8 ignores cancel entirely.
            if ((secondary as tt).compareAndSet(0, 1))
            {
                (primary as t5).a()
            }
        }
    }

    override fun close()
    {
        (primary as cg).close()
    }

    override fun d(input: n62, targetTime: Long): k70?
    {
        val startPosition = input.getPosition()
        // Looks at a window of at most 20000 bytes from the current position; with 5000 bytes left
        // before input.h(), length is 5000.
        val length = Math.min(20000L, input.h() - startPosition).toInt()
        val buffer = secondary as cj5
        buffer.K(length)
        input.p(buffer.a, 0, length)
        var lastPacketEnd = -1
        var packetStartPosition = -1
        var lastTime = -9223372036854775807L
        // Anything that does not read as 442 is passed over one byte at a time, so the scan finds
        // its place again after stray bytes.
        while (buffer.a() >= 4)
        {
            if (w82.a(buffer.b, buffer.a) != 442)
            {
                buffer.O(1)
                continue
            }
            buffer.O(4)
            val pts = o06.c(buffer)
            // -9223372036854775807L is the no-timestamp sentinel, both from o06.c and in lastTime.
            if (pts != -9223372036854775807L)
            {
                val time = (primary as wa7).b(pts)
                // The first timestamp past the target stops the scan. If none came before it, the
                // result carries -1, that time and the window start. Otherwise it carries 0 and
                // the start of the previous timestamped packet.
                if (time > targetTime)
                {
                    if (lastTime == -9223372036854775807L)
                    {
                        return k70(-1, time, startPosition)
                    }

                    return k70(
                        0,
                        -9223372036854775807L,
                        startPosition + packetStartPosition
                    )
                }
                lastTime = time
                packetStartPosition = buffer.b
                // A timestamp less than 100000 below the target is close enough. With target
                // 1,000,000, time 950,000 returns this packet's position because 1,050,000 exceeds
                // the target, while 800,000 keeps scanning.
                if (100000L + lastTime > targetTime)
                {
                    return k70(
                        0,
                        -9223372036854775807L,
                        startPosition + packetStartPosition
                    )
                }
            }
            val limit = buffer.c
            if (buffer.a() < 10)
            {
                buffer.N(limit)
            } else
            {
                buffer.O(9)
                // Masking with 7 keeps the low three bits, so between 0 and 7 further bytes are
                // passed over.
                val stuffingLength = buffer.A() and 7
                if (buffer.a() < stuffingLength)
                {
                    buffer.N(limit)
                } else
                {
                    buffer.O(stuffingLength)
                    if (buffer.a() >= 4)
                    {
                        // A system header that does not fit leaves the buffer at its limit.
                        var headerSkipped = true
                        if (w82.a(buffer.b, buffer.a) == 443)
                        {
                            buffer.O(4)
                            val headerLength = buffer.H()
                            if (buffer.a() < headerLength)
                            {
                                buffer.N(limit)
                                headerSkipped = false
                            } else
                            {
                                buffer.O(headerLength)
                            }
                        }
                        if (headerSkipped)
                        {
                            // Following packets are passed over by the length buffer.H() returns,
                            // each skip clamped to buffer.c. This continues while the next code
                            // has top three bytes 0, 0, 1 and is neither 442 nor 441.
                            while (buffer.a() >= 4)
                            {
                                val startCode = w82.a(buffer.b, buffer.a)
                                if (startCode == 442 || startCode == 441 || startCode ushr 8 != 1)
                                {
                                    break
                                }
                                buffer.O(4)
                                if (buffer.a() < 2)
                                {
                                    buffer.N(limit)
                                    break
                                }
                                val pesLength = buffer.H()
                                buffer.N(Math.min(buffer.c, buffer.b + pesLength))
                            }
                        }
                    } else
                    {
                        buffer.N(limit)
                    }
                }
            }
            lastPacketEnd = buffer.b
        }
        // Running out of window after at least one timestamp gives -2, the last time found and the
        // end of the last packet. With no timestamp at all, k70.e is returned.
        if (lastTime != -9223372036854775807L)
        {
            return k70(-2, lastTime, startPosition + lastPacketEnd)
        }

        return k70.e
    }

    override fun d0(marker: ij7, index: Int): zj7?
    {
        return TypeCheckerOps.c0(marker, index)
    }

    override fun e(item: xl): Boolean
    {
        return true
    }

    override fun e0(left: ij7, right: ij7): Boolean
    {
        // Both sides must be hj7; otherwise qb4.i runs and the result is false. Equality comes
        // from TypeCheckerOps.C, from the checker in secondary, or from the axioms map in either
        // direction. With axioms {T: U}, both e0(T, U) and e0(U, T) are true.
        if (left is hj7)
        {
            if (right is hj7)
            {
                if ((TypeCheckerOps.C(left, right)) || (secondary as hj3).p(left, right))
                {
                    return true
                } else
                {
                    val equalityAxioms = primary as Map<*, *>?
                    if (equalityAxioms != null)
                    {
                        val leftMatch = equalityAxioms[left] as hj7?
                        val rightMatch = equalityAxioms[right] as hj7?
                        if (leftMatch != null && leftMatch == right || rightMatch != null && rightMatch == left)
                        {
                            return true
                        }
                    }
                    return false
                }
            } else
            {
                qb4.i("Failed requirement.")
                return false
            }
        } else
        {
            qb4.i("Failed requirement.")
            return false
        }
    }

    override fun f(type: kj3): Int
    {
        return TypeCheckerOps.D(type)
    }

    override fun f0(type: zp6, other: zp6): Boolean
    {
        return TypeCheckerOps.j0(type, other)
    }

    override fun g(marker: mr0): Boolean
    {
        return marker is hr0
    }

    override fun g0(type: kj3): Boolean
    {
        return type is k25
    }

    override fun getString(index: Int): String
    {
        return (primary as sy5).Y[index] as String
    }

    override fun getSurface(): Surface?
    {
        return (primary as cg).getSurface()
    }

    override fun h(e: Throwable)
    {
        val target = (primary as p17).f
        // Target value 2 failing with CancellationException takes the short zp0.v message. Any
        // other failure goes to zp0.c0 with the target text from re5.k and the exception.
        if (target == 2 && e is CancellationException)
        {
            zp0.v("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
        } else
        {
            zp0.c0(
                "SurfaceProcessorNode",
                "Downstream node failed to provide Surface. Target: ${re5.k(target)}",
                e
            )
        }
    }

    override fun h0(type: zp6): Boolean
    {
        return TypeCheckerOps.u0(type)
    }

    override fun i(arguments: cj7): Int
    {
        // A zp6 counts through TypeCheckerOps.D and an sr by its size. Anything else reports its
        // class through qb4.l and counts as 0.
        if (arguments is zp6)
        {
            return TypeCheckerOps.D(arguments as kj3)
        } else if (arguments is sr)
        {
            return arguments.size
        } else
        {
            qb4.l(
                StringBuilder().append("unknown type argument list type: ").append(arguments),
                ", ",
                c66.a.b(arguments::class.java)
            )
            return 0
        }
    }

    override fun i0(type: zp6, index: Int): dk7?
    {
        // An out-of-range index returns null instead of reaching TypeCheckerOps.Y.
        if (index >= 0 && index < TypeCheckerOps.D(type))
        {
            return TypeCheckerOps.Y(type, index)
        }
        return null
    }

    override fun j(type: zp6): cj7
    {
        return TypeCheckerOps.E(type)
    }

    override fun j0(marker: dk7): Boolean
    {
        return TypeCheckerOps.A0(marker)
    }

    override fun k(type: kj3)
    {
        TypeCheckerOps.H(type)
    }

    override fun k0(type: kj3): p92?
    {
        return TypeCheckerOps.H(type)
    }

    override fun l(set: jz6)
    {
        // Keeps at most seven elements per key, in the set's link order. The counts are reset, and
        // the eighth and later elements sharing a key are removed. With nine elements of one key,
        // the first seven stay and the last two go.
        val counts = secondary as kw4
        counts.a()
        val entries = set.Y as qw4
        val elements = entries.b
        val links = entries.c
        var index = entries.e
        while (index != Int.MAX_VALUE)
        {
            // The next index sits in bits 31 to 61 of the link word and is read before any
            // removal, so removing the current element does not break the walk. Int.MAX_VALUE ends
            // it.
            val next = ((links[index] shr 31) and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (primary as ElementKeyMapper).b(element)
            val slot = counts.d(key)
            var count = if (slot >= 0) counts.c[slot] else 0
            if (count == 7)
            {
                set.remove(element)
            } else
            {
                count++
                counts.g(count, key)
            }
            index = next
        }
    }

    override fun l0(listener: nx2, executor: Executor)
    {
        (primary as cg).l0(xl(23, this, listener), executor)
    }

    override fun m(): lx2?
    {
        return wrapImage((primary as cg).m())
    }

    override fun m0(type: kj3): hj7
    {
        val simple = TypeCheckerOps.I(type)
        val constructor = TypeCheckerOps.W0(simple ?: z(type))
        return constructor
    }

    override fun n(marker: ij7): Boolean
    {
        return TypeCheckerOps.t0(marker)
    }

    override fun n0(marker: ij7): Boolean
    {
        return TypeCheckerOps.s0(marker)
    }

    override fun o(type: zp6)
    {
        TypeCheckerOps.C0(type)
    }

    override fun o0(marker: ij7): Boolean
    {
        return TypeCheckerOps.m0(marker)
    }

    override fun p(marker: mr0): d15?
    {
        return TypeCheckerOps.V0(marker)
    }

    override fun p0(marker: mr0): Boolean
    {
        return TypeCheckerOps.y0(marker)
    }

    override fun q(argument: zj7): Int
    {
        val variance = argument.E()
        if (variance == 0)
        {
            throw NullPointerException()
        }
        return VarianceConversion.e(variance)
    }

    override fun q0(marker: ij7): Boolean
    {
        return TypeCheckerOps.v0(marker)
    }

    override fun r(): Int
    {
        return (primary as cg).r()
    }

    override fun r0(arguments: cj7, index: Int): dk7?
    {
        // Same dispatch as i: a zp6 uses TypeCheckerOps.Y, an sr is indexed directly, and anything
        // else reports through qb4.l and returns null.
        if (arguments is zp6)
        {
            return TypeCheckerOps.Y(arguments as kj3, index)
        } else if (arguments is sr)
        {
            return arguments.get(index) as dk7
        } else
        {
            qb4.l(
                StringBuilder().append("unknown type argument list type: ").append(arguments),
                ", ",
                c66.a.b(arguments::class.java)
            )
            return null
        }
    }

    override fun s(type: zp6): Boolean
    {
        return TypeCheckerOps.n0(TypeCheckerOps.W0(type))
    }

    override fun s0(index: Int): Boolean
    {
        val name = resolveName(index)
        return name.Z as Boolean
    }

    override fun t(type: kj3): xp6?
    {
        return TypeCheckerOps.I(type)
    }

    override fun t0(call: g36, e: IOException)
    {
        try
        {
            (primary as of0).b(secondary as hb5, e)
        } catch (e2: Throwable)
        {
            xj7.v0(e2)
            e2.printStackTrace()
        }
    }

    override fun u(marker: jr0): dk7
    {
        return TypeCheckerOps.I0(marker)
    }

    override fun u0(marker: ij7): Boolean
    {
        return TypeCheckerOps.o0(marker)
    }

    override fun v(marker: ij7): Boolean
    {
        return TypeCheckerOps.n0(marker)
    }

    override fun v0(type: zp6): zp6
    {
        val flexible = TypeCheckerOps.G(type)
        if (flexible != null)
        {
            val simple = flexible.Y
            if (simple != null)
            {
                return simple
            }
        }
        return type
    }

    override fun w(type: vm7): Boolean
    {
        // True when TypeCheckerOps.u0 gives different answers for the two bounds chosen by z and
        // W.
        return TypeCheckerOps.u0(z(type)) != TypeCheckerOps.u0(W(type))
    }

    override fun w0(type: kj3, index: Int): dk7
    {
        return TypeCheckerOps.Y(type, index)
    }

    override fun x()
    {
        (primary as cg).x()
    }

    override fun x0(): Int
    {
        return (primary as cg).x0()
    }

    override fun y(type: p92): xp6?
    {
        return TypeCheckerOps.X0(type)
    }

    override fun y0(): Boolean
    {
        return true
    }

    override fun z(type: kj3): xp6
    {
        val flexible = TypeCheckerOps.H(type)
        if (flexible != null)
        {
            val bound = TypeCheckerOps.D0(flexible)
            if (bound != null)
            {
                return bound
            }
        }
        return TypeCheckerOps.I(type)!!
    }

    override fun z0()
    {
        val byteArray = ep7.b
        val buffer = secondary as cj5
        buffer.L(byteArray.size, byteArray)
    }

    override fun sendToBoth(value: String, continuation: j71): Any?
    {
        var text: String? = value
        // A SendToBothFrame with the sign bit set is a resume: the bit is cleared and execution
        // continues at its label. Anything else gets a new SendToBothFrame wrapping the caller's
        // continuation.
        val frame = if (continuation is SendToBothFrame && (continuation.j0 and Int.MIN_VALUE) != 0)
        {
            continuation.j0 -= Int.MIN_VALUE
            continuation
        } else
        {
            SendToBothFrame(this, continuation)
        }
        val result = frame.h0
        val coroutineSuspended = e91.COROUTINE_SUSPENDED
        when (frame.j0)
        {
            0 ->
            {
                jf5.p(result)
                val first = primary as SpeechRepository
                frame.g0 = text
                // Label 1 is stored before the first call, so a suspension resumes after it. The
                // text is kept in the frame because the second repository needs it too.
                frame.j0 = 1
                if (first.cancelInBoth(text!!, frame) == coroutineSuspended)
                {
                    return coroutineSuspended
                }
            }

            1 ->
            {
                text = frame.g0
                jf5.p(result)
            }

            2 ->
            {
                jf5.p(result)
                return am7.a
            }

            else ->
            {
                qb4.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The secondary repository is cancelled only after the primary one has finished, with the
        // frame's text cleared first. Label 2 makes a later resume end with am7.a.
        val second = secondary as SpeechRepository
        frame.g0 = null
        frame.j0 = 2
        return if (second.cancelInBoth(text!!, frame) != coroutineSuspended) am7.a else coroutineSuspended
    }

    fun wrapImage(image: lx2?): ao6?
    {
        // A null image gives null.
        image ?: return null

        // Pending metadata in secondary becomes a one-entry map from its i to j[0]; without it,
        // v37.b is used.
        val metadata: v37 = if (secondary as nu5? == null)
        {
            v37.b
        } else
        {
            val pending = secondary as nu5
            val pair = Pair(pending.i, pending.j[0])
            val map = ArrayMap<String, Any?>()
            map.put(pair.first as String, pair.second)
            v37(map)
        }
        // Pending metadata is consumed by one image. Later images get v37.b until secondary is set
        // again.
        secondary = null
        return ao6(
            image, Size(image.b(), image.a()),
            zi0(tb4(null, metadata, image.O().g()))
        )
    }

    override fun findMatchingDigest(query: String, continuation: j71): Any?
    {
        // Same resume pattern as sendToBoth: label 0 starts the query and label 1 takes its
        // result.
        val frame = if (continuation is MatchingDigestFrame && (continuation.i0 and Int.MIN_VALUE) != 0)
        {
            continuation.i0 -= Int.MIN_VALUE
            continuation
        } else
        {
            MatchingDigestFrame(this, continuation)
        }
        var result = frame.g0
        when (frame.i0)
        {
            0 ->
            {
                jf5.p(result)
                frame.i0 = 1
                result = DatabaseRunner.runFrom(
                    frame, (primary as ProcessorHolder).source, true, false,
                    TranslationTaskQuery(22, query)
                )
                val coroutineSuspended = e91.COROUTINE_SUSPENDED
                if (result == coroutineSuspended) return coroutineSuspended
            }

            1 ->
            {
                jf5.p(result)
            }

            else ->
            {
                qb4.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var match = result as TranslationTaskEntity?
        if (match != null)
        {
            // A row is returned only when its ownerIdHash equals the digest held in secondary; any
            // other owner yields null.
            if (match.ownerIdHash != secondary as String)
            {
                match = null
            }
            if (match != null)
            {
                return TranslationTaskQuery.toMetadata(match)
            }
        }
        return null
    }

    fun currentValue(): ge4
    {
        return (secondary as xi5).value as ge4
    }

    fun getAutofillManager(): AutofillManager?
    {
        // The first successful lookup is cached in secondary. A missing service is reported
        // through qb4.m and returns null without caching, so the next call looks again.
        val manager = secondary as AutofillManager?
        if (manager == null)
        {
            val systemService = (primary as Context).getSystemService(
                AutofillManager::class.java
            )
            if (systemService != null)
            {
                secondary = systemService
                return systemService
            }
            qb4.m("Could not locate AutofillManager from context")
            return null
        }

        return manager
    }

    /**
     * Synchronized, so concurrent first calls build one copy. The copy is taken once, while
     * secondary is null, and later changes to the primary HashMap do not appear in it.
     */
    @Synchronized
    fun getUnmodifiableMap(): Map<*, *>
    {
        if (secondary as Map<*, *>? == null)
        {
            secondary = Collections.unmodifiableMap(HashMap(primary as HashMap<Any?, Any?>))
        }
        return secondary as Map<*, *>
    }

    fun hasPermission(info: yj4, permission: String): Boolean
    {
        // A negative pid falls back to the package manager check with info.a; otherwise the
        // permission is checked for that pid with info.c. 0 is PackageManager.PERMISSION_GRANTED.
        val pid = info.b
        val context = primary as Context
        return if (pid < 0)
        {
            context.packageManager.checkPermission(permission, info.a) == 0
        } else
        {
            context.checkPermission(permission, pid, info.c) == 0
        }
    }

    override fun findByDigest(continuation: j71): Any?
    {
        val frame = if (continuation is DigestLookupFrame && (continuation.i0 and Int.MIN_VALUE) != 0)
        {
            continuation.i0 -= Int.MIN_VALUE
            continuation
        } else
        {
            DigestLookupFrame(this, continuation)
        }
        var result = frame.g0

        when (frame.i0)
        {
            0 ->
            {
                jf5.p(result)
                val digest = secondary as String
                frame.i0 = 1
                // Unlike findMatchingDigest, the row found by digest is returned without an owner
                // check.
                result = DatabaseRunner.runFrom(
                    frame, (primary as ProcessorHolder).source, true, false,
                    TranslationTaskQuery(24, digest)
                )
                val coroutineSuspended = e91.COROUTINE_SUSPENDED
                if (result == coroutineSuspended) return coroutineSuspended
            }

            1 -> jf5.p(result)
            else ->
            {
                qb4.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val match = result as TranslationTaskEntity?
        if (match != null) return TranslationTaskQuery.toMetadata(match)

        return null
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean)
    {
        // Below API 27 nothing happens; from 27 the lookup must find an AutofillManager, or !!
        // throws.
        if (Build.VERSION.SDK_INT >= 27)
        {
            getAutofillManager()!!.notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    fun attach()
    {
        (primary as hh4).a()
    }

    fun performRestore(bundle: Bundle?)
    {
        // Restore must come before the owner reaches STARTED, and only once. The controller is
        // attached first if needed, an owner at STARTED or later is reported through sk4.r, and a
        // second restore is reported through qb4.m.
        val controller = primary as hh4
        val owner = (controller.d as qf6)
        if (!controller.a)
        {
            controller.a()
        }
        if (owner.i().d.compareTo(l54.STARTED) >= 0)
        {
            sk4.r(owner.i().d, "performRestore cannot be called when owner is ")
        } else
        {
            if (!controller.b)
            {
                var restored: Bundle? = null
                // A bundle without the registry key restores null but still marks the registry as
                // restored. A key mapped to no bundle ends with an exception.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key"))
                {
                    restored = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
                    if (restored == null)
                    {
                        dc5.i("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        throw NullPointerException()
                    }
                }
                controller.h = restored
                controller.b = true
                return
            }
            qb4.m("SavedStateRegistry was already restored.")
        }
    }

    fun performSave(outBundle: Bundle)
    {
        val controller = primary as hh4
        // Starts from the restored bundle still held by the controller, then adds each registered
        // provider's bundle under its key, so a provider overrides a restored entry with the same
        // key. The provider map is read while holding controller.f.
        val state = vx4.D(*arrayOf<th5<*, *>>())
        val restored = controller.h as Bundle?
        if (restored != null)
        {
            state.putAll(restored)
        }
        synchronized(controller.f as sr5)
        {
            for (entry in (controller.g as LinkedHashMap<*, *>).entries)
            {
                val key = entry.key as String
                val saved = (entry.value as pf6).a()
                state.putBundle(key, saved)
            }
        }
        // An empty result leaves outBundle without the registry key.
        if (!state.isEmpty())
        {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    fun request(text: String, target: String, count: Int?, mode: PlaybackSource): da2
    {
        // TRANSLATION mode uses the primary repository, and any other mode the secondary one.
        return ((if (mode == PlaybackSource.TRANSLATION) primary else secondary) as SpeechRepository).playRequestFlow(text, target, count)
    }

    fun requestTranslation(text: String, target: String): da2?
    {
        val client = primary as SpeechRepository
        val mode = client.mode
        var result: da2? = null
        // Works only when the primary repository is in TRANSLATION mode; otherwise qb4.i runs and
        // null is returned.
        if (mode == PlaybackSource.TRANSLATION)
        {
            result = client.playRequestFlow(text, target, null)
        } else
        {
            qb4.i("Failed requirement.")
        }
        return result
    }

    fun reset()
    {
        // Leaves the holder as the kind-4 constructor sets it up: primary null and secondary
        // kz1.X.
        primary = null
        secondary = kz1.X
    }

    fun resolveName(index: Int): ii7
    {
        val packageParts = LinkedList<Any?>()
        val classParts = LinkedList<Any?>()
        var isLocal = false
        var current = index

        // Follows each record's Z link until -1, adding parts at the front, so the outermost name
        // comes first. A record with ordinal 2 is a class part that also marks the name as local.
        // A chain 5 → 2 → -1 lists record 2's part before record 5's.
        while (current != -1)
        {
            val record = (secondary as ry5).Y[current] as qy5
            val part = (primary as sy5).Y[record.g0] as String

            when (record.h0.ordinal)
            {
                0 -> classParts.addFirst(part)
                1 -> packageParts.addFirst(part)
                2 ->
                {
                    classParts.addFirst(part)
                    isLocal = true
                }
            }
            current = record.Z
        }

        return ii7(packageParts, classParts, isLocal)
    }

    fun writeUntil(limit: Int, output: kp)
    {
        // Writes entries in iterator order while the current entry's field number is below limit,
        // and leaves the first entry at or above it in secondary for a later call. With entries 2,
        // 5 and 12 and limit 10, fields 2 and 5 are written and 12 waits.
        val iterator = primary as Iterator<*>
        while (true)
        {
            val entry = secondary as Map.Entry<*, *>?
            if (entry == null || (entry.key as ck2).X >= limit) return
            val descriptor = entry.key as ck2
            val value = entry.value
            val fieldType: px7 = descriptor.Y
            val fieldNumber = descriptor.X
            val isRepeated = descriptor.Z

            // A group field is written as its nested message between tags with wire types 3 and 4,
            // protobuf's start-group and end-group markers. Other fields take their wire type from
            // fieldType.Y.
            if (!isRepeated) {
                // singular field
                if (fieldType != px7.GROUP) {
                    output.R(fieldNumber, fieldType.Y)
                    p72.k(output, fieldType, value)
                } else {
                    val subMessage = value as q2
                    output.R(fieldNumber, 3)
                    subMessage.f(output)
                    output.R(fieldNumber, 4)
                }
            } else {
                // repeated field
                for (element in value as List<*>) {
                    // Repeated values are written one tagged element at a time rather than packed.
                    if (fieldType != px7.GROUP) {
                        output.R(fieldNumber, fieldType.Y)
                        p72.k(output, fieldType, element)
                    } else {
                        val subMessage = element as q2
                        output.R(fieldNumber, 3)
                        subMessage.f(output)
                        output.R(fieldNumber, 4)
                    }
                }
            }
            if (iterator.hasNext()) {
                secondary = iterator.next()
            } else {
                // Once the iterator is empty, secondary is null and later calls return at once.
                secondary = null
            }
        }
    }

    companion object {
        @JvmStatic
        suspend fun checkSession(isCurrent: () -> Boolean) {
            // Cancellation is checked first, so a cancelled coroutine throws even when the session
            // is still current.
            Jobs.ensureActive(coroutineContext)
            if (isCurrent()) {
                return
            }
            ThrowHelpers.sessionError("Membership session changed")
        }

        @JvmStatic
        fun fromStrings(vararg strings: String): TaggedHolder
        {
            // Builds a kind-7 holder whose primary is a copy of the strings and whose secondary is
            // ce5.o over one encoded value per string. An IOException from the buffer work is
            // rethrown as AssertionError.
            try
            {
                val encoded = arrayOfNulls<te0>(strings.size)
                val buffer = sc0()
                for (i in strings.indices)
                {
                    uc3.I(buffer, strings[i])
                    buffer.readByte()
                    encoded[i] = buffer.m(buffer.Y)
                }
                return TaggedHolder(7, strings.clone(), ce5.o(encoded))
            } catch (e: IOException)
            {
                throw AssertionError(e)
            }
        }
    }
}

/** SpeechRepository.cancelTranslations called with the frame as its continuation (sendToBoth's step on each repository). */
@Suppress("UNCHECKED_CAST")
private fun SpeechRepository.cancelInBoth(sessionId: String, frame: j71): Any? =
    (suspend { cancelTranslations(sessionId) }).startCoroutineUninterceptedOrReturn(frame as kotlin.coroutines.Continuation<Unit>)

/** SpeechRepository.playRequest as the da2 flow TaggedHolder's requests return. */
private fun SpeechRepository.playRequestFlow(ownerId: String, requestId: String, index: Int?): da2 =
    oe6(0) { collector -> collector.emitAll(playRequest(ownerId, requestId, index)) }
