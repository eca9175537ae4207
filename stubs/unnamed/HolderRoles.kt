// Stand-ins for the library interfaces TaggedHolder's kinds implement, under the names it gives them (which renamed
// interface declares which method the renamed code does not show; they are grouped by what each method does):
// Mapper (a one-value mapping; MapperInput what it maps), SurfaceRequestListener (CameraX's Preview.SurfaceProvider),
// ConnectionFinder (OkHttp's exchange finder: find the connection, the planner it plans with), ProfileInstallCallback
// (ProfileInstaller's DiagnosticsCallback, its two calls forwarded to the names TaggedHolder writes), kz6 (an OkHttp
// call's callback over Retrofit's response, T a response and t0 a failure), fy4 (kotlinx-metadata's NameResolver:
// a string, a qualified class name and whether it is local, by index), pf0 (a cancellable), xo0 (a consumer of one
// value), xv0 (a filter: e whether an item passes, y0 whether the filter is on), bj2 (the remaining callbacks: h a
// future's failure, N two values' equivalence, l a pass over a set, apply a supplier), g36 (OkHttp's Call).
package unnamed

import androidx.profileinstaller.ProfileInstaller

interface Mapper {
    fun map(input: Any?): Any?
}

interface MapperInput

interface SurfaceRequestListener {
    fun onSurfaceRequested(request: PreviewSurfaceRequest)
}

interface ConnectionFinder {
    fun find(): PlannedConnection?

    fun planner(): ConnectionPlanner
}

interface ProfileInstallCallback : ProfileInstaller.DiagnosticsCallback {
    fun onDiagnostic()

    fun onResult(code: Int, data: Any?)

    override fun onDiagnosticReceived(code: Int, data: Any?) = onDiagnostic()

    override fun onResultReceived(code: Int, data: Any?) = onResult(code, data)
}

typealias g36 = okhttp3.Call

interface kz6 {
    fun T(call: g36, response: o96)

    fun t0(call: g36, e: java.io.IOException)
}

interface fy4 {
    fun getString(index: Int): String

    fun O(index: Int): String

    fun s0(index: Int): Boolean
}

interface pf0 {
    fun cancel()
}

interface xo0 {
    fun c(value: Any?)
}

interface xv0 {
    fun e(item: xl): Boolean

    fun y0(): Boolean
}

interface bj2 {
    fun h(e: Throwable)

    fun N(first: Any?, second: Any?): Boolean

    fun l(set: jz6)

    fun apply(): gz6
}

/** CameraX's SurfaceRequest as the preview's surface provider is handed it: its camera, and where its completion goes. */
interface PreviewSurfaceRequest {
    val camera: PreviewCamera

    fun addCompletionListener(executor: java.util.concurrent.Executor, listener: SurfaceCallback)
}

/** A value a factory (eq3) makes from the one it is given. */
interface gz6

interface eq3 {
    fun f(value: Any?): gz6
}

/** A set wrapper over androidx.collection's ordered scatter set (Y): remove takes an element out. */
interface jz6 {
    val Y: qw4

    fun remove(element: Any?): Boolean
}

/** The ordered scatter set's storage: elements (b), links (c: previous and next index, 31 bits each) and the head (e). */
interface qw4 {
    val b: Array<Any?>
    val c: LongArray
    val e: Int
}

/** androidx.collection's MutableObjectIntMap: a clears it, d the slot of a key (negative when absent), c the values by
 *  slot, g sets a key's value. */
class kw4 {
    private val keys = ArrayList<Any?>()

    @JvmField
    var c = IntArray(8)

    fun a() {
        keys.clear()
    }

    fun d(key: Any?): Int = keys.indexOf(key)

    fun g(value: Int, key: Any?) {
        var slot = keys.indexOf(key)
        if (slot < 0) {
            keys.add(key)
            slot = keys.size - 1
            if (slot >= c.size) c = c.copyOf(c.size * 2)
        }
        c[slot] = value
    }
}

/** A reader's image listener that a wrapping reader (kind 23) hands on, telling the listener of the wrapper instead. */
class xl(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val listener: nx2) : nx2 {
    override fun k(imageReader: ox2) {
        listener.k(owner as ox2)
    }
}

/** CameraX's ImageReaderProxy under the other name TaggedHolder's wrapping reader casts its reader to. */
typealias cg = ox2

/** CameraX's SurfaceProcessorNode output target under its short name: f the use case it feeds (2 video capture). */
interface p17 {
    val f: Int
}

typealias tt = java.util.concurrent.atomic.AtomicInteger

/** A Retrofit call's callback (b a failure, e a response) over its call (hb5, d parses the raw response into a
 *  Retrofit response, n96), as TaggedHolder's call callback hands them on. */
interface of0 {
    fun b(call: hb5, t: Throwable)

    fun e(call: hb5, response: n96)
}

interface hb5 {
    fun d(rawResponse: o96): n96
}

interface n96

/** A caller's identity as a media session sees it: a its package, b its pid (negative when unknown), c its uid. */
class yj4(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int)

/** AndroidX savedstate's SavedStateRegistryOwner under TaggedHolder's name for it (SavedStateOwner in the tree). */
typealias qf6 = SavedStateOwner

/** AndroidX savedstate's savedStateNotFoundError under its short name: no state is saved under the key. */
object dc5 {
    @JvmStatic
    fun i(key: String): Nothing = throw IllegalArgumentException("No saved state was found associated with the key '$key'.")
}

/** kotlinx's SharedFlow, whose collect never returns, as TaggedHolder's collecting kind reads it. */
typealias SharedSource = kotlinx.coroutines.flow.SharedFlow<Any?>

/** What TaggedHolder's kind 9 keys elements by (its two elements are equal when their keys are; at most seven
 *  elements of one key stay in a set). The file's cs3; the tree's cs3 is the text menu's controller. */
interface ElementKeyMapper {
    fun b(element: Any?): Any?
}

/** androidx.core's keyboard controller step, posted to a focused view: show the soft keyboard for it. */
class ShowImeTask(@JvmField val kind: Int, @JvmField val view: android.view.View) : Runnable {
    override fun run() {
        val manager = view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager
        manager.showSoftInput(view, 0)
    }
}

/** androidx.core's SoftwareKeyboardControllerCompat for API 30 and above under TaggedHolder's name for it: the view
 *  whose window's insets controller shows and hides the keyboard (hostView). */
class ViewCompanion(@JvmField val kind: Int, view: android.view.View) {
    @JvmField
    var hostView: android.view.View? = view
}

/** The implementations a kind-8 holder picks by API level (28 and above, and older), by the number it is given;
 *  nothing reads them further. */
class ApiLevelVariant(@JvmField val level: Int)

class FallbackVariant(@JvmField val level: Int)

/** A dependency-injection binding (kind 28): a value registered under a qualifier, DefaultQualifier when none is named. */
interface Dependency

class DependencyBinding(@JvmField val qualifier: DefaultQualifier, @JvmField val value: Dependency)

enum class DefaultQualifier { INSTANCE }

/** The scope a kind-21 holder tracks the creation of (its state starts PENDING, markCreated makes it CREATED). */
interface ScopeSupport

/** AndroidX savedstate's SavedStateRegistry: the public face over the registry impl (hh4) a kind-24 holder keeps. The
 *  file's wk2; the tree's wk2 is a pointer list. */
class SavedStateRegistry(@JvmField val impl: hh4)
