/*
 * Runs three coroutine bodies behind one class, picked by caseId: saving a page's text and
 * recording it as a saved edit, recognizing a selected page, and committing a pending edit and
 * then reconciling the cache's edit maps. invoke reads the session store, session key and page
 * from its arguments, builds a fresh instance carrying the same case data, and runs invokeSuspend
 * on it. invokeSuspend is a resumable state machine: state 0 makes the first suspending call, and
 * a resume with state 1 (or 2 in case 2) continues after that call. The shown writes to the
 * cache's maps and pendingSelection happen inside synchronized(cache.stateLock).
 */
package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import unnamed.CacheEntry as OcrSessionController
import unnamed.EditRecord as PendingEdit
import unnamed.SavedEdit as CacheRecord

class CacheEntryCoroutine : SuspendLambda, ComposeLambda {
    /**
     * Picks the body that invoke and invokeSuspend run, and is fixed by the constructor used: 0
     * saves text, 1 recognizes, 2 commits a pending edit.
     */
    val caseId: Int;
    /**
     * Resume point: 0 before the first suspending call, 1 after it, and in case 2 also 2 after
     * confirmPage has been started.
     */
    var state: Int = 0;
    var store: OcrSessionManager? = null;
    /**
     * arg holds the case's payload: a CacheRecord for case 0, a nullable Long request id for case
     * 1, and a PendingEdit for case 2.
     */
    var key: String? = null; val arg: Any?; var pageKey: String? = null; val cache: OcrSessionController;
    constructor(s: String?, j: CacheRecord, v: OcrSessionController, i: Continuation<Any?>?) : super(4, i) {
        caseId = 0;
        pageKey = s;
        arg = j;
        cache = v;
    }
    /**
     * Case 1 leaves pageKey null here, and invoke fills it from its third argument.
     */
    constructor(l: Long?, v: OcrSessionController, i: Continuation<Any?>?) : super(4, i) {
        caseId = 1;
        arg = l;
        cache = v;
    }
    constructor(f: PendingEdit, s: String?, v: OcrSessionController, i: Continuation<Any?>?) : super(4, i) {
        caseId = 2;
        arg = f;
        pageKey = s;
        cache = v;
    }
    /**
     * Each call builds a new instance, so this one's fields stay unchanged. Only case 1 takes its
     * page from the third argument, because cases 0 and 2 carry their page key from construction.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val session = o as OcrSessionManager?
        val sessionKey = o1 as String?
        val page = o2 as String?
        @Suppress("UNCHECKED_CAST")
        val completion = o3 as Continuation<Any?>?
        when (caseId) {
            0 -> {
                val m = CacheEntryCoroutine(pageKey, arg as CacheRecord, cache, completion)
                m.store = session
                m.key = sessionKey
                return m.invokeSuspend(Unit)
            }
            1 -> {
                val m1 = CacheEntryCoroutine(arg as Long?, cache, completion)
                m1.store = session
                m1.key = sessionKey
                m1.pageKey = page
                return m1.invokeSuspend(Unit)
            }
            else -> {
                val m2 = CacheEntryCoroutine(arg as PendingEdit, pageKey, cache, completion)
                m2.store = session
                m2.key = sessionKey
                return m2.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseId) {
            0 -> {
                val store = this.store
                val key = this.key
                val e = CoroutineState.COROUTINE_SUSPENDED
                val state = this.state
                // On a resume, state 1 means editPageText has finished, so only its failure is
                // rethrown before the saved edit is recorded.
                if (state != 0) {
                    if (state != 1) {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val pageKey = this.pageKey
                    val text = (arg as CacheRecord).text
                    // The fields are cleared before suspending, and the locals captured by the
                    // lambda keep the values for the call.
                    this.store = null
                    this.key = null
                    this.state = 1
                    // When the call returns COROUTINE_SUSPENDED, control leaves here and this
                    // lambda is resumed later with state 1. Otherwise it goes straight on to the
                    // cache update.
                    if (suspend { store!!.editPageText(key!!, pageKey!!, text) }.startCoroutineUninterceptedOrReturn(completion()) === e) {
                        return e
                    }
                }
                val cache = this.cache
                val lock = cache.stateLock
                val pageKey = this.pageKey
                val record = arg as CacheRecord
                // The saved edit is recorded only after editPageText returns without failure, and
                // refreshState then runs outside the lock.
                synchronized(lock) {
                    cache.savedEdits.put(pageKey!!, record)
                }
                this.cache.refreshState()
                return Unit
            }
            1 -> {
                val store = this.store
                val key = this.key
                val pageKey = this.pageKey
                val e1 = CoroutineState.COROUTINE_SUSPENDED
                val state = this.state
                if (state != 0) {
                    if (state != 1) {
                        Check.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val requestId = arg as Long?
                    if (requestId != null) {
                        // If isSelectionValid rejects this id for the page, nothing is recognized.
                        if (!cache.isSelectionValid(requestId, pageKey!!)) {
                            return Unit
                        }
                        // When recognition is disabled or featureFlag returns false, the page is
                        // stored as pendingSelection instead, replacing any earlier one.
                        if (!cache.recognitionEnabled || !(cache.featureFlag.invoke() as Boolean)) {
                            // Not allowed to process now: remember the page for later
                            val controller = cache
                            synchronized(controller.stateLock) {
                                controller.pendingSelection = pageKey
                            }
                            return Unit
                        }
                    }
                    this.store = null
                    this.key = null
                    this.pageKey = null
                    this.state = 1
                    if (suspend { store!!.recognizeSession(key!!, pageKey!!) }.startCoroutineUninterceptedOrReturn(completion()) === e1) {
                        return e1
                    }
                }
                return Unit
            }
            else -> {
                val store = this.store
                val key = this.key
                val e2 = CoroutineState.COROUTINE_SUSPENDED
                val state = this.state
                if (state == 2) {
                    ResultKt.throwOnFailure(result)
                } else {
                    if (state != 0) {
                        if (state != 1) {
                            Check.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        val text = (arg as PendingEdit).text
                        // A null text skips editPageText and goes straight to confirmPage with the
                        // edit's saveTime.
                        if (text != null) {
                            val pageKey = this.pageKey
                            // store and key are kept rather than cleared because they are read
                            // back from the fields on resume, and confirmPage still needs them.
                            this.store = store
                            this.key = key
                            this.state = 1
                            if (suspend { store!!.editPageText(key!!, pageKey!!, text) }.startCoroutineUninterceptedOrReturn(completion()) === e2) {
                                return e2
                            }
                        }
                    }
                    val pageKey = this.pageKey
                    val timestamp = (arg as PendingEdit).saveTime
                    this.store = null
                    this.key = null
                    // With state 2, a later resume skips both calls and goes directly to
                    // reconciliation.
                    this.state = 2
                    if (suspend { store!!.confirmPage(key!!, pageKey!!, timestamp); Unit }.startCoroutineUninterceptedOrReturn(completion()) === e2) {
                        return e2
                    }
                }
                val cache = this.cache
                val lock = cache.stateLock
                val pageKey = this.pageKey
                val edit = arg as PendingEdit
                // applied and reload decide what runs after the lock: saving a deferred edit,
                // persisting the page edit, or nothing.
                var applied: PendingEdit? = null
                var reload = 1
                synchronized(lock) {
                    // The pending entry is removed only if it still equals this edit, so a
                    // different edit queued for the page stays in place.
                    if (cache.pendingEdits.get(pageKey) == edit) {
                        cache.pendingEdits.remove(pageKey)
                    }
                    val queued = cache.deferredEdits.remove(pageKey) as PendingEdit?
                    val current = cache.getPageState(pageKey!!)
                    // A deferred edit for the page is always removed, but it is kept for saving
                    // only when it equals the page's current state.
                    if (queued != null && queued == current) {
                        applied = queued
                    }
                    val equals = current.equals(edit)
                    // changed is 0 when the current state has the same text and editTime as the
                    // committed edit, for example both with text "a" and editTime 5.
                    val changed = if (current.text == edit.text && current.editTime == edit.editTime) 0 else 1
                    // The page's saved edit is dropped whenever the current state differs from the
                    // committed edit.
                    if (!equals) {
                        cache.savedEdits.remove(pageKey)
                    }
                    // persistPageEdit is skipped when nothing changed or when a queued edit will
                    // be saved instead.
                    if (changed == 0 || applied != null) {
                        reload = 0
                    }
                }
                // Both calls run outside the lock, and a queued edit takes precedence over
                // persisting.
                if (applied != null) {
                    this.cache.saveEdit(this.pageKey!!, applied!!)
                } else if (reload != 0) {
                    this.cache.persistPageEdit(this.pageKey!!)
                }
                return Unit
            }
        }
    }

    /** This lambda as the completion of the suspend call it makes (the stand-in SuspendLambda is a Continuation of Any?). */
    @Suppress("UNCHECKED_CAST")
    private fun completion(): Continuation<Unit> = this as Continuation<Unit>
}
