/*
 * Runs four unrelated coroutine bodies in one class, chosen by caseIndex: appending the next page
 * of history entries, appending the next page of notifications, suggesting and classifying a text
 * selection, and animating a velocity into an offset. u is the entry point: it calls l to build a
 * fresh instance for the given completion, then runs q with the unit value. q is a resumable state
 * machine in which label records the last suspension point. The mutable fields pendingResult,
 * owner, mode and position hold values across suspensions. When a call returns
 * COROUTINE_SUSPENDED, q returns it at once and is re-entered later with the resumed result.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import cn.brisarel.mobile.feature.history.HistoryRepository
import cn.brisarel.mobile.feature.notifications.NotificationsRepository
import java.util.concurrent.CancellationException

// Bodies of several suspend lambdas merged into one class; caseIndex selects which one runs.
class PagedLoadContinuation : p27, zh2 {
    /**
     * Holds a value that must outlive a suspension. Depending on case and label, that is the
     * TextClassifier or vh6 scope handed in by l, the loaded page in cases 0 and 1, the updated
     * value or controller in cases 2 and 3, or a caught Throwable at label 3.
     */
    @JvmField var pendingResult: Any? = null
    /**
     * Resume point of q: 0 on first entry. Each case sets it just before a call that may suspend,
     * so re-entry continues after that call; labels a case does not expect reach the qb4.m path
     * and return null.
     */
    @JvmField var label = 0
    /**
     * Set at construction and never changed: 0 and 1 come from the first constructor, while 2 and
     * 3 are fixed by the other two.
     */
    @JvmField val caseIndex: Int
    /**
     * The query string in cases 0 and 1, the text in case 2 and the xh6 controller in case 3.
     */
    @JvmField val input: Any?
    @JvmField val requestId: Long
    /**
     * The page already shown in cases 0 and 1, the wo5 helper in case 2 and the p46 offset holder
     * in case 3.
     */
    @JvmField val arg: Any?
    @JvmField var owner: Any? = null
    /**
     * The filter in cases 0 and 1; cases 2 and 3 reuse it to keep the helper or the offset holder
     * while suspended.
     */
    @JvmField var mode: Any? = null
    /**
     * In cases 0 and 1 it is passed to the pager's d or g check; case 2 keeps the selection range
     * in it and case 3 the starting offset.
     */
    @JvmField var position: Long = 0

    /**
     * Used for the paging cases 0 and 1, where the caller passes caseIndex itself; input is the
     * query and arg the page already shown.
     */
    constructor(
        owner: Any?,
        mode: Enum<*>?,
        input: String?,
        position: Long,
        requestId: Long,
        arg: Any?,
        completion: i71?,
        caseIndex: Int,
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        this.owner = owner
        this.mode = mode
        this.input = input
        this.position = position
        this.requestId = requestId
        this.arg = arg
    }

    /**
     * Case 2: the range is kept in requestId and read through w87.f and w87.e to build the
     * selection request.
     */
    constructor(sequence: CharSequence?, range: Long, helper: wo5?, completion: i71?) : super(2, completion) {
        caseIndex = 2
        input = sequence
        requestId = range
        arg = helper
    }

    /**
     * Case 3: the velocity is kept in requestId and read per axis with qq7.b or qq7.c in q.
     */
    constructor(controller: xh6?, offsetHolder: p46?, velocity: Long, completion: i71?) : super(2, completion) {
        caseIndex = 3
        input = controller
        arg = offsetHolder
        requestId = velocity
    }

    /**
     * Builds a fresh copy bound to completion and carries every captured field over, so each call
     * through u starts at label 0 with its own state. In cases 0 and 1, value is dropped; in cases
     * 2 and 3 it becomes pendingResult, which q reads at label 0 as the TextClassifier or the vh6
     * scope.
     */
    override fun l(completion: i71?, value: Any?): i71 {
        when (caseIndex) {
            0 -> {
                val pager = owner as tr2?
                val filter = mode as vo2?
                val query = input as String?
                val position = this.position
                val page = arg as rp2?
                return PagedLoadContinuation(pager, filter, query, position, requestId, page, completion, 0)
            }
            1 -> {
                val pager = owner as a45?
                val filter = mode as r25?
                val query = input as String?
                val position = this.position
                val page = arg as e35?
                return PagedLoadContinuation(pager, filter, query, position, requestId, page, completion, 1)
            }
            2 -> {
                val next = PagedLoadContinuation(input as CharSequence?, requestId, arg as wo5?, completion)
                next.pendingResult = value
                return next
            }
            else -> {
                val next = PagedLoadContinuation(input as xh6?, arg as p46?, requestId, completion)
                next.pendingResult = value
                return next
            }
        }
    }

    /**
     * Before suspending, each branch sets label and stores what later steps need in fields,
     * because locals are lost when q returns COROUTINE_SUSPENDED.
     */
    override fun q(result: Any?): Any? {
        val unit: Any = am7.a
        val suspended: Any = e91.COROUTINE_SUSPENDED
        when (caseIndex) {
            // ---- load the next history page and append the entries not shown yet ----
            0 -> {
                // This is the page shown when the request started. Its items are the base for
                // de-duplication, and it is put back on failure.
                val page = arg as rp2
                val items = page.a
                val position = this.position
                val pager = owner as tr2
                val failure: Throwable
                val stillCurrent: Any?
                if (label == 3) {
                    // Label 3 means the load failed and the later pager.d check suspended; the
                    // failure was kept in pendingResult, and result is the check's Boolean.
                    failure = pendingResult as Throwable
                    jf5.p(result)
                    stillCurrent = result
                } else {
                    // Label 3 is handled above, so only 0, 1 and 2 may continue here.
                    if (label != 0 && label != 1 && label != 2) {
                        qb4.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        jf5.p(result)
                    }
                    // Everything from the repository call through the state update runs inside
                    // this try. Any Throwable escaping it, other than CancellationException, is
                    // handled below instead of ending the coroutine.
                    val caught = try {
                        val loaded: dq2
                        val current: Any?
                        if (label == 2) {
                            loaded = pendingResult as dq2
                            jf5.p(result)
                            current = result
                        } else {
                            val fetched: Any?
                            if (label == 0) {
                                val source = pager.a
                                val pageIndex = pager.i
                                val filter = mode as vo2
                                val query = input as String
                                // label is set before the call so that a resume enters the label 1
                                // branch with the fetched page as result.
                                label = 1
                                // pager.i goes in as the page index. It is advanced only after a
                                // successful merge below, so a failed or stale load requests the
                                // same index next time.
                                fetched = (source.Y as HistoryRepository).loadPage(pageIndex, 20, filter, query, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                            } else {
                                jf5.p(result)
                                fetched = result
                            }
                            loaded = fetched as dq2
                            // Saved because pager.d may suspend, and the page is still needed
                            // after it.
                            pendingResult = loaded
                            label = 2
                            current = pager.d(position, this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        // A false check drops the loaded page without any state change.
                        if (current as Boolean) {
                            // A requestId different from pager.n marks this load as stale, so it
                            // returns without touching the state or pager.i.
                            if (requestId != pager.n) {
                                return unit
                            }
                            // Entries already shown are skipped by their a field. For example,
                            // shown keys 1, 2, 3 and loaded keys 3, 4 give fresh = [4].
                            val knownIds = HashSet<Any?>()
                            for (entry in items) {
                                knownIds.add((entry as kr2).a)
                            }
                            val fresh = ArrayList<Any?>()
                            for (entry in loaded.a) {
                                if (!knownIds.contains((entry as kr2).a)) {
                                    fresh.add(entry)
                                }
                            }
                            // Merged from the shown items and only the new entries; the new rp2
                            // takes the loaded page's b value and false as its third argument.
                            val merged = gx0.g1(items, fresh)
                            pager.i++
                            val state = pager.e
                            state.m(
                                null,
                                nr2.a(
                                    state.value as nr2, null, null, null,
                                    rp2(loaded.b, merged, false), null, false, false, null, null, false,
                                    null, 4087,
                                ),
                            )
                            return unit
                        }
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                    // Cancellation is rethrown so it is never reported as a load error.
                    if (caught is CancellationException) {
                        throw caught
                    }
                    // The failure is kept across the pager.d call below, which runs with label 3.
                    pendingResult = caught
                    label = 3
                    stillCurrent = pager.d(position, this)
                    if (stillCurrent === suspended) {
                        return suspended
                    }
                    failure = caught
                }
                // The error state is applied only if the check passes and no newer request has
                // replaced this one.
                if (stillCurrent as Boolean && requestId == pager.n) {
                    val state = pager.e
                    val current = state.value as nr2
                    // When tr2.e accepts the failure, the page becomes wp2.a; otherwise the page
                    // shown before the request is put back.
                    val restored: xp2 = if (tr2.e(failure)) {
                        wp2.a
                    } else {
                        rp2(page.b, page.a, false)
                    }
                    state.m(
                        null,
                        nr2.a(
                            current, null, null, null, restored, null, false, false, null,
                            tr2.h(failure, 2131689968, false), false, null, 3831,
                        ),
                    )
                }
                return unit
            }
            // ---- load the next notifications page and append the entries not shown yet ----
            1 -> {
                // Mirrors case 0 with a45 and NotificationsRepository: pager.g(position, this) is
                // the check, and pager.j holds the current request id.
                val page = arg as e35
                val items = page.a
                val position = this.position
                val pager = owner as a45
                val failure: Throwable
                val stillCurrent: Any?
                if (label == 3) {
                    failure = pendingResult as Throwable
                    jf5.p(result)
                    stillCurrent = result
                } else {
                    if (label != 0 && label != 1 && label != 2) {
                        qb4.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (label == 0) {
                        jf5.p(result)
                    }
                    val caught = try {
                        val loaded: p35
                        val current: Any?
                        if (label == 2) {
                            loaded = pendingResult as p35
                            jf5.p(result)
                            current = result
                        } else {
                            val fetched: Any?
                            if (label == 0) {
                                val source = pager.a
                                val filter = mode as r25
                                val query = input as String
                                label = 1
                                // Unlike case 0, no page index is passed here; instead, the a45
                                // pager's g field is set from the result below.
                                fetched = (source.Y as NotificationsRepository).loadPage(filter, query, 20, this)
                                if (fetched === suspended) {
                                    return suspended
                                }
                            } else {
                                jf5.p(result)
                                fetched = result
                            }
                            loaded = fetched as p35
                            pendingResult = loaded
                            label = 2
                            current = pager.g(position, this)
                            if (current === suspended) {
                                return suspended
                            }
                        }
                        if (current as Boolean) {
                            // Stale when requestId differs from pager.j, in which case nothing is
                            // written, not even pager.g.
                            if (requestId != pager.j) {
                                return unit
                            }
                            // Stored before the merge. The same b value decides hasMore below, so
                            // a null b gives hasMore = false.
                            pager.g = loaded.b
                            val knownIds = HashSet<Any?>()
                            for (entry in items) {
                                knownIds.add((entry as d35).a)
                            }
                            val state = pager.c
                            val currentState = state.value as w35
                            val fresh = ArrayList<Any?>()
                            for (entry in loaded.a) {
                                if (!knownIds.contains((entry as d35).a)) {
                                    fresh.add(entry)
                                }
                            }
                            val merged = gx0.g1(items, fresh)
                            val hasMore = loaded.b != null
                            state.m(
                                null,
                                w35.a(
                                    currentState, null, e35(merged, false, hasMore), 0, null, null, false,
                                    false, null, false, false, null, 4093,
                                ),
                            )
                            return unit
                        }
                        return unit
                    } catch (e: Throwable) {
                        e
                    }
                    // As in case 0, cancellation passes straight through.
                    if (caught is CancellationException) {
                        throw caught
                    }
                    pendingResult = caught
                    label = 3
                    stillCurrent = pager.g(position, this)
                    if (stillCurrent === suspended) {
                        return suspended
                    }
                    failure = caught
                }
                // On failure, a passing check and a current request replace the page. It becomes
                // j35.a when a45.a accepts the failure, and otherwise a value built by e35.a from
                // the old page.
                if (stillCurrent as Boolean && requestId == pager.j) {
                    val state = pager.c
                    state.m(
                        null,
                        w35.a(
                            state.value as w35, null,
                            if (a45.a(pager, failure)) j35.a else e35.a(page, null, false, 5), 0,
                            null, null, false, false, a45.e(pager, failure, 2131690825), false, false, null, 3965,
                        ),
                    )
                }
                return unit
            }
            // ---- suggest a text selection and, where available, its classification ----
            2 -> {
                // Label 0 suggests a selection; labels 1 and 2 are the resumes after the lock and
                // after wo5.a. Every path ends by returning w87(range).
                val text = input as CharSequence
                var helper = arg as wo5
                val range: Long
                when (label) {
                    0 -> {
                        jf5.p(result)
                        // The classifier arrives through pendingResult, which l set from the value
                        // u received.
                        val classifier = pendingResult as TextClassifier
                        wr1.z()
                        // The request covers the part of text given by w87.f and w87.e applied to
                        // requestId, with helper.c() as default locales.
                        val builder = wr1.o(text, w87.f(requestId), w87.e(requestId))
                            .setDefaultLocales(helper.c())
                        val sdkInt = Build.VERSION.SDK_INT
                        // From API 31, yh4.x is applied to the builder, and only there can the
                        // returned selection carry a textClassification.
                        if (sdkInt >= 31) {
                            yh4.x(builder)
                        }
                        val selection = classifier.suggestSelection(builder.build())
                        // Built from the suggested start and end indices; this range, not
                        // requestId, is what the case returns.
                        range = qa5.a(selection.selectionStartIndex, selection.selectionEndIndex)
                        // Below API 31, or with no classification attached, the work is handed to
                        // wo5.a with the classifier, and the range is returned without taking the
                        // lock.
                        if (sdkInt < 31 || selection.textClassification == null) {
                            val sameText = input as CharSequence
                            position = range
                            label = 2
                            if (wo5.a(helper, sameText, range, classifier, this) === suspended) {
                                return suspended
                            }
                            return w87(range)
                        }
                        val classification = selection.textClassification
                        val updated = helper.b(text, range, classification)
                        val lock = helper.e
                        // The updated value, the lock, the helper and the range are kept in fields
                        // so the label 1 resume can finish the update after lock.c suspends.
                        pendingResult = updated
                        owner = lock
                        mode = helper
                        position = range
                        label = 1
                        if (lock.c(this) === suspended) {
                            return suspended
                        }
                        // helper.g is set only while the lock is held. lock.i(null) runs in
                        // finally, so a failing setValue still releases it.
                        try {
                            helper.g.setValue(updated)
                        } finally {
                            lock.i(null)
                        }
                    }
                    // Resume after lock.c: the saved fields replace the locals from label 0, and
                    // the same guarded update runs.
                    1 -> {
                        range = position
                        helper = mode as wo5
                        val lock = owner as rx4
                        val updated = pendingResult as g57
                        jf5.p(result)
                        try {
                            helper.g.setValue(updated)
                        } finally {
                            lock.i(null)
                        }
                    }
                    // Resume after wo5.a: only the range saved in position is needed.
                    2 -> {
                        range = position
                        jf5.p(result)
                    }
                    else -> {
                        qb4.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return w87(range)
            }
            // ---- animate with the given velocity and apply the consumed delta to the offset ----
            else -> {
                // Label 0 starts the animation and label 1 resumes with its result. Both end by
                // adding the consumed delta to the offset read before the animation.
                val horizontal = qe5.Horizontal
                val offsetHolder: p46
                val controller: xh6
                val deltaSource: xh6
                val start: Long
                val consumed: Any?
                if (label != 0) {
                    if (label != 1) {
                        qb4.m("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    start = position
                    offsetHolder = mode as p46
                    controller = owner as xh6
                    deltaSource = pendingResult as xh6
                    jf5.p(result)
                    consumed = result
                } else {
                    jf5.p(result)
                    val scope = pendingResult as vh6
                    controller = input as xh6
                    // ct3 is built from the controller and the scope passed in through
                    // pendingResult.
                    val onDelta = ct3(1, controller, scope)
                    offsetHolder = arg as p46
                    val animation = controller.c
                    start = offsetHolder.X
                    // Only one value taken from requestId is used: qq7.b for a horizontal
                    // controller, qq7.c otherwise.
                    val velocity = controller.e(
                        if (controller.d == horizontal) qq7.b(requestId) else qq7.c(requestId),
                    )
                    // The controller, offset holder and start are saved in fields because td4.R
                    // may suspend.
                    pendingResult = controller
                    owner = controller
                    mode = offsetHolder
                    position = start
                    label = 1
                    // label 1 is set first so that a resume lands in the branch above with this
                    // call's result.
                    consumed = td4.R(animation.b, bg1(velocity, animation, onDelta, null), this)
                    if (consumed === suspended) {
                        return suspended
                    }
                    deltaSource = controller
                }
                // The call's result is read as a Number, converted to a float and passed through
                // the controller's e method.
                val delta = deltaSource.e((consumed as Number).toFloat())
                // The new offset is computed from start, not the current X, with the delta on one
                // axis: the second argument for horizontal, the third otherwise.
                offsetHolder.X = if (controller.d == horizontal) {
                    qq7.a(start, delta, 0.0f, 2)
                } else {
                    qq7.a(start, 0.0f, delta, 1)
                }
                return unit
            }
        }
    }

    /**
     * Every call gets a new instance from l, so this instance's label and fields are never reused;
     * q then runs from label 0 with unit as the result.
     */
    override fun u(value: Any?, completion: Any?): Any? {
        val unit = am7.a
        when (caseIndex) {
            0 -> {
                val scope = value as d91?
                return (l(completion as i71?, scope) as PagedLoadContinuation).q(unit)
            }
            1 -> {
                val scope = value as d91?
                return (l(completion as i71?, scope) as PagedLoadContinuation).q(unit)
            }
            2 -> {
                val classifier = value as TextClassifier?
                return (l(completion as i71?, classifier) as PagedLoadContinuation).q(unit)
            }
            else -> {
                val scope = value as vh6?
                return (l(completion as i71?, scope) as PagedLoadContinuation).q(unit)
            }
        }
    }
}
