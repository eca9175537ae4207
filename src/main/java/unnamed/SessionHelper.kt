/*
 * Wraps ApiClient calls so that the persisted auth-session cookie is restored once before any
 * request, and the cookie store is written back under "auth-session-cookie" after each request. It
 * also offers mutex-guarded helpers that clear the session. Two mutexes split the work: the one in
 * executionContext guards the one-time restore, and the one in state guards cookie writes and
 * clears. The remaining methods cast the same untyped fields to other types to dispatch
 * nested-scroll events, move a page window around a scroll index and compute visibility flags.
 * Each method therefore assumes the fields hold the types its own casts expect.
 */
package unnamed

import android.util.Log
import android.view.ViewParent
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.NestedScrollingParent3
import androidx.core.widget.NestedScrollView
import cn.brisarel.mobile.core.network.ApiClient
import unnamed.Logger as AppLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class SessionHelper {

    /**
     * Cast to ApiClient by the session methods, to ViewParent for scroll type 0, and to ui5 or rp3
     * elsewhere. A value of another type fails with ClassCastException at the cast.
     */
    var apiClient: Any? = null

    var coroutineContext: Any? = null

    /**
     * ensureAuthSession sets this to true after its first restore attempt, whether or not the
     * attempt succeeds. dispatchNestedScroll reads it as an enabled switch, and
     * computeVisibilityFlags uses it as a re-entry guard.
     */
    var isInitialized: Boolean = false

    /**
     * Holds the Mutex for cookie writes and clears, the reusable consumed array of
     * dispatchNestedScroll, or the fs3 or xr2 objects, depending on which methods use this
     * instance.
     */
    var state: Any? = null

    /**
     * Holds the Mutex for the one-time restore, the NestedScrollView of dispatchNestedScroll, or
     * the ak4 used by computeVisibilityFlags.
     */
    var executionContext: Any? = null

    suspend fun <T> runWithClient(block: suspend (ApiClient) -> T): T {
        // The restore runs before the block, so the first request already carries the persisted
        // cookies.
        ensureAuthSession()
        try {
            val apiClient = apiClient as ApiClient
            return block.invoke(apiClient)
        } finally {
            // Runs even when the block throws, so the cookie store is always written back.
            syncSessionCookie()
        }
    }

    /**
     * Under the lock, clears the session through the executor guarded by [predicate].
     * When that reports true, runs [onComplete] and afterwards stores the cookie state
     * in a non-cancellable context.
     * @return the result of the guarded clear
     */
    suspend fun clearSessionIfExpired(predicate: () -> Boolean, onComplete: suspend () -> Unit): Boolean {
        var expired = false
        val lock = state as Mutex
        // lock() stays outside the try: if it is cancelled while waiting, no lock is held and the
        // finally must not unlock.
        lock.lock()
        try {
            val apiClient1 = apiClient as ApiClient
            // Only a true result from runAction, given predicate and clearSessions, runs
            // onComplete and the write-back. A false result returns false with nothing saved.
            if (apiClient1.executor.runAction(predicate, apiClient1.cookieStore::clearSessions)) {
                try {
                    onComplete()
                } finally {
                    // NonCancellable lets the write-back finish even when onComplete ends through
                    // cancellation. The save is inlined rather than calling syncSessionCookie,
                    // because that method locks this same non-reentrant Mutex, which is already
                    // held here, and would suspend forever.
                    withContext(NonCancellable) {
                        val serialized = apiClient1.cookieStore.encodeSessions()
                        val coroutineContext1 = coroutineContext as TranslationLoader
                        // A non-null encoding is saved as a copy, and a null encoding calls
                        // saveTranslation instead, the same choice syncSessionCookie makes.
                        if (serialized != null) {
                            val client = coroutineContext1.client
                            (client.delegate as TranslationSaveTask).save(coroutineContext1.sourceKey, "auth-session-cookie", serialized.copyOf(serialized.size))
                        } else {
                            coroutineContext1.saveTranslation()
                        }
                    }
                }
                // This is set only after the write-back, so an exception from onComplete or the
                // save propagates instead of returning.
                expired = true
            }
        } finally {
            lock.unlock(null)
        }
        return expired
    }

    /**
     * Under the lock, clears the session through the executor guarded by [predicate];
     * when that reports true, also calls [TranslationLoader.saveTranslation].
     */
    suspend fun retryClearSession(predicate: () -> Boolean): Boolean {
        val lock = state as Mutex
        lock.lock()
        try {
            val apiClient1 = apiClient as ApiClient
            val expired = apiClient1.executor.runAction(predicate, apiClient1.cookieStore::clearSessions)
            if (expired) {
                val coroutineContext1 = coroutineContext as TranslationLoader
                // Unlike clearSessionIfExpired, nothing is encoded here: a true result only calls
                // saveTranslation.
                coroutineContext1.saveTranslation()
            }
            return expired
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun ensureAuthSession() {
        // Both casts run before the fast-path check, so wrong field types fail even after
        // initialization.
        val apiClient1 = apiClient as ApiClient
        val coroutineContext1 = coroutineContext as TranslationLoader
        // This unlocked check skips the Mutex once the restore is done.
        if (isInitialized) return
        val lock = executionContext as Mutex
        lock.lock()
        try {
            // The check is repeated under the lock so that a coroutine which waited behind the
            // first one does not restore twice.
            if (isInitialized) return

            try {
                var bytes1 = coroutineContext1.client
                val sourceKey = coroutineContext1.sourceKey
                // A null result means nothing is stored yet, and the cookie store is left
                // unchanged.
                var bytes = (bytes1.delegate as TranslationSaveTask).load(sourceKey, "auth-session-cookie")
                if (bytes != null) {
                    // Cookies are restored against the http client's base URL, from a copy of the
                    // loaded bytes.
                    apiClient1.cookieStore.restoreSessions(apiClient1.httpClient.baseUrl, bytes.copyOf(bytes.size))
                }
            } catch (cancellationException: CancellationException) {
                // Cancellation is rethrown before the generic catch, so a cancelled load is not
                // treated as bad data. isInitialized stays false, leaving the restore to a later
                // call.
                throw cancellationException
            } catch (exception: Exception) {
                // Any other failure drops the session and calls saveTranslation, yet still counts
                // as initialized, so the stored value is not retried.
                apiClient1.invalidateSession()
                coroutineContext1.saveTranslation()
            }
            isInitialized = true
        } finally {
            lock.unlock(null)
        }
    }

    suspend fun syncSessionCookie() {
        val lock = state as Mutex
        lock.lock()
        try {
            val apiClient1 = apiClient as ApiClient
            val serialized = apiClient1.cookieStore.encodeSessions()
            val coroutineContext1 = coroutineContext as TranslationLoader
            if (serialized != null) {
                var bytes1 = coroutineContext1.client
                val sourceKey = coroutineContext1.sourceKey
                (bytes1.delegate as TranslationSaveTask).save(sourceKey, "auth-session-cookie", serialized.copyOf(serialized.size))
            } else {
                coroutineContext1.saveTranslation()
            }
        } finally {
            lock.unlock(null)
        }
    }

    fun dispatchNestedScroll(scrollXConsumed: Int, scrollYConsumed: Int, scrollXUnconsumed: Int, scrollYUnconsumed: Int, offsetInWindow: IntArray?, type: Int, consumed: IntArray?): Boolean {
        val nestedScrollView = executionContext as NestedScrollView
        // While isInitialized is false, nested scrolling counts as disabled and nothing is
        // dispatched.
        if (!isInitialized) return false
        val viewParent = getNestedScrollParent(type) ?: return false
        // Only a non-zero delta reaches the parent. All-zero deltas reset offsetInWindow to (0, 0)
        // and return false.
        if (scrollXConsumed != 0 || scrollYConsumed != 0 || scrollXUnconsumed != 0 || scrollYUnconsumed != 0) {
            var startX = 0
            var startY = 0
            // The window position is recorded before dispatch so that the shift caused by the
            // parent can be reported afterwards.
            if (offsetInWindow != null) {
                nestedScrollView.getLocationInWindow(offsetInWindow)
                startX = offsetInWindow[0]
                startY = offsetInWindow[1]
            }
            // Without a caller array, the array kept in state is zeroed and reused, so repeated
            // events allocate only once.
            var dXY = if (consumed == null) {
                val newArray = state as IntArray?
                val dXY0 = newArray ?: IntArray(2).also { state = it }
                dXY0[0] = 0
                dXY0[1] = 0
                dXY0
            } else consumed

            // A NestedScrollingParent3 fills dXY with the distance it consumed itself.
            if (viewParent is NestedScrollingParent3) {
                val dispatcher = viewParent as? NestedScrollingParent3
                dispatcher?.onNestedScroll(nestedScrollView, scrollXConsumed, scrollYConsumed, scrollXUnconsumed, scrollYUnconsumed, type, dXY)
            } else {
                // Older parents cannot report consumption, so all unconsumed distance is counted
                // as consumed.
                dXY[0] += scrollXUnconsumed
                dXY[1] += scrollYUnconsumed
                if (viewParent is NestedScrollingParent2) {
                    val callbacks = viewParent as? NestedScrollingParent2
                    callbacks?.onNestedScroll(nestedScrollView, scrollXConsumed, scrollYConsumed, scrollXUnconsumed, scrollYUnconsumed, type)
                } else if (type == 0) {
                    try {
                        viewParent.onNestedScroll(nestedScrollView, scrollXConsumed, scrollYConsumed, scrollXUnconsumed, scrollYUnconsumed)
                    } catch (abstractMethodError: AbstractMethodError) {
                        Log.e("ViewParentCompat", "ViewParent $viewParent does not implement interface method onNestedScroll", abstractMethodError)
                    }
                }
            }

            // Example: the view at (0, 300) before dispatch and at (0, 260) after gives
            // offsetInWindow (0, -40).
            if (offsetInWindow != null) {
                nestedScrollView.getLocationInWindow(offsetInWindow)
                offsetInWindow[0] -= startX
                offsetInWindow[1] -= startY
            }
            return true
        } else if (offsetInWindow != null) {
            offsetInWindow[0] = 0
            offsetInWindow[1] = 0
            return false
        } else {
            return false
        }
    }

    /**
     * Type 0 (touch) maps to the parent in apiClient, type 1 (non-touch) to the parent in
     * coroutineContext, and any other value to null.
     */
    fun getNestedScrollParent(type: Int): ViewParent? {
        return when (type) {
            0 -> apiClient as ViewParent?
            1 -> coroutineContext as ViewParent?
            else -> null
        }
    }

    suspend fun downloadBytes(url: String): ByteArray? {
        ensureAuthSession()
        try {
            val apiClient1 = (apiClient as ApiClient)
            val something = apiClient1.sendRequest(url, emptyMap(), null)
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    suspend fun postBytes(endpoint: String, params: Map<String, String>): ByteArray? {
        ensureAuthSession()
        try {
            val apiClient1 = (apiClient as ApiClient)
            val something = apiClient1.sendRequest(endpoint, params, null)
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    suspend fun fetchWithAccount(url: String, validator: () -> Boolean): ByteArray? {
        ensureAuthSession()
        // A false validator returns before the try, so no request is sent and the cookie store is
        // not written back.
        if (!validator()) {
            AppLogger.report("Account context changed")
            return null
        }
        try {
            val apiClient1 = (apiClient as ApiClient)
            // mutate also receives the validator, with the request as its block.
            val something = apiClient1.mutate(validator) { sendRequest(url, emptyMap(), null) }
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    suspend fun postWithAccount(endpoint: String, body: LinkedHashMap<String, String>, validator: () -> Boolean): ByteArray? {
        ensureAuthSession()
        if (!validator()) {
            AppLogger.report("Account context changed")
            return null
        }
        try {
            val apiClient1 = (apiClient as ApiClient)
            val something = apiClient1.mutate(validator) { sendRequest(endpoint, body, null) }
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    suspend fun fetchWithParams(url: String, json: String, param: String): ByteArray? {
        ensureAuthSession()
        try {
            val apiClient1 = (apiClient as ApiClient)
            val jSON = ApiClient.JSON_MEDIA_TYPE
            val something = (apiClient1).sendRequest(url, json, param, emptyMap())
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    suspend fun requestWithAccount(url: String, method: String, param: String, validator: () -> Boolean): ByteArray? {
        ensureAuthSession()
        if (!validator()) {
            AppLogger.report("Account context changed")
            return null
        }
        try {
            val apiClient1 = (apiClient as ApiClient)
            // Uses the same validator pattern as fetchWithAccount, passing the method and param to
            // the four-argument sendRequest.
            val something = apiClient1.mutate(validator) { sendRequest(url, method, param, emptyMap()) }
            return something as ByteArray?
        } finally {
            syncSessionCookie()
        }
    }

    fun setScrollPosition(index: Int, seekValue: Int) {
        if (index < 0) c63.a("Index should be non-negative ($index)")
        (apiClient as ui5).h(index)
        val state1 = (state as fs3)
        // The page window moves only when the index changes, so repeated calls with the same index
        // leave X untouched.
        if (index != state1.Y) {
            state1.Y = index
            // Rounds down to a multiple of 30. Index 250 gives 240, so lq5.E receives 140 and 370.
            // Index 40 gives 30, and the lower end is clamped, so lq5.E receives 0 and 160.
            val clampedIndex = index / 30 * 30
            val pageRange = lq5.E(Math.max(clampedIndex - 100, 0), clampedIndex + 130)
            state1.X.value = pageRange
        }
        (coroutineContext as ui5).h(seekValue)
    }

    fun computeVisibilityFlags(obB: wk2, view: ud, forcePlacement: Boolean): Int {
        val placementChanges = coroutineContext as ur2
        val flagState = state as xr2
        var flags: Int
        // A nested call made while a computation is running returns 0. The finally resets the flag
        // even when an exception escapes.
        if (isInitialized) return 0
        isInitialized = true
        try {
            val result = (executionContext as ak4).r(obB, view)
            val obsList = result.Y as xa4
            // Stays true only when no change has d or h set. In that case every observer is
            // processed below; otherwise only the observers that lq5.b accepts are processed.
            var hasInvalidNodes = true
            for (i1 in 0 until obsList.f()) {
                val change = obsList.g(i1) as tq5
                if (change.d || change.h) {
                    hasInvalidNodes = false
                    break
                }
            }
            for (i2 in 0 until obsList.f()) {
                val obserer = obsList.g(i2) as tq5
                if (hasInvalidNodes || lq5.b(obserer)) {
                    (apiClient as rp3).B(
                        obserer.c,
                        state as xr2,
                        obserer.i,
                        true
                    )
                    // Placement changes are reported only when flagState holds entries, and
                    // flagState is cleared right after so the next observer starts empty.
                    if (!flagState.X.h()) {
                        placementChanges.a(obserer.a, flagState, lq5.b(obserer))
                        flagState.clear()
                    }
                }
            }
            val hasSemanticsChanges = placementChanges.b(result, forcePlacement)
            // This bit stays false when result.X is true. Otherwise it is set by any observer for
            // which sa5.c(lq5.x(observer, true), 0L) is false and c() is true.
            val computePositionChange = !result.X && run {
                for (i in 0 until obsList.f()) {
                    val observer = obsList.g(i) as tq5
                    if (!sa5.c(lq5.x(observer, true), 0L) && observer.c()) {
                        return@run true
                    }
                }
                false
            }
            val computeSizeChange = run {
                for (j in 0 until obsList.f()) {
                    val observer = obsList.g(j) as tq5
                    if (observer.c()) {
                        return@run true
                    }
                }
                false
            }
            // Packs the three results into bits 0, 1 and 2.
            flags = (if (hasSemanticsChanges) 1 else 0) or ((if (computePositionChange) 1 else 0) shl 1) or ((if (computeSizeChange) 1 else 0) shl 2)
        } finally {
            isInitialized = false
        }
        return flags
    }
}
