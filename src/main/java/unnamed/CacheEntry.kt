/*
 * Holds the screen-side state of one document's offline OCR session. The engine's latest observed
 * session (document) is overlaid with local page text edits and page transforms in applySession,
 * and computeState turns the result into the ScreenState published on _state. Engine work is
 * launched on scope, and startRecognitionJob chains each block after the previous queue tail. The
 * counters requestSequence, reviewGeneration and recognitionGeneration are bumped on each new
 * request, so the is*Current and isSelectionValid checks can tell an older request's work from the
 * current one. The edit maps and counters are guarded by stateLock, the queue tail by queueLock,
 * session opening by mutex and busyTokens by its own monitor.
 */
package unnamed

import android.net.Uri
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.ErrorCode as PdfError
import unnamed.ImportErrorCode as ErrorCode
import unnamed.OcrLoadingState as LoadingState
import unnamed.OcrPage as Page
import unnamed.OcrPagePhase as PageStatus
import unnamed.OcrSessionKey as WriteRequest
import unnamed.PageTransform as NavigationTransform

/** A block the recognition queue runs: the engine, the owner hash and the source (session) id. */
typealias RecognitionBlock = suspend (OcrSessionManager, String, String) -> Unit

/**
 * featureFlag is re-read on each entry point that checks it, so switching it off stops those calls
 * from starting new work. autoRecognizeEnabled is read only by deferSelection.
 */
class CacheEntry(
    @JvmField val engine: OcrSessionManager,
    @JvmField val documentId: String,
    val languageTag: String,
    val modelId: String,
    val scope: CoroutineScope,
    @JvmField val featureFlag: () -> Boolean,
    val autoRecognizeEnabled: Boolean
) {
    var sessionId: Long = 0
    // 当前界面状态
    val _state = MutableStateFlow<ScreenState>(IdleState)
    // 对外暴露的不可变状态流
    val state: StateFlow<ScreenState> = _state.asStateFlow()
    /** The state as the settings screen collects it (SettingsScreenContent case 5). */
    @JvmField val publicState: a36 = StateView(state)

    // 持有中的忙碌令牌
    val busyTokens = LinkedHashSet<Any>()
    /**
     * Set to true under the busyTokens monitor whenever a token is added. The token itself is
     * handed to the BusyToken or BusyRelease callbacks.
     */
    val _busy = MutableStateFlow(false)
    // 是否有任务持有忙碌令牌
    val busy: StateFlow<Boolean> = _busy.asStateFlow()
    /** The busy flag as the settings screen collects it (SettingsScreenContent case 5). */
    @JvmField val busyView: a36 = StateView(busy)

    // 当前选中页面ID
    var selectedPageId: String? = null
    // 阶段状态（整理/审核阶段）
    var stageState: StageState? = null
    // 请求序列号（用于校验文本任务）
    var requestSequence: Long = 0L
    // 当前文本任务对应的会话ID
    var pendingSourceId: String? = null
    // 目标会话代数（用于验证目标识别请求有效性）
    var reviewGeneration: Long = 0L
    // 识别生成代数（用于验证识别请求有效性）
    var recognitionGeneration: Long = 0L
    // 待自动继续识别的会话ID
    var pendingSelection: String? = null
    // 外部指定的会话ID
    @Volatile
    var manualText: String? = null

    // 打开会话时使用的互斥锁
    val mutex = Mutex()
    // 用于保护识别任务队列的同步锁
    val queueLock = Any()
    // 用于保护内部状态修改的同步锁
    @JvmField val stateLock = Any()

    // 使用Job管理异步任务
    // Its setter keeps another JVM name: setRecognitionJob is the method below, as the screen calls it.
    @set:JvmName("replaceRecognitionJob")
    var recognitionJob: Job? = null
    // 识别任务队列的尾部
    var recognitionQueue: CompletableDeferred<Boolean>? = null
    /**
     * The job started by startTextJob. It is cancelled and replaced on each new text job, and it
     * is also cancelled by startRecognition and reportError.
     */
    var writeJob: Job? = null
    // 每页任务集合（页面ID->Job）
    @JvmField val pageJobs = mutableMapOf<String, Job>()
    // 已打开的识别会话ID
    @Volatile
    var recognizedText: String? = null
    // 目标会话ID
    @Volatile
    var targetText: String? = null
    // 当前识别任务
    var pageRecognitionJob: Job? = null
    // 是否启用自动识别
    @Volatile
    var recognitionEnabled: Boolean = true

    // 存储每页的编辑文本（页面ID->编辑文本）
    @JvmField val editedTexts = mutableMapOf<String, String>()
    // 存储每页的编辑时间戳（页面ID->时间戳）
    val editedTimes = mutableMapOf<String, Long>()
    // 保存中的编辑快照（页面ID->快照）
    val savedEdits = mutableMapOf<String, SavedEdit>()
    // 变换保存时取得的序号（页面ID->序号）
    @JvmField val lastSavedTimes = mutableMapOf<String, Long>()
    // 本地页面变换（页面ID->变换）
    val reviewStates = mutableMapOf<String, NavigationTransform>()

    // 正在保存的编辑（页面ID->编辑记录）
    @JvmField val pendingEdits = mutableMapOf<String, EditRecord>()
    // 等待会话确认的编辑（页面ID->更新记录）
    val pendingUpdates = mutableMapOf<String, PendingUpdate>()
    // 延迟保存的编辑（页面ID->编辑记录）
    @JvmField val deferredEdits = mutableMapOf<String, EditRecord>()

    init {
        // 分配后未被使用的映射
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
    }

    /**
     * The last raw session given to applySession, without local overlays. refreshState re-applies
     * it and reset clears it. It is read and written under stateLock.
     */
    var document: OcrObservation? = null

    // 应用会话状态更新（重新应用到state）
    fun applySession(session: OcrObservation) {
        // The whole merge and the state computation run under stateLock, so the maps, the
        // selection and the stage are read as one consistent set. Only the assignment to _state
        // happens after the lock is released.
        val next = synchronized(stateLock) {
            // 更新文档会话
            document = session
            // 如果阶段状态不匹配，重置阶段状态
            if (stageState?.sessionId != session.sessionId) {
                // A stage chosen for an earlier session is dropped, so computeState falls back to
                // the session's own stage.
                stageState = null
            }
            // 当前会话的页面ID集合
            val validPageIds = session.pages.map { it.id }.toSet()
            // 丢弃已不存在页面的本地状态
            editedTexts.keys.retainAll(validPageIds)
            // Local state for pages that are no longer in the session is dropped. pendingEdits,
            // pendingUpdates, deferredEdits and lastSavedTimes are not pruned here.
            editedTimes.keys.retainAll(validPageIds)
            savedEdits.keys.retainAll(validPageIds)
            reviewStates.keys.retainAll(validPageIds)
            // Page jobs of removed pages are cancelled as well as removed. The keys are first
            // copied by filter, so the map is not changed while it is being iterated.
            pageJobs.keys.filter { it !in validPageIds }.forEach { pageJobs.remove(it)?.cancel() }
            // 遍历页面，更新本地编辑状态
            session.pages.forEach { page ->
                val saved = savedEdits[page.id]
                // 本地编辑已保存且会话文本一致时清除编辑
                if (saved != null && !pendingEdits.containsKey(page.id) && !pendingUpdates.containsKey(page.id)) {
                    // A saved local edit is dropped only when all of these hold: nothing is saving
                    // or awaiting confirmation for the page, the edit is unchanged since its
                    // snapshot (same time and same text), and the session already shows that text.
                    // A newer edit keeps the overlay.
                    val editTime = editedTimes[page.id]
                    if (editTime == saved.editTime &&
                        editedTexts[page.id] == saved.text &&
                        page.text == saved.text
                    ) {
                        editedTexts.remove(page.id)
                        editedTimes.remove(page.id)
                        savedEdits.remove(page.id)
                    }
                }
                // 会话中的变换已与本地一致时移除本地变换
                if (reviewStates[page.id] == page.transform) {
                    reviewStates.remove(page.id)
                }
            }
            // 处理已确认的待保存编辑
            pendingUpdates.toList().forEach { (id, update) ->
                val pageIndex = session.pages.indexOfFirst { it.id == id }
                // An update whose page has left the session stays in pendingUpdates; it is not
                // removed here.
                if (pageIndex >= 0) {
                    val page = session.pages[pageIndex]
                    // 页面已确认且文本一致时清除本地编辑
                    if (page.status == PageStatus.CONFIRMED && page.text == update.trimmedText) {
                        // saved is true only when no newer edit or transform save happened since
                        // the update was queued. The edit time and the save token must both match,
                        // and when an edit time was recorded the local text must still be the text
                        // that was sent. For example, an update with editTime 5 and saveTime 9
                        // matches only while editedTimes holds 5 and lastSavedTimes holds 9.
                        val saved =
                            editedTimes[id] == update.editTime &&
                            lastSavedTimes[id] == update.saveTime &&
                            (update.editTime == null || editedTexts[id] == update.text)
                        // The overlay is cleared only if the text also matches. This holds even
                        // when the update's editTime was null.
                        if (saved && editedTexts[id] == update.text) {
                            editedTexts.remove(id)
                            editedTimes.remove(id)
                            savedEdits.remove(id)
                        }
                        // The save token is consumed once its confirmation has matched.
                        if (saved) lastSavedTimes.remove(id)
                        // 选中页已确认时切换到下一个待审核页
                        if (saved && selectedPageId == id) {
                            // After the selected page is confirmed, selection moves to the next
                            // reviewable, unconfirmed page after it. If there is none, it wraps to
                            // the first such page from the start, and if none is left it stays on
                            // the same page. For example, with A confirmed, B just confirmed and
                            // selected, and C needing review, selection moves to C.
                            selectedPageId = session.pages.drop(pageIndex + 1)
                                .firstOrNull { it.isReviewable() && it.status != PageStatus.CONFIRMED }?.id
                                ?: session.pages.firstOrNull { it.isReviewable() && it.status != PageStatus.CONFIRMED }?.id
                                ?: id
                        }
                        // The update is removed once its page is confirmed with the trimmed text,
                        // whether or not it was still current.
                        pendingUpdates.remove(id)
                    }
                }
            }
            // 确保选中页存在
            if (selectedPageId !in validPageIds) {
                // A selection that is missing or unknown falls to the first unconfirmed page. If
                // every page is confirmed it falls to the last page, and an empty session gives
                // null.
                selectedPageId = session.pages.firstOrNull { it.status != PageStatus.CONFIRMED }?.id
                    ?: session.pages.lastOrNull()?.id
            }
            // 构建最终会话（应用所有编辑和变换）
            val pages = session.pages.map { page ->
                val status = if (editedTimes.containsKey(page.id) && page.status == PageStatus.CONFIRMED)
                    // A confirmed page that has a local edit time is shown as needing review
                    // again, because the local edit has not been confirmed.
                    PageStatus.REVIEW_REQUIRED else page.status
                page.copy(
                    status = status,
                    transform = reviewStates[page.id] ?: page.transform,
                    text = editedTexts[page.id] ?: page.text,
                    file = if (editedTimes.containsKey(page.id) || reviewStates.containsKey(page.id)) null else page.file
                )
            }
            // Pages with a local edit time or a local transform get a null file. This overlaid
            // copy is what goes to computeState, while document keeps the raw session.
            val finalSession = session.copy(pages = pages)
            computeState(finalSession, selectedPageId, stageState?.stage)
        }
        _state.value = next
    }

    // 刷新状态（重新计算UI状态）
    fun refreshState() {
        // Re-merges the last raw session with the current local maps. Before any session has
        // arrived it does nothing.
        val session = synchronized(stateLock) { document } ?: return
        applySession(session)
    }

    // 请求停止当前会话的识别
    fun dispatchRecognize() {
        // The session to stop is the target first, then the opened session, then the manually
        // given one. If none of them is set, nothing is sent.
        val target = targetText ?: recognizedText ?: manualText ?: return
        // Acts only while recognition is shown as running or loading, or while a tracked
        // recognition job is still active.
        if (!((_state.value is RecognizingState) || _state.value == LoadingState ||
                synchronized(stateLock) {
                    pageRecognitionJob?.isActive == true
                })) return
        // If requestCancel returns false, the tracked recognition job is cancelled locally
        // instead.
        if (!engine.requestCancel(WriteRequest(documentId, target))) {
            synchronized(stateLock) {
                pageRecognitionJob
            }?.cancel()
        }
    }

    // 开始识别目标会话（清除当前状态并触发识别）
    fun startRecognition(fp: String) {
        val engine = this.engine
        // cancelPending bumps recognitionGeneration, and reviewGeneration is bumped below.
        // Together these make deferred resumes and jobs captured with the old values fail their
        // generation checks.
        cancelPending()
        matchJob?.cancel()
        matchJob = null
        recognitionJob?.cancel()
        writeJob?.cancel()
        val generation: Long
        synchronized(stateLock) {
            // requestSequence is bumped, so a running text job's isEditCurrent check fails.
            requestSequence++
            pendingSourceId = null
            reviewGeneration++
            this.targetText = fp
            stageState = null
            // The new reviewGeneration is captured under the same lock. It is handed to
            // OcrScanCoroutine together with the target.
            generation = reviewGeneration
        }
        _state.value = LoadingState
        recognitionJob = scope.launch { OcrScanCoroutine(engine, documentId, fp, this@CacheEntry, generation) }
    }

    // 开始整理
    fun startOrganizing() {
        synchronized(stateLock) {
            // Acts only from review: if the shown state is not a ReviewState, the call does
            // nothing. The stage is tied to the current session id, so applySession drops it for
            // any other session.
            val currentState = _state.value as? ReviewState ?: return
            stageState = StageState(currentState.session.sessionId, Stage.ORGANIZING)
        }
        refreshState()
    }

    // 重新识别（带重试）
    fun retryRecognition(key: Boolean, value: RecognitionBlock) {
        // Nothing runs when the flag is off. Nothing runs either while a manual session is active,
        // as checked below.
        if (!featureFlag()) return
        val engine = this.engine
        val documentId = this.documentId
        if (isManualInputActive()) return
        // recognitionGeneration is captured before launching and handed to the coroutine. Any
        // later cancelPending bumps it.
        val generation = synchronized(stateLock) { recognitionGeneration }
        val target = targetText
        // With no target and nothing loading, the previous recognition is cancelled and replaced
        // by a busy-tracked retry. With a target, the block is instead passed with the running
        // recognition job and the current reviewGeneration to RetryWithTargetCoroutine. A target
        // without a recognition job, or a loading state without a target, does nothing.
        if (target == null && _state.value != LoadingState) {
            matchJob?.cancel()
            matchJob = null
            recognitionJob?.cancel()
            recognitionJob = launchRecognitionJob(
                OcrRetryCoroutine(this, engine, documentId, value, generation, key, null)
            )
        } else if (target != null) recognitionJob?.let { job ->
            val currentGeneration = synchronized(stateLock) { reviewGeneration }
            matchJob?.cancel()
            matchJob = launchRecognitionJob(
                RetryWithTargetCoroutine(
                    job, this,
                    target, currentGeneration,
                    value, engine,
                    documentId, generation, key, null
                )
            )
        }
    }

    // 识别指定页面（页面ID）
    fun startPageJob(pageId: String) {
        // Started lazily, so the job is registered in pageJobs and its completion callback is
        // attached before it can run.
        val page = scope.launch(start = CoroutineStart.LAZY, block = PageJobCoroutine(this, pageId, null, 27))
        synchronized(stateLock) {
            // 如果之前已存在，则先取消
            pageJobs.remove(pageId)?.cancel()
            // At most one job is kept per page: an earlier job for the same page is cancelled and
            // replaced.
            pageJobs[pageId] = page
        }
        page.invokeOnCompletion(PageJobCallback(this, pageId, page, 3))
        page.start()
    }

    // 识别给定的页面
    fun recognizeSelected(pageIds: List<Uri>) {
        if (!featureFlag()) return
        // An empty pick is reported as an empty-selection failure instead of starting recognition.
        if (pageIds.isEmpty()) {
            reportError(ImportException(ErrorCode.EMPTY_SELECTION), false)
            return
        }
        // The selected images imported into the session (the screen's import block, OcrPageListTask kind 0).
        retryRecognition(false, OcrPageListTask(pageIds, null, 0) as RecognitionBlock)
    }

    // 选择页面（切换当前编辑页面）
    fun selectPage(pageId: String) {
        synchronized(stateLock) {
            val currentSession = document ?: return
            if (currentSession.pages.isEmpty()) return
            // Only a page of the current session in a reviewable status (review required,
            // confirmed or failed) can be selected. Selecting it also switches the stage to
            // review.
            currentSession.pages.firstOrNull { it.id == pageId && it.isReviewable() }
                ?: return
            selectedPageId = pageId
            stageState = StageState(currentSession.sessionId, Stage.REVIEW)
        }
        refreshState()
    }

    // 报告错误（更新状态）
    fun reportError(exc: Exception, isPdf: Boolean) {
        // Bumping requestSequence here, and cancelling writeJob below, make the current text job
        // fail its isEditCurrent check.
        synchronized(stateLock) {
            requestSequence++
            pendingSourceId = null
        }
        writeJob?.cancel()
        // Maps the exception to the failure that is shown. The source-too-large and unreadable
        // cases depend on isPdf, and any other exception type becomes an unreadable PDF or image.
        // For example, an ImportException with SOURCE_TOO_LARGE and isPdf false becomes
        // IMAGE_SOURCE_TOO_LARGE.
        val error = when (exc) {
            is ImportException -> when (exc.error) {
                ErrorCode.EMPTY_SELECTION -> ImportFailure.EMPTY_SELECTION
                ErrorCode.UNSUPPORTED -> ImportFailure.UNSUPPORTED_SOURCE
                ErrorCode.SOURCE_TOO_LARGE -> if (isPdf) ImportFailure.PDF_SOURCE_TOO_LARGE else ImportFailure.IMAGE_SOURCE_TOO_LARGE
                ErrorCode.SOURCE_DIMENSIONS_EXCEEDED -> ImportFailure.SOURCE_DIMENSIONS_EXCEEDED
                ErrorCode.PAGE_LIMIT_EXCEEDED -> ImportFailure.SESSION_PAGE_LIMIT_EXCEEDED
                ErrorCode.SESSION_LIMIT_EXCEEDED -> ImportFailure.SESSION_BYTES_LIMIT_EXCEEDED
                ErrorCode.INSUFFICIENT_STORAGE -> ImportFailure.INSUFFICIENT_STORAGE
                ErrorCode.UNREADABLE_SOURCE -> if (isPdf) ImportFailure.UNREADABLE_PDF else ImportFailure.UNREADABLE_IMAGE
            }
            is BundleException -> when (exc.error) {
                PdfError.ENCRYPTED -> ImportFailure.ENCRYPTED_PDF
                PdfError.CORRUPT, PdfError.PAGE_OUT_OF_RANGE -> ImportFailure.UNREADABLE_PDF
                PdfError.EMPTY -> ImportFailure.EMPTY_PDF
                PdfError.TOO_MANY_PAGES -> ImportFailure.SESSION_PAGE_LIMIT_EXCEEDED
                PdfError.RENDER_LIMIT_EXCEEDED -> ImportFailure.PDF_RENDER_LIMIT_EXCEEDED
                PdfError.SERVICE_DIED -> ImportFailure.PDF_SERVICE_UNAVAILABLE
            }
            else -> if (isPdf) ImportFailure.UNREADABLE_PDF else ImportFailure.UNREADABLE_IMAGE
        }
        publishError(error)
    }

    // A failed step of the queue (its default failure action): recognition failed.
    fun showFormalRecoveryFailure(error: Throwable) {
        // Every throwable maps to the same RECOGNITION_FAILED failure.
        publishError(ImportFailure.RECOGNITION_FAILED)
    }

    // 发布错误（更新UI状态）
    fun publishError(error: ImportFailure) {
        // The second flag is true when any of the opened, target or manual session ids is set.
        val hasRecognizedResult = recognizedText != null || this.targetText != null ||
                manualText != null
        _state.value = CaptureError(error, hasRecognizedResult)
    }

    // 尝试继续待恢复的识别
    fun tryPendingSelection(): Boolean {
        // Resumes only while automatic recognition is enabled (pause clears it) and the flag is
        // on. The deferred session id and the generation are read together under stateLock.
        if (!recognitionEnabled || !featureFlag()) return false
        val sourceId: String
        val generation: Long
        synchronized(stateLock) {
            sourceId = pendingSelection ?: return false
            generation = recognitionGeneration
        }
        // The deferred id must still be the opened session, with no target, no active manual
        // session, no error shown and an unchanged recognitionGeneration. Otherwise the id stays
        // stored and false is returned.
        if (isSelectionValid(generation, sourceId)) {
            resumeRecognition(generation)
            return true
        }
        return false
    }

    // 恢复识别（从中断点继续）
    fun resumeRecognition(generation: Long?) {
        if (!featureFlag()) return
        synchronized(stateLock) {
            // The pending resume is consumed and the stage is reset. Selection jumps to the first
            // pending page, if there is one, before the state is refreshed.
            pendingSelection = null
            stageState = null
            document?.let { session ->
                session.pages.firstOrNull { it.status == PageStatus.PENDING }?.let { page ->
                    selectedPageId = page.id
                }
            }
        }
        refreshState()
        // The resume block is queued behind earlier engine work on the opened session. With no
        // opened session, startRecognitionJob returns null and setRecognitionJob ignores it.
        val job = startRecognitionJob(null, ResumeCallback(this, 3), false, (CacheEntryCoroutine(generation, this, null) as RecognitionBlock))
        setRecognitionJob(job)
    }

    // 保存变换（变换状态持久化）
    fun saveReviewState(pageId: String, transform: NavigationTransform) {
        // The engine's token is recorded first as this page's save marker. applySession later
        // compares it with a pending update's saveTime.
        val token = engine.issueConfirmationToken(documentId, pageId)
        synchronized(stateLock) {
            lastSavedTimes[pageId] = token
        }
        // The transform is overlaid locally at once, so the refreshed state shows it before the
        // engine has stored it.
        synchronized(stateLock) {
            reviewStates[pageId] = transform
        }
        refreshState()
        startRecognitionJob(null, PageJobCallback(this, pageId, transform, 1), false, ReviewStateCoroutine(pageId, transform, null, 3))
    }

    // 开始保存编辑（页面编辑保存链）
    fun saveEdit(pageId: String, edit: EditRecord) {
        // Both maps are written together under stateLock. pendingEdits marks the save in flight,
        // and pendingUpdates holds what applySession must see confirmed, compared by trimmed text.
        // For example, text " abc " counts as confirmed when the page text becomes "abc".
        synchronized(stateLock) {
            // 更新待保存的编辑
            pendingEdits[pageId] = edit
            val text = edit.text
            val editTimestamp = edit.editTime
            val saveTimestamp = edit.saveTime
            val trimmedText = text?.trim()
            pendingUpdates[pageId] = PendingUpdate(text, editTimestamp, saveTimestamp, trimmedText)
        }
        // 执行实际保存操作（使用协程）
        val saveJob = startRecognitionJob(null, SaveEditCallback(this, pageId, edit, 0), false, (CacheEntryCoroutine(edit, pageId, this, null) as RecognitionBlock))
        // A null job means there is no opened session, so the records just added are rolled back.
        // The pendingEdits entry is removed only if it is still this edit.
        if (saveJob == null) {
            // 无可用会话，清除编辑记录
            synchronized(stateLock) {
                if (pendingEdits[pageId] == edit) pendingEdits.remove(pageId)
                pendingUpdates.remove(pageId)
                deferredEdits.remove(pageId)
            }
        } else {
            // The callback is attached after start. A completion handler added to a job that has
            // already finished is invoked at once.
            saveJob.invokeOnCompletion(SaveEditCallback(this, pageId, edit, 1))
        }
    }

    /**
     * A page's text as typed in the review (OcrScreenContent's edit, AdaptedFunction kind 7): its local edit, then stored
     * as the page's text (persistPageEdit); the page is confirmed only by its confirm (saveEdit).
     */
    fun edit(pageId: String, text: String) {
        // The edit time is in wall-clock milliseconds. applySession only compares it for equality
        // with snapshots and pending updates.
        synchronized(stateLock) {
            editedTexts[pageId] = text
            editedTimes[pageId] = System.currentTimeMillis()
        }
        refreshState()
        // After refreshing, the edit is queued for storage as a snapshot of this text and time.
        persistPageEdit(pageId)
    }

    /** A page turned (kind 8) or cropped (kind 9) in the organizer: its transform with the new rotation or quad, saved. */
    fun updateRotation(pageId: String, rotation: Int) {
        // With no known transform, neither local nor in the session, the rotation is ignored.
        val transform = getReviewState(pageId) ?: return
        saveReviewState(pageId, transform.copy(rotation = rotation))
    }

    fun updateCrop(pageId: String, quad: DocumentQuad) {
        // Works like updateRotation but replaces the quad; an unknown page is ignored.
        val transform = getReviewState(pageId) ?: return
        saveReviewState(pageId, transform.copy(quad = quad))
    }

    /** A photo from the in-app camera (kind 6): imported as picked images are (recognizeSelected), awaited to its end. */
    suspend fun commitCaptureAndAwait(document: CapturedDocument) {
        // The photo file is imported as a one-item selection. The join is on whatever
        // recognitionJob is set afterwards, and retryRecognition replaces that job only when no
        // target is set.
        recognizeSelected(listOf(Uri.fromFile(document.file)))
        recognitionJob?.join()
    }

    // 尝试对给定来源启动识别
    suspend fun tryAutoRecognize(source: ImageSource): Boolean {
        if (!featureFlag()) return false
        val engine = this.engine
        val documentId = this.documentId
        // Auto recognition is skipped while a target is set, loading is shown or a manual session
        // is active.
        if (targetText != null || _state.value == LoadingState ||
            isManualInputActive()
        ) return false
        val generation: Long
        synchronized(stateLock) {
            generation = recognitionGeneration
        }
        val currentJob = recognitionJob
        currentJob?.cancel()
        // A busy token is held for the lifetime of the new job. BusyRelease is attached to the
        // job's completion before the job starts.
        val token = busyToken()
        val newJob = scope.async(
            start = CoroutineStart.LAZY,
            block = OcrTryCoroutine(this, engine, documentId, source, generation, null)
        )
        recognitionJob = newJob
        newJob.invokeOnCompletion(BusyRelease(token, 1))
        newJob.start()
        try {
            return newJob.await()
        } finally {
            // The cleanup runs under NonCancellable, so it still completes when the caller is
            // cancelled while awaiting.
            withContext(NonCancellable, JobCleanupCoroutine(newJob, null, 1))
        }
    }

    // 创建忙碌令牌
    fun busyToken(): BusyToken {
        val token = Any()
        // The set is guarded by its own monitor, separate from stateLock.
        synchronized(busyTokens) {
            busyTokens.add(token)
            _busy.value = true
        }
        return BusyToken(12, this, token)
    }

    // 获取页面的编辑记录
    fun getPageState(pageId: String): EditRecord {
        // The text comes from the local edit first, else from the session page's raw text. The
        // times are null when no edit or save is recorded. This is read without stateLock.
        val text = editedTexts[pageId] ?: document?.pages?.firstOrNull { it.id == pageId }?.text
        return EditRecord(
            text,
            editedTimes[pageId],
            lastSavedTimes[pageId]
        )
    }

    // 获取页面变换（优先本地变换）
    fun getReviewState(pageId: String): NavigationTransform? =
        synchronized(stateLock) {
            // A local, not yet confirmed transform wins over the session's. The result is null
            // when the page is unknown.
            reviewStates[pageId] ?: document?.pages?.firstOrNull { it.id == pageId }?.transform
        }

    // 重置状态（清除所有状态）
    fun reset() {
        // Clears all local overlays and pending saves and cancels every page job.
        // recognitionEnabled goes back to true.
        cancelPending()
        synchronized(stateLock) {
            document = null
            editedTexts.clear()
            editedTimes.clear()
            savedEdits.clear()
            lastSavedTimes.clear()
            reviewStates.clear()
            selectedPageId = null
            stageState = null
            pendingUpdates.clear()
            deferredEdits.clear()
            pendingEdits.clear()
            pageRecognitionJob = null
            recognitionEnabled = true
            pageJobs.values.forEach(Job::cancel)
            pageJobs.clear()
        }
    }

    // 取消待继续的识别，保存编辑并请求停止识别
    fun stop() {
        // The order is: invalidate deferred resumes, queue the idle unsaved edits, then ask the
        // engine to stop.
        cancelPending()
        saveAllEdits()
        dispatchRecognize()
    }

    // 暂停自动识别，保存编辑并请求停止识别
    fun pause() {
        // Clearing recognitionEnabled first makes tryPendingSelection refuse to resume until
        // resume sets it again.
        recognitionEnabled = false
        saveAllEdits()
        dispatchRecognize()
    }

    // 恢复识别（启动）
    fun resume() {
        recognitionEnabled = true
        // Returns without starting anything when a target or manual session is active, when an
        // error is shown, or when a deferred resume has just been started.
        if (targetText != null || isManualInputActive() ||
            _state.value is CaptureError || tryPendingSelection()
        ) return
        val session = synchronized(stateLock) { document } ?: return
        refreshState()
        // Recognition is restarted only for a session whose own stage is recognizing and that
        // still has pending pages. It is also restarted only when no tracked recognition job is
        // active.
        if (session.stage != "recognizing" || session.pages.isEmpty() ||
            session.pages.none { it.status == PageStatus.PENDING }
        ) return
        val isActive = synchronized(stateLock) {
            pageRecognitionJob?.isActive == true
        }
        if (!isActive) {
            val job = startRecognitionJob(null, null, false, (OfflineOcrTask(0) as RecognitionBlock))
            setRecognitionJob(job)
        }
    }

    // 打开识别会话（已打开则直接返回）
    suspend fun recognizePage(engine: OcrSessionManager, documentId: String): String = mutex.withLock {
        // Under mutex, concurrent callers share one session: the first caller creates it and the
        // others return the stored id. Opening a session clears the target and starts the text job
        // for that session.
        recognizedText?.let { return@withLock it }
        val sessionId = engine.createSession(documentId, languageTag, modelId)
        recognizedText = sessionId
        targetText = null
        startTextJob(sessionId, null)
        sessionId
    }

    // 暂停后等待识别队列结束，并校验重新加载的会话与本地状态一致
    suspend fun awaitIdle() {
        // pause disables auto resume, queues unsaved edits and requests a stop. The queue tail is
        // then awaited again and again until none is left, and each tail must complete with true.
        pause()
        scope.coroutineContext.ensureActive()
        check(targetText == null && manualText == null)
        var queue = synchronized(queueLock) { recognitionQueue }
        while (queue != null) {
            check(queue.await())
            queue = synchronized(queueLock) { recognitionQueue }
        }
        val sessionId = recognizedText ?: return
        // The first value the engine emits for the opened session is taken and applied. Afterwards
        // every local overlay and pending map must be empty, otherwise check throws
        // IllegalStateException.
        val loaded = engine.observeObservation(documentId, sessionId).first()
        scope.coroutineContext.ensureActive()
        check(!recognitionEnabled && recognizedText == sessionId && loaded?.sessionId == sessionId)
        applySession(loaded!!)
        val empty = synchronized(stateLock) {
            editedTexts.isEmpty() && pageJobs.isEmpty() && reviewStates.isEmpty() &&
                pendingEdits.isEmpty() && pendingUpdates.isEmpty() && deferredEdits.isEmpty()
        }
        check(empty)
    }

    // 获取当前活动的会话ID
    fun activeSourceId(): String? {
        // The priority order is: target, then opened session, then the last observed session's id.
        return targetText ?: recognizedText ?: synchronized(stateLock) {
            document?.sessionId
        }
    }
    // 检查是否处于手动输入状态
    fun isManualInputActive(): Boolean {
        val manualText = manualText ?: return false
        val active = activeSourceId()
        // A manual session counts as active when nothing else is active or when it is itself the
        // active one. For example, manualText "m" with no target and opened session "m" gives
        // true, while opened session "x" gives false.
        return active == null || active == manualText
    }
    // 暂存待继续的会话并尝试继续识别
    fun deferSelection(sourceId: String, generation: Long) {
        // Ignored unless auto recognition was enabled at construction and the session is still
        // valid for this generation. In that case the id is stored and a resume is tried at once.
        if (autoRecognizeEnabled && isSelectionValid(generation, sourceId)) {
            synchronized(stateLock) {
                pendingSelection = sourceId
            }
            tryPendingSelection()
        }
    }
    // 切换到外部指定的会话
    fun submitManualText(text: String) {
        this.manualText = text
        val activeSource = activeSourceId()
        // Local recognition is reset only when the manual session is already the active one or
        // nothing else is active.
        val resetRecognition = activeSource == text || activeSource == null
        // A cancel for this session is sent to the engine in every case, before any local jobs are
        // cancelled.
        engine.requestCancel(WriteRequest(documentId, text))
        if (resetRecognition) {
            cancelPending()
            synchronized(stateLock) {
                reviewGeneration++
            }
            matchJob?.cancel()
            matchJob = null
            recognitionJob?.cancel()
            synchronized(stateLock) {
                pageJobs.values.forEach { it.cancel() }
                pageJobs.clear()
            }
        }
        // The manual block runs on the queue with the given text as its session id and with
        // bookmarkEnabled set to true.
        val job = startRecognitionJob(
            text, ManualTextCoroutine(
                2, this, text
            ),
            true,
            RecognizeManualCoroutine(this, null)
        )
        // 无法启动识别且该会话仍为当前会话时报告失败
        if (job == null && activeSourceId() == text) {
            // Reported only if the manual session is still the active one, so a switch that
            // happened in the meantime is not overwritten.
            publishError(ImportFailure.RECOGNITION_FAILED)
        }
    }
    // 取消待恢复选择
    fun cancelPending() {
        synchronized(stateLock) {
            // Bumping the generation invalidates any deferred resume and any block captured with
            // the old value.
            recognitionGeneration++
            pendingSelection = null
        }
    }
    // 带目标会话的重试任务
    var matchJob: Job? = null

    // 检查目标识别是否仍为当前请求
    fun isRecognitionCurrent(sourceId: String, generation: Long): Boolean {
        // The request is current only if all of these hold: no new target was started
        // (reviewGeneration unchanged), sourceId is the opened session, there is no target or
        // active manual session, and neither an error nor loading is shown.
        return synchronized(stateLock) { reviewGeneration == generation } &&
                recognizedText == sourceId && targetText == null && !isManualInputActive() &&
                _state.value !is CaptureError && _state.value != LoadingState
    }

    // 检查待继续的识别是否仍有效
    fun isSelectionValid(generation: Long, sourceId: String): Boolean =
        synchronized(stateLock) { recognitionGeneration == generation } &&
                recognizedText == sourceId && targetText == null && !isManualInputActive() &&
                _state.value !is CaptureError
    // 检查文本任务是否仍为当前请求
    fun isEditCurrent(sourceId: String, sequence: Long): Boolean =
        synchronized(stateLock) { requestSequence == sequence } &&
                (recognizedText == sourceId || targetText == sourceId || manualText == sourceId)
    // 检查目标会话是否仍为当前目标
    fun isSourceCurrent(sourceId: String, generation: Long): Boolean =
        synchronized(stateLock) { reviewGeneration == generation } && targetText == sourceId

    // 排队启动识别任务（按顺序执行）
    fun startRecognitionJob(
        text: String? = null,
        action: ((Throwable?) -> Unit)? = null,
        bookmarkEnabled: Boolean = false,
        block: RecognitionBlock
    ): Job? {
        val engine = this.engine
        val documentId = this.documentId
        // The block runs against text if it is given, else against the opened session. With
        // neither, no job is created and null is returned.
        val state = text ?: recognizedText ?: return null
        val job: Job
        // Reading the old tail, creating the new deferred, launching the job and publishing the
        // new tail all happen under queueLock, so concurrent callers get a strict order.
        synchronized(queueLock) {
            val prevQueue = recognitionQueue
            // Each step owns a fresh deferred. OcrRecoveryContinuation receives both the previous
            // tail and this deferred.
            val curQueue = CompletableDeferred<Boolean>()
            val run = OcrRecoveryContinuation(
                prevQueue, bookmarkEnabled, this,
                state, action, curQueue, block, engine, documentId
            )
            // The lazy start keeps the job from running before recognitionQueue points at its
            // deferred.
            job = scope.launch(start = CoroutineStart.LAZY) { run(this) }
            recognitionQueue = curQueue
            job.start()
        }
        return job
    }
    // 启动文本任务
    fun startTextJob(sourceText: String, text: Flow<OcrObservation?>?) {
        val engine = this.engine
        val documentId = this.documentId
        writeJob?.cancel()
        val generation: Long
        synchronized(stateLock) {
            // The new sequence number and the session id are recorded together, so isEditCurrent
            // can reject results from an older text job.
            ++requestSequence
            generation = requestSequence
            pendingSourceId = sourceText
        }
        writeJob = scope.launch(block = TextJobCoroutine(text, engine, documentId, sourceText, this, generation, null))
    }

    // 启动带忙碌令牌的任务
    fun launchRecognitionJob(block: suspend CoroutineScope.() -> Unit): Job {
        // The token is taken before launch. BusyRelease is attached before the lazy job starts, so
        // it cannot miss the job's completion.
        val token = busyToken()
        val job = scope.launch(start = CoroutineStart.LAZY, block = block)
        job.invokeOnCompletion(BusyRelease(token, 0))
        job.start()
        return job
    }
    // 记录当前识别任务并在结束时释放忙碌令牌
    fun setRecognitionJob(job: Job?) {
        // A null job (no opened session) leaves the tracked job and the busy state untouched.
        if (job == null) return
        val token = busyToken()
        // Only the latest job is tracked. An earlier job is replaced here without being cancelled.
        synchronized(stateLock) {
            pageRecognitionJob = job
        }
        job.invokeOnCompletion(PageJobCallback(token, this, job, 2))
    }
    // 保存单个页面的本地编辑
    fun persistPageEdit(id: String) {
        // Both text and time are needed; a page missing either is skipped. The snapshot lets
        // applySession drop the overlay once the session shows this exact text.
        val edit = synchronized(stateLock) {
            val text = editedTexts[id] ?: return
            val editTime = editedTimes[id] ?: return
            SavedEdit(editTime, text)
        }
        startRecognitionJob(null, null, false, (CacheEntryCoroutine(id, edit, this, null) as RecognitionBlock))
    }
    // 取消页面任务并保存所有未在保存中的编辑
    fun saveAllEdits() {
        val ids = synchronized(stateLock) {
            pageJobs.values.forEach { it.cancel() }
            pageJobs.clear()
            // Pages whose edit is already saving or awaiting confirmation are left out, so only
            // idle edits are queued again.
            editedTexts.keys.filter { !pendingEdits.containsKey(it) && !pendingUpdates.containsKey(it) }
        }
        ids.forEach { persistPageEdit(it) }
    }

    companion object {
        // 根据会话页面与阶段计算界面状态
        @JvmStatic
        fun computeState(session: OcrObservation, selectedPageId: String?, stage: Stage?): ScreenState {
            val pages = session.pages
            // An empty session shows the idle state whatever the stage.
            if (pages.isEmpty()) return IdleState
            // reviewedCount counts pages that have a finished result: review required, confirmed
            // or failed.
            val reviewedCount = pages.count {
                it.status == PageStatus.REVIEW_REQUIRED || it.status == PageStatus.CONFIRMED || it.status == PageStatus.FAILED
            }
            // Any processing page, or a recognizing session that still has pending pages, gives
            // RecognizingState whatever stage was chosen.
            if (pages.any { it.status == PageStatus.PROCESSING } ||
                (session.stage == "recognizing" && pages.any { it.status == PageStatus.PENDING })
            ) {
                val processing = pages.firstOrNull { it.status == PageStatus.PROCESSING }
                // The page number shown is 1-based, taken from the processing page's index, and is
                // null when only pending pages remain. For example, index 2 is shown as 3.
                return RecognizingState(reviewedCount, pages.size, processing?.let { it.index + 1 }, session.isPdf, 4)
            }
            // An explicitly chosen stage comes next. Review also needs at least one reviewable
            // page, otherwise the check falls through.
            if (stage == Stage.ORGANIZING) return OrganizingState(session)
            if (stage == Stage.REVIEW && pages.any { it.isReviewable() }) return ReviewState(session, selectedPageId)
            // Without a chosen stage, a session that is not organizing and has no pending page
            // goes to review. Every other case goes to organizing.
            if (session.stage != "organizing" && pages.none { it.status == PageStatus.PENDING }) {
                return ReviewState(session, selectedPageId)
            }
            return OrganizingState(session)
        }

        // 检查页面是否可审核
        @JvmStatic
        fun Page.isReviewable(): Boolean =
            status == PageStatus.REVIEW_REQUIRED || status == PageStatus.CONFIRMED || status == PageStatus.FAILED
    }

}
