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

// Shared holder whose behaviour is selected by [kind]; [value] holds the state for that kind.
class TaggedHolder : Mapper, SurfaceRequestListener, ConnectionFinder, ProfileInstallCallback {
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    constructor(value: Int, tag: Byte) {
        kind = value
        this.value = when (value) {
            // API 28 and above use ApiLevelVariant, and older versions use FallbackVariant.
            8 -> if (Build.VERSION.SDK_INT >= 28) ApiLevelVariant(29) else FallbackVariant(0)
            10 -> LongKeyMap()
            16 -> Stack<ByteSequence>()
            17 -> MutableStates.create(false)
            19 -> Region()
            else -> AtomicBoolean(false)
        }
    }

    constructor(value: Int, inner: Any?) {
        kind = value
        this.value = inner
    }

    constructor(context: Context) {
        kind = 22
        this.value = PreferencesHolder(
            PreferencesWrapper(context.applicationContext.getSharedPreferences("brisarel_audio_input", 0))
        )
    }

    constructor(value: Dependency) {
        kind = 28
        this.value = DependencyBinding(DefaultQualifier.INSTANCE, value)
    }

    constructor(value: ModelProfileDao) {
        kind = 15
        this.value = value
    }

    constructor(value: View) {
        kind = 27
        // On API 30 and above a ViewCompanion holds the view. Below that, a kind-26 holder does.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewCompanion(26, value)
            controller.hostView = value
            this.value = controller
        } else {
            this.value = TaggedHolder(26, value)
        }
    }

    constructor(value: TranslationDao) {
        kind = 14
        this.value = value
    }

    constructor(value: ScopeSupport) {
        kind = 21
        this.value = AtomicStates.create(CreationState.PENDING)
    }

    constructor(value: LongArray?) {
        kind = 25
        val list: GrowableLongList
        if (value != null) {
            // The input is copied, so later changes to the caller's array do not reach the list.
            val copy = value.copyOf()
            list = GrowableLongList(copy.size)
            val index = list.size
            if (index < 0) {
                ThrowHelpers.rangeError("")
            }
            // Append the copied values at the current end of the list.
            if (copy.size != 0) {
                val required = copy.size + index
                val content = list.content
                if (content.size < required) {
                    // Capacity grows to the larger of the needed size and 1.5 times the current
                    // size. Capacity 8 needing 9 grows to 12, and capacity 4 needing 10 grows to
                    // 10.
                    list.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val target = list.content
                val size = list.size
                // When inserting before the end, the existing tail is shifted right to make room.
                if (index != size) {
                    target.copyInto(target, copy.size + index, index, size)
                }
                copy.copyInto(target, index, 0, copy.size)
                list.size += copy.size
            }
        } else {
            list = GrowableLongList()
        }
        this.value = list
    }

    constructor(kind: Char, value: Int) {
        // The Char argument is ignored, and value stays null.
        this.kind = value
    }

    constructor(value: Int) {
        kind = 6
        // Creates kind 6 slots of the given count, all zero.
        this.value = IntSlots.of(IntArray(value))
    }

    override fun onSurfaceRequested(request: PreviewSurfaceRequest) {
        // Everything below touches views, so a call from another thread is re-posted to the main
        // executor and returns at once.
        if (!ThreadChecks.isMainThread()) {
            ExecutorSupport.mainExecutor((value as CameraPreviewView).context)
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
        // The crop rect is written under the viewport's lock.
        synchronized(viewPort) {
            viewPort.cropRect = rect
        }
        request.addCompletionListener(
            ExecutorSupport.mainExecutor(previewView.context),
            SurfaceCallback(this, camera, request, 5)
        )
        val current = previewView.implementation
        val mode = previewView.implementationMode
        // An existing SurfaceImplementation is kept only when a texture view is not required. Any
        // other implementation is replaced.
        if (current !is SurfaceImplementation || CameraPreviewView.usesTextureView(request, mode)) {
            val useTexture = CameraPreviewView.usesTextureView(request, previewView.implementationMode)
            val frameListener = previewView.frameListener
            previewView.implementation = if (useTexture) {
                TextureImplementation(previewView, frameListener).also {
                    it.surfaceReleased = false
                    it.pendingRelease = AtomicReference()
                }
            } else {
                SurfaceImplementation(previewView, frameListener)
            }
        }
        val observer = StreamStateObserver(camera.info(), previewView.streamState, previewView.implementation)
        // The observer is recorded before it starts receiving camera state.
        previewView.activeObserver.set(observer)
        camera.stateSource().observe(ExecutorSupport.mainExecutor(previewView.context), observer)
        previewView.implementation.attach(request, SurfaceCallback(this, observer, camera, 6))
        // The overlay is added only once, even across repeated surface requests.
        if (previewView.indexOfChild(previewView.overlay) == -1) {
            previewView.addView(previewView.overlay)
        }
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun map(input: Any?): Any? {
        // A null result from the wrapped mapper becomes an empty Optional.
        val node = input as MapperInput?
        return Optional.ofNullable((value as Mapper).map(node))
    }

    suspend fun listKeys(key: String): Any? {
        val dao = value as ModelProfileDao
        val rows = DatabaseCalls.execute(dao.database, true, false, StringQueryBlock(23, key))
        // Converting to a set collapses duplicate rows.
        return ListOps.toSet(rows as Iterable<*>)
    }

    override fun find(): PlannedConnection? {
        var firstFailure: IOException? = null
        // Retries until the call is canceled. Cancellation ends the loop and throws below.
        while (!(value as ConnectionPlanner).call.isCanceled) {
            try {
                val plan = (value as ConnectionPlanner).plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    // The TLS step runs only when the TCP step produced neither a follow-up plan
                    // nor a failure.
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
                // The first failure is the one thrown, and later failures are attached to it as
                // suppressed.
                if (firstFailure == null) {
                    firstFailure = e
                } else {
                    firstFailure.addSuppressed(e)
                }
                // A fatal failure stops retrying even if more routes remain.
                if (e is FatalConnectException) {
                    throw firstFailure
                }
                // Passing null asks whether any route is left. If none is, the collected failure
                // is thrown.
                if (!(value as ConnectionPlanner).hasNext(null)) {
                    throw firstFailure
                }
            }
        }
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
        // Codes 6, 7 and 8 are logged as errors with data as the throwable, so data must be null
        // or a Throwable for them. An unknown code logs an empty message.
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
        if (piece.isBalanced()) {
            val size = piece.size()
            val thresholds = RopeSequence.minLengthByDepth
            // A missing size returns -(insertion point) - 1. This is turned into the index of the
            // largest threshold not above the size. With thresholds 1, 2, 3, 5 and size 4, the
            // search returns -4, so depth is 2 (threshold 3).
            var depth = Arrays.binarySearch(thresholds, size)
            if (depth < 0) {
                depth = -(depth + 1) - 1
            }
            // The thresholds array must have an entry above the depth of any piece. Otherwise this
            // index is out of bounds.
            val nextThreshold = thresholds[depth + 1]
            @Suppress("UNCHECKED_CAST")
            val stack = value as Stack<ByteSequence>
            // Merging only happens when the top of the stack is shorter than the next threshold.
            // Otherwise the piece is pushed on its own below.
            if (!stack.isEmpty() && stack.peek().size() < nextThreshold) {
                val threshold = thresholds[depth]
                var merged = stack.pop()
                // Earlier pieces sit lower in the stack, so each popped part becomes the left side
                // and byte order is kept.
                while (!stack.isEmpty() && stack.peek().size() < threshold) {
                    val left = stack.pop()
                    merged = RopeSequence(left, merged)
                }
                var rope = RopeSequence(merged, piece)
                // Keeps absorbing stack entries while they are shorter than the next threshold for
                // the grown rope's own length.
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
        // An unbalanced rope is split, and its left half is fed in before its right half so the
        // bytes stay in order.
        if (piece is RopeSequence) {
            balance(piece.left)
            balance(piece.right)
            return
        }
        // Any unbalanced piece that is not a RopeSequence is rejected.
        val type = piece.javaClass.toString()
        throw IllegalArgumentException("Has a new type of ByteString been created? Found " + type)
    }

    suspend fun listSince(since: Long): List<Any?> {
        val dao = value as TranslationDao
        val rows = DatabaseCalls.execute(dao.database, true, false, LongQueryBlock(1, since)) as Iterable<*>
        // Presizes the list from the rows, falling back to 10 when their size is unknown.
        val list = ArrayList<Any?>(IterableSizes.sizeOrDefault(rows, 10))
        for (row in rows) {
            list.add(TranslationMappers.toTranslation(row as TranslationEntity))
        }
        return list
    }

    suspend fun findByKeys(first: String, second: String): Any? {
        // Kind 14 reads translations, and every other kind reads model profiles.
        when (kind) {
            14 -> {
                val dao = value as TranslationDao
                val row = DatabaseCalls.execute(
                    dao.database, true, false, PairQueryBlock(first, second, 0)
                ) as TranslationEntity?
                if (row != null) {
                    return TranslationMappers.toTranslation(row)
                }
                return null
            }
            else -> {
                val dao = value as ModelProfileDao
                val row = DatabaseCalls.execute(
                    dao.database, true, false, PairQueryBlock(first, second, 3)
                ) as ModelProfileEntity?
                if (row != null) {
                    val id = row.id
                    val name = row.name
                    // single throws unless exactly one provider matches the stored id.
                    val provider = ModelProvider.entries.single { it.id == row.providerId }
                    val tier = ModelTier.fromWireValue(row.tier)
                    return ModelProfile(
                        id, name, provider, row.modelName, tier, row.enabled, row.contextLength,
                        row.maxOutput, row.sortOrder, row.inputPrice, row.outputPrice, row.createdAt,
                        row.updatedAt, row.lastUsedAt, row.description
                    )
                }
                return null
            }
        }
    }

    suspend fun findByText(text: String): Any? {
        val dao = value as TranslationDao
        val row = DatabaseCalls.execute(dao.database, true, false, StringQueryBlock(5, text)) as TranslationEntity?
        if (row != null) {
            return TranslationMappers.toTranslation(row)
        }
        return null
    }

    fun hideIme() {
        val view = value as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    suspend fun findByInput(text: String): Any? {
        val dao = value as TranslationDao
        val row = DatabaseCalls.execute(dao.database, true, false, StringQueryBlock(2, text)) as TranslationEntity?
        if (row != null) {
            return TranslationMappers.toTranslation(row)
        }
        return null
    }

    suspend fun findBySource(text: String): Any? {
        val dao = value as TranslationDao
        val row = DatabaseCalls.execute(dao.database, true, false, StringQueryBlock(3, text)) as TranslationEntity?
        if (row != null) {
            return TranslationMappers.toTranslation(row)
        }
        return null
    }

    suspend fun fetchCatalog(isCurrent: SessionCheck): MembershipCatalog {
        checkSession(isCurrent)
        val body = try {
            (value as BillingRepository).client.getBytes("/api/user/billing/catalog", isCurrent) as ByteArray
        } catch (e: Exception) {
            // When the request fails, the session check runs first, so a changed session is
            // reported instead of the network error.
            checkSession(isCurrent)
            throw e
        }
        checkSession(isCurrent)
        val catalog = try {
            // The body must be between 1 and 65536 bytes. Anything else is rejected as an invalid
            // catalog.
            require(body.size in 1..65536)
            val text = TextDecoding.decode(body)
            val sink = Utf8Sink()
            sink.writeText(text)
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
                    // A repeated top-level key, or a 129th key, fails the parse.
                    require(seen.size < 128 && seen.add(name))
                    when (name) {
                        "addons" -> {
                            val items = ArrayList<CatalogAddon>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // No more than 4 addons are accepted.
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
                                // No more than 16 credit packs are accepted.
                                require(items.size < 16)
                                items.add(CatalogParsers.parseCreditPack(reader))
                            }
                            reader.endArray()
                            creditPacks = ListOps.arrange(ListOps.toList(items))
                        }
                        "plans" -> {
                            val items = ArrayList<CatalogPlan>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // No more than 3 plans are accepted.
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
                reader.endObject()
                require(reader.peekToken() == 10)
                // Plans, addons and purchase capability must be present. Credit packs and manual
                // payment fall back to their defaults.
                val planList = requireNotNull(plans)
                val addonList = requireNotNull(addons)
                // Plan, addon and credit pack ids must each be unique within their list.
                require(planList.distinctBy { it.id }.size == planList.size)
                require(addonList.distinctBy { it.id }.size == addonList.size)
                require(creditPacks.distinctBy { it.id }.size == creditPacks.size)
                val sortedPlans = ListOps.sortedWith(planList, CatalogComparator(28))
                val purchaseCapability = requireNotNull(capability)
                val sortedPacks = ListOps.sortedWith(creditPacks, CatalogComparator(29))
                MembershipCatalog(sortedPlans, addonList, purchaseCapability, sortedPacks, manualPayment)
            }
        } catch (e: Exception) {
            // Every parse or validation error becomes the same CatalogException, and the original
            // error is not attached.
            throw CatalogException("Membership catalog is invalid")
        }
        // The session is checked again after parsing, so a catalog is never returned for a session
        // that changed meanwhile.
        checkSession(isCurrent)
        return catalog
    }

    fun produce(event: PointerInputEvent, positionCalculator: PositionCalculator): PointerChangeEvent {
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
            // A pointer seen for the first time reports its current time and position as previous,
            // and previous down as false, so it reads as a new press.
            if (last == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = last.uptime
                previousDown = last.down
                // Positions are stored in screen coordinates and converted now, so the previous
                // position reflects the current layout.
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
            // Only pointers that are down are remembered. A released pointer starts fresh the next
            // time it appears.
            val down = data.down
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
        // The state always becomes CREATED. The call throws if the state it replaced was CREATING.
        if (AtomicState.UPDATER.getAndSet(state, CreationState.CREATED) == CreationState.CREATING) {
            throw NullPointerException()
        }
    }

    fun runAndWatch(channel: WatchChannel, block: () -> Any?): Any? {
        // A disposed manager is represented by a null value.
        if (value as SubscriptionManager? == null) {
            WatchErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = value as SubscriptionManager
        // A single-channel manager is promoted to a multi-channel one when a second, different
        // channel is watched.
        if (current is SingleChannelManager) {
            val watched = current.channel
            if (watched != null && watched != channel) {
                val promoted = MultiChannelManager()
                val existing = current.channel
                if (existing == null) {
                    WatchErrors.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val subscriptions = current.subscriptions
                val entries = promoted.entries
                if (subscriptions == null) {
                    // A null subscriptions set means the single subscription is held directly.
                    entries.add(ChannelSubscription(existing, current.subscription!!))
                } else {
                    val elements = subscriptions.elements
                    val metadata = subscriptions.metadata
                    val lastIndex = metadata.size - 2
                    // Walk the hash-set metadata groups and copy every occupied slot.
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skips a group in which every control byte has its high bit set and
                            // its low bit clear, so such a group holds no occupied slot.
                            if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before the last scans 8 slots and the last scans 7.
                                // With lastIndex 2, groups 0 and 1 give 8 - 0 = 8, and group 2
                                // gives 8 - 1 = 7.
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A slot is occupied when its control byte is below 128, that
                                    // is, when its high bit is clear.
                                    if ((slots and 0xffL) < 128L) {
                                        // Each group covers 8 elements, so slot s of group g maps
                                        // to element g * 8 + s.
                                        val element = elements[(group shl 3) + slot]
                                        entries.add(ChannelSubscription(existing, element))
                                    }
                                    // Moves the next slot's control byte into the low 8 bits.
                                    slots = slots shr 8
                                }
                                // A short scan only happens on the last group, so the walk ends
                                // there.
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
                // The promoted manager is flushed and the old one released before it replaces the
                // value.
                promoted.flush()
                current.release()
                value = promoted
            }
        }
        val manager = value as SubscriptionManager
        val observer = manager.readObserverFor(channel)
        val snapshot = SnapshotAccess.current().takeNested(observer)
        manager.beginWatch(channel)
        val result = try {
            // The previous snapshot frame is restored, and the snapshot disposed, even when the
            // block throws.
            val previous = snapshot.enter()
            try {
                block()
            } finally {
                SnapshotFrame.restore(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // The manager is flushed only after the block returns normally.
        manager.flush()
        return result
    }

    fun setRegion(bounds: IntBounds) {
        (value as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun setBackgroundEnabled(enabled: Boolean) {
        // Uses commit so the write is synchronous. check throws IllegalStateException if the write
        // fails.
        check(
            ((value as PreferencesHolder).store as PreferencesWrapper).preferences.edit()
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
            if (target == null) {
                // The window's content view is the fallback when nothing has focus.
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The keyboard is shown only while the target's window has focus, and the request is
            // posted to run later on that view.
            if (target != null && target.hasWindowFocus()) {
                target.post(ShowImeTask(14, target))
            }
        }
    }

    suspend fun saveTranslation(translation: Translation) {
        val dao = value as TranslationDao
        // The fifth field is always "translation_input".
        val entity = TranslationEntity(
            translation.id, translation.sourceText, translation.translatedText, translation.sourceLanguage.code,
            "translation_input", translation.targetLanguage.code, translation.createdAt, translation.updatedAt,
            translation.favorite, translation.audioPath, translation.durationMs, translation.modelId,
            translation.status, translation.errorMessage, translation.remoteId
        )
        DatabaseCalls.execute(dao.database, false, true, TranslationInsertBlock(10, dao, entity))
    }

    suspend fun saveProfile(profile: ModelProfile) {
        val dao = value as ModelProfileDao
        val entity = ModelProfileEntity(
            profile.id, profile.name, profile.provider.id, profile.modelName, profile.tier.wireValue,
            profile.enabled, profile.contextLength, profile.maxOutput, profile.sortOrder, profile.inputPrice,
            profile.outputPrice, profile.createdAt, profile.updatedAt, profile.lastUsedAt, profile.description
        )
        DatabaseCalls.withDatabase(dao.database, ProfileUpsertBlock(dao, entity, null, 8))
    }

    companion object {
        @JvmStatic
        suspend fun checkSession(isCurrent: () -> Boolean) {
            // Cancellation is checked before the session. Either one aborts the fetch.
            ScopeSupport.ensureActive(coroutineContext)
            if (isCurrent()) {
                return
            }
            ThrowHelpers.sessionError("Membership session changed")
        }
    }
}
