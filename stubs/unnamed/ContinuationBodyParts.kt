// Stand-ins: the library internals that ContinuationBody's kinds read, under the names it gives them. Kinds 0, 17, 26
// and 27: the waiters and listeners a coroutine registers, removed when it ends. Kinds 1 and 12: Compose's
// DisposableEffect (its scope and the result whose dispose runs the release). Kind 11: an animation's frame request.
// Kinds 19 and 20: a Play services Task bridged to a kotlinx Deferred. Kinds 22 and 23: map entries matched by key name
// and value id. The default kind: a task posted to a host's handler. Kind 28: Compose
// text's font family resolver (FontFamilyResolverImpl with its font-list adapter, the platform loader of a font, the
// typeface cache with its LRU and permanent stores, the platform family adapter and the request it resolves). The
// typefaces themselves come from Android (a font resource, or the platform's by name, weight and style).
package unnamed

import android.content.Context
import android.graphics.Typeface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi

/** Compose text's FontFamily. */
abstract class FamilyBase

/** FontFamily.Default: the platform's default family. */
class DefaultFamily : FamilyBase()

/** A family of fonts given in a list; kind 28 picks one of them by weight. */
class FontListFamily(@JvmField val fonts: List<FontEntry>) : FamilyBase()

/** A font resource of the given weight. */
class FontEntry(@JvmField val weight: TextWeight, @JvmField val resId: Int)

/** A typeface request: the family (null for the default), weight, style (0 normal, 1 italic) and synthesis bits. */
class TypefaceRequestData(
    @JvmField val family: FamilyBase?,
    @JvmField val weight: TextWeight,
    @JvmField val style: Int,
    @JvmField val synthesis: Int,
)

/** Loads a font resource at once (Android's Resources.getFont). */
class FontLoader(@JvmField val context: Context) {
    fun loadBlocking(font: FontEntry): Any? = context.resources.getFont(font.resId)
}

/** The typeface a request falls back to: the platform's default family at its weight and style. */
class FallbackLoader(@JvmField val platform: FontFactory) {
    fun resolve(request: TypefaceRequestData): Any? = platform.createFromStyle(request.weight, request.style)
}

/** The platform family adapter; its loader is the platform's typeface factory. */
class PlatformFamilies(@JvmField val loader: Any)

/** The key a loaded font is cached under. */
data class CacheKey(val font: FontEntry)

/** A cached typeface; a null value records a font that could not be loaded. */
class CachedTypeface(@JvmField val value: Any?)

/** Compose's LruCache of loaded typefaces: the most recently used entries, up to maxSize. */
class LruStore(private val maxSize: Int) {
    private val entries = object : LinkedHashMap<Any, Any>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<Any, Any>?) = size > maxSize
    }

    fun get(key: Any): Any? = entries[key]

    fun put(key: Any, value: Any): Any? = entries.put(key, value)
}

/** A map kept for good (androidx SimpleArrayMap): the fonts that could not be loaded. */
class ArrayMapStore {
    private val entries = HashMap<Any, Any>()

    fun get(key: Any): Any? = entries[key]

    fun put(key: Any, value: Any): Any? = entries.put(key, value)
}

/** The typeface cache, its stores read under its lock. */
class TypefaceCache {
    @JvmField val lock = LockObject()
    @JvmField val lru = LruStore(16)
    @JvmField val permanent = ArrayMapStore()
}

/** The font-list family adapter: its cache, and the scope an asynchronous load would run in. */
class FontListAdapter(@JvmField val cache: TypefaceCache, @JvmField val scope: CoroutineScope)

/** The resolver kind 28 resolves with. */
class FontResolver(
    @JvmField val listAdapter: FontListAdapter,
    @JvmField val fontLoader: FontLoader,
    @JvmField val fallback: FallbackLoader,
    @JvmField val platform: PlatformFamilies,
)

/** A typeface known at once; cacheable says whether it may be kept. */
class ImmediateResult(@JvmField val value: Any?, @JvmField val cacheable: Boolean)

/** The fonts still to load later, the typeface used meanwhile, and where the loaded one goes. */
class AsyncFontLoader(
    @JvmField val pending: List<*>,
    @JvmField val initial: Any?,
    @JvmField val request: TypefaceRequestData,
    @JvmField val cache: TypefaceCache,
    @JvmField val onAsyncCompletion: Any?,
    @JvmField val loader: FontLoader,
)

/** A typeface that an AsyncFontLoader delivers later. */
class AsyncResult(@JvmField val loader: AsyncFontLoader)

/** Waiters registered while a wait lasts; a waiter's handle is removed when its wait ends. */
class WaiterRegistry {
    @JvmField val waiters: MutableList<Any> = ArrayList()

    fun remove(waiter: Any) {
        waiters.remove(waiter)
    }
}

class RegisteredWaiter

class WaiterHandle

/** Kind 17's owner of a wait queue, and an entry of that queue. */
class WaitQueueOwner {
    @JvmField val waiters: MutableList<WaitNode> = ArrayList()
}

class WaitNode

/** Kind 26's owner of listeners, and one that is removed when its coroutine ends. */
class ListenerOwner {
    @JvmField val listeners: MutableList<RemovableListener> = ArrayList()
}

class RemovableListener

/** Compose's DisposableEffectScope: the receiver of an effect's start. */
class EffectScope

/** What an effect leaves: its release runs when the effect leaves the composition. */
class EffectResult(@JvmField val kind: Int, @JvmField val release: Runnable) {
    fun dispose() = release.run()
}

/** Compose's DisposableEffect that ends a client's attachment to its host (kind 12). */
class DetachEffect(@JvmField val kind: Int, @JvmField val host: ClientHost, @JvmField val client: HostClient) {
    fun dispose() = host.detach(client)
}

/** A host that clients attach to while an effect lasts. */
class ClientHost {
    @JvmField val clients: MutableList<HostClient> = ArrayList()

    fun attach(client: HostClient) {
        clients.add(client)
    }

    fun detach(client: HostClient) {
        clients.remove(client)
    }
}

class HostClient

/** A value completed once: kotlinx's CompletableDeferred as the kinds call it. */
open class DeferredValue(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun complete(value: Any?): Boolean = deferred.complete(value)

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getCompleted(): Any? = deferred.getCompleted()
}

/** A deferred that can also fail or be cancelled (kind 19: the Deferred a Play services Task is bridged to). */
class CompletableValue : DeferredValue() {
    fun completeExceptionally(cause: Throwable): Boolean = deferred.completeExceptionally(cause)

    fun cancel(cause: CancellationException) = deferred.cancel(cause)
}

/** A Play services Task as kind 19 reads it: its result once it finished. */
interface Task {
    fun getResult(): Any?
}

/** Where kind 20 hands a deferred's end: its value, its failure, or its cancellation. */
interface CompletionSink {
    fun onSuccess(value: Any?)

    fun onFailure(cause: Throwable)

    fun onCancelled()
}

/** An animation node's running job, and a frame request's completion (kind 11). */
class AnimationNode {
    @JvmField var job: Cancellable? = null
}

class PendingRequest {
    @JvmField var completion: DeferredValue? = null
}

/** The frame a request was answered with. */
class FrameInfo(@JvmField val frameTimeNanos: Long)

/** Kinds 22 and 23: a map entry's key (by name) and value (by id); a source of the id looked for. */
class EntryKey(@JvmField val name: String)

class EntryValue(@JvmField val id: Any?)

class ValueSource(@JvmField val id: Any?)

/** The default kind: a host whose handler holds a posted task until the coroutine ends. */
class DelayedHost(@JvmField val handler: android.os.Handler)

class DelayedTask(private val block: Runnable) : Runnable {
    override fun run() = block.run()
}

/** Kinds 15, 16 and 18's brush: Compose's Brush as they name it (Brush implements it). */
interface FillBrush

/** Compose graphics' Outline: the shape a node's outline has at its size (kind 15), or the one a node holds (kind 16). */
class OutlineShape(@JvmField val width: Float, @JvmField val height: Float, @JvmField val cornerRadius: Float)

class ShapeHolder(@JvmField var outline: OutlineShape?)

/** A focus highlight: drawn while its node is focused or hovered (kind 18). */
class FocusIndicator(@JvmField val focused: ValueState, @JvmField val hovered: ValueState)

/** Compose's ContentDrawScope: a DrawScope that also draws the node's own content. */
open class ContentDrawer : DrawUtils() {
    fun drawContent() {
        ops.add(arrayOf("content"))
    }
}


/** Compose's PopupPositionProvider: where a popup goes relative to its anchor. */
interface PopupPlacement

/** A popup's window (Compose's PopupLayout): its position provider, and the updates asked of its position. */
class PopupWindowHost {
    @JvmField var positionProvider: PopupPlacement? = null
    @JvmField var positionUpdates = 0

    fun setPositionProvider(provider: PopupPlacement) {
        positionProvider = provider
    }

    /** There is no window to move: the request is only counted. */
    fun updatePosition() {
        positionUpdates++
    }
}

/** Compose's Placeable.PlacementScope (kind 14): each child placed, at its packed position. */
class ChildPlacer {
    @JvmField val placements: MutableList<Pair<MeasuredChild, Long>> = ArrayList()

    companion object {
        @JvmStatic
        fun place(placer: ChildPlacer, child: MeasuredChild, position: Long) {
            placer.placements.add(child to position)
        }
    }
}

/** The node whose position a child is placed at (kind 14). */
class LayoutOwner(@JvmField var position: Long)

// Kind 3: Compose's pointerInput (the node a gesture block is bound to, the block under its wrapper). Kind 5: an insets
// consumer handed the insets it is given combined with its own. Kinds 10 and 24: a modifier node bound to its target
// through a delegate. Kind 13: a producer's block that sends its payload. Kind 21: the job a tracker keeps current.
// Kind 25: AnchoredDraggable's fling (the velocity along its orientation handed to its anchors' offset listener; CoroutineTask
// kind 25 holds the same body).

/** The node a pointer input block is bound to. */
class GestureTarget

/** A pointer input block. */
open class PointerInputHandler

/** The block as the node runs it. */
class PointerHandlerWrapper(@JvmField val kind: Int, @JvmField val handler: PointerInputHandler)

/** A node and the block bound to it. */
class GestureBinding(@JvmField val target: GestureTarget, @JvmField val wrapper: PointerHandlerWrapper)

/** Two insets taken together. */
class CombinedInsets(@JvmField val first: InsetsValue, @JvmField val second: InsetsValue) : InsetsValue

/** Takes the insets it is handed, keeping the last. */
class InsetsConsumer {
    @JvmField var insets: InsetsValue? = null

    fun update(value: InsetsValue) {
        insets = value
    }
}

class TargetNode

class BindTarget

class BindOptions

/** Binds a node to a target (the delegate its host hands on to). */
fun interface NodeBindDelegate {
    fun bind(node: TargetNode, target: Any?)
}

class NodeBinder(@JvmField val delegate: NodeBindDelegate)

class BindHost(@JvmField val delegate: NodeBindDelegate)

/** Sends the payload to the emitter (kind 15 of the producer's blocks). */
class EmitterBlock(private val emitter: Emitter, private val payload: Any?, completion: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        emitter.emit(payload)
    }
}

/** The job kept as current; a job that ends clears it only while it is still the current one. */
class CurrentJobTracker {
    @JvmField var currentJob: JobHandle? = null
}

/** A value set once it is known (kotlin's Ref.ObjectRef). */
class Holder(@JvmField var value: Any? = null)

/** Handed a settled offset. */
fun interface OffsetListener {
    fun onOffset(offset: Float)

    companion object {
        @JvmStatic
        fun apply(listener: OffsetListener, offset: Float) = listener.onOffset(offset)
    }
}

/** A draggable's anchors: offsets are kept between the first and last one; the listener is handed each. */
class DragAnchors(@JvmField val listener: OffsetListener, @JvmField val min: Float, @JvmField val max: Float) {
    fun coerceOffset(offset: Float): Float = offset.coerceIn(min, max)
}

class FlingConfig

class DragController(@JvmField val anchors: DragAnchors)

/** Kind 28's asynchronous load (the resolver's kind 13): the pending fonts loaded in turn, the first that loads cached. */
class AsyncFontLoadTask(private val asyncLoader: AsyncFontLoader, completion: Any?, kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        for (font in asyncLoader.pending) {
            val typeface = (font as? FontEntry)?.let { runCatching { asyncLoader.loader.loadBlocking(it) }.getOrNull() } ?: continue
            synchronized(asyncLoader.cache.lock) { asyncLoader.cache.lru.put(CacheKey(font), CachedTypeface(typeface)) }
            return
        }
    }
}
