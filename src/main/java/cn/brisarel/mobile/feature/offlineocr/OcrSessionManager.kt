/*
 * Runs offline OCR sessions end to end. It creates sessions and imports images, documents or
 * captures into material and page rows, within page and byte budgets. It recognises pending pages
 * one processor at a time, lets pages be transformed, edited, confirmed, deleted and reordered,
 * and hands out verified confirmed material. Page content lives in encrypted assets keyed by
 * owner, session, asset id and storage kind, and rows refer to them by id. The write paths write
 * new assets first, swap the row through replacePage, then delete the replaced assets, or delete
 * the new ones if anything fails. Most operations hold sessionMutex, while monitor guards the
 * processor slot, the queued keys and the cancel requests that feed observeSession.
 */
package cn.brisarel.mobile.feature.offlineocr

import android.net.Uri
import cn.brisarel.mobile.core.database.BrisarelDatabase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import cn.brisarel.mobile.feature.offlineocr.OcrAssetParser as OcrAssetCodec
import unnamed.ActiveProcessor
import unnamed.OfflineOcrContinuation
import unnamed.jf5
import unnamed.AssetMetadata
import unnamed.AssetVault
import unnamed.EncryptedAssetKey
import unnamed.EncryptedAssetStore
import unnamed.ImportedMaterial
import unnamed.OcrAssets
import unnamed.OcrCapture
import unnamed.OcrConfirmationKey
import unnamed.OcrConfirmedMaterial
import unnamed.OcrConfirmedPage
import unnamed.OcrEngine
import unnamed.OcrFingerprinter
import unnamed.OcrImportBudget
import unnamed.ImportException as OcrLimitExceededException
import unnamed.ImportErrorCode as OcrLimitReason
import unnamed.OcrLimits
import unnamed.OcrDao as OcrMaterialDao
import unnamed.OcrMaterialEntity
import unnamed.OcrMaterialImporter
import unnamed.OcrNotFoundException
import unnamed.OcrPageReorderer as OcrPageDao
import unnamed.OcrPageEntity
import unnamed.OcrPageId
import unnamed.OcrPageState
import unnamed.OcrPageText
import unnamed.OcrRecognition
import unnamed.OcrRecognitionRequest
import unnamed.OcrRepository
import unnamed.MaterialDao as OcrSessionDao
import unnamed.OcrSessionEntity
import unnamed.OcrSessionKey
import unnamed.OcrSessionPort
import unnamed.OcrSessionSnapshot
import unnamed.OcrWordBox
import unnamed.PageQuads
import unnamed.PageTransform
import unnamed.RecognitionException
import unnamed.StorageKind
import unnamed.assetId
import unnamed.confirmationFingerprint
import unnamed.copy
import unnamed.ocrMaterialEntity as OcrMaterialEntity
import unnamed.ocrPageEntity as OcrPageEntity
import unnamed.ocrSessionEntity as OcrSessionEntity
import unnamed.sourceKind

/**
 * Implements OcrSessionPort. The database and vault are used only to build store and assetStore
 * below, and every other dependency is injected.
 */
class OcrSessionManager(
    database: BrisarelDatabase,
    assetVault: AssetVault,
    private val importer: OcrMaterialImporter,
    private val ocrEngine: OcrEngine,
    private val fingerprinter: OcrFingerprinter,
) : OcrSessionPort {
    /**
     * The one processor currently running recognition, for any session. It is read and replaced
     * only under monitor, so at most one runProcessor block runs at a time.
     */
    private var activeProcessor: ActiveProcessor? = null
    /**
     * Repository over the database. Its DAOs are cast to the imported DAO types at each use.
     */
    private val store = OcrRepository(database)
    /**
     * Reads asset bytes. Its vault's storage is also used directly for metadata, writes and
     * deletes.
     */
    private val assetStore = EncryptedAssetStore(24, assetVault)
    /**
     * Wall-clock milliseconds, stamped into the created and updated times of sessions, materials
     * and pages.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Random UUID strings, used for session, material, page and asset ids.
     */
    private val idGenerator: () -> String = { UUID.randomUUID().toString() }
    /**
     * Encodes and decodes the page state, page text and confirmed text JSON stored in assets.
     */
    private val jsonCodec = OcrAssetCodec()
    /**
     * Per-session mutexes keyed by owner hash and session id joined with a NUL character.
     * withSessionLock creates them lazily and deleteSession removes them.
     */
    private val sessionLocks = ConcurrentHashMap<String, Mutex>()
    /**
     * Global lock taken by most public operations, so imports, edits, recognition and cleanup do
     * not overlap, even across different sessions. Mutex is not reentrant, which is why
     * recoverSessionLocked exists.
     */
    private val sessionMutex = Mutex()
    /**
     * Outstanding confirmation token per owner and page. While a page has an entry,
     * loadConfirmedMaterial withholds the material that page belongs to.
     */
    private val pendingTokens = ConcurrentHashMap<OcrConfirmationKey, Long>()
    /**
     * Source of tokens. incrementAndGet makes the first issued token 1.
     */
    private val tokenCounter = AtomicLong(0L)
    /**
     * Lock object for activeProcessor, activeKeys, cancelledKeys and the cancellingKey transitions
     * made alongside them.
     */
    private val monitor = Any()
    /**
     * Sessions queued or running in recognizeSession or retryPage. A key present here makes
     * tryEnqueue refuse a second run.
     */
    private val activeKeys = LinkedHashSet<OcrSessionKey>()
    /**
     * Cancel requests that arrived while a session was queued but its processor had not yet
     * started. runProcessor consumes them when it starts.
     */
    private val cancelledKeys = LinkedHashSet<OcrSessionKey>()

    // Key of the session whose running processor has been asked to cancel.
    private val cancellingKey = MutableStateFlow<OcrSessionKey?>(null)

    /**
     * Takes the session's current page count and total source bytes as the baseline for an import.
     * It first checks that the stored session.pageCount matches the actual page rows. Example: 3
     * page rows and two materials of 1000 and 2500 bytes give OcrImportBudget(3, 3500).
     */
    private suspend fun importBudget(ownerIdHash: String, sessionId: String): OcrImportBudget {
        val session = requireSession(ownerIdHash, sessionId)
        // A mismatch between rows and the session's pageCount means stored data is out of step, so
        // the import stops before any limit is computed.
        val pageCount = (store.pageDao as OcrPageDao).pagesOf(sessionId, ownerIdHash).size
        if (pageCount != session.pageCount) {
            throw IllegalStateException("OCR session page count is inconsistent")
        }
        // Each material's size comes from its vault metadata, not from the row. addExact throws on
        // Long overflow instead of wrapping.
        val materials = (store.materialDao as OcrMaterialDao).materialsOf(sessionId, ownerIdHash)
        var sourceBytes = 0L
        for (material in materials) {
            sourceBytes = Math.addExact(
                sourceBytes,
                requireAssetMetadata(OcrAssets.materialKey(ownerIdHash, material)).byteSize,
            )
        }
        // The allowed ranges are 0..200 pages and 0..536870912 bytes. A value outside them means
        // stored data is inconsistent, not that the user went over a limit, so the error is
        // IllegalStateException rather than an import limit error.
        if (pageCount >= 0 && pageCount <= 200) {
            if (0L <= sourceBytes && sourceBytes <= 536870912L) {
                return OcrImportBudget(pageCount, sourceBytes)
            }
            throw IllegalStateException("OCR source bytes are invalid")
        }
        throw IllegalStateException("OCR page count is invalid")
    }

    /**
     * Checks the importer's output against the budget, then writes the new material and page rows
     * in one insertImport call. It returns the new page ids in sort order. On any failure, the
     * freshly imported source assets are deleted before rethrowing.
     */
    private suspend fun commitImport(
        ownerIdHash: String,
        sessionId: String,
        budget: OcrImportBudget,
        materials: List<ImportedMaterial>,
    ): List<String> {
        // Raised before the try, while sourceKeys is still empty, so nothing needs cleaning up.
        if (materials.isEmpty()) {
            throw IllegalArgumentException("Importer returned no OCR material")
        }
        // The set removes duplicate keys, so a size smaller than materials.size below reveals two
        // materials sharing one asset id and kind.
        val sourceKeys = LinkedHashSet<EncryptedAssetKey>()
        for (material in materials) {
            sourceKeys.add(
                EncryptedAssetKey(ownerIdHash, sessionId, material.assetId, OcrAssets.storageKindOf(material.sourceKind)),
            )
        }
        // Everything after this point, the duplicate check included, runs inside the cleanup
        // guard.
        try {
            if (sourceKeys.size != materials.size) {
                throw IllegalArgumentException("Importer returned duplicate OCR source assets")
            }
            var addedPages = 0
            for (material in materials) {
                // Example: materials of 2 and 3 pages give addedPages 5. With a budget of 198
                // pages, fitsPages decides whether 203 pages are acceptable.
                addedPages = Math.addExact(addedPages, material.pageCount)
            }
            if (!OcrLimits.fitsPages(budget.pageCount, addedPages)) {
                throw OcrLimitExceededException(OcrLimitReason.PAGE_LIMIT_EXCEEDED)
            }
            var totalBytes = budget.sourceBytes
            // Checked asset by asset before adding, so the first asset that would break the byte
            // cap stops the import and the running total never passes the limit.
            for (key in sourceKeys) {
                val size = requireAssetMetadata(key).byteSize
                if (!OcrLimits.fitsBytes(totalBytes, size)) {
                    throw OcrLimitExceededException(OcrLimitReason.SESSION_LIMIT_EXCEEDED)
                }
                totalBytes = Math.addExact(totalBytes, size)
            }
            // The session is read again so that a page count changed since the budget was taken is
            // rejected before any rows are written.
            val session = requireSession(ownerIdHash, sessionId)
            if (session.pageCount != budget.pageCount) {
                throw IllegalStateException("OCR session page count is inconsistent")
            }
            val now = clock()
            // New pages continue after the existing ones. With 3 existing pages and materials of 2
            // and 1 pages, the new sortIndexes are 3, 4 and 5, and the session pageCount becomes
            // 6.
            var sortIndex = budget.pageCount
            val newMaterials = ArrayList<OcrMaterialEntity>()
            val newPages = ArrayList<OcrPageEntity>()
            for (material in materials) {
                val materialId = idGenerator()
                newMaterials.add(
                    OcrMaterialEntity(
                        materialId = materialId,
                        sessionId = sessionId,
                        sourceKind = material.sourceKind,
                        assetId = material.assetId,
                        pageCount = material.pageCount,
                        createdAtEpochMillis = now,
                    ),
                )
                // sourcePageNumber is 1-based because it is incremented before use, so a 2-page
                // material produces pages numbered 1 and 2.
                var pageNumber = 0
                while (pageNumber < material.pageCount) {
                    pageNumber++
                    newPages.add(
                        OcrPageEntity(
                            pageId = idGenerator(),
                            sessionId = sessionId,
                            materialId = materialId,
                            sourcePageNumber = pageNumber,
                            sortIndex = sortIndex,
                            phase = "pending",
                            thumbnailAssetId = null,
                            pageStateAssetId = null,
                            ocrTextAssetId = null,
                            confirmedTextAssetId = null,
                            textLength = 0,
                            confirmationFingerprint = null,
                            safeErrorCode = null,
                            updatedAtEpochMillis = now,
                        ),
                    )
                    sortIndex++
                }
            }
            // The session returns to organizing because every new page is pending and not yet
            // recognised.
            val updatedSession = session.copy(
                state = "organizing",
                pageCount = sortIndex,
                updatedAtEpochMillis = now,
                safeErrorCode = null,
            )
            // The old page count lets the store refuse the write if the session changed in the
            // meantime. A false result becomes an exception, which triggers the asset cleanup.
            val saved = store.insertImport(updatedSession, ownerIdHash, budget.pageCount, newMaterials, newPages)
            if (!saved) {
                throw IllegalStateException("OCR session changed during import")
            }
            // Order matches newPages: materials in importer order, then pages by source page
            // number.
            return newPages.map { it.pageId }
        } catch (failure: Throwable) {
            // Imported source assets are unreferenced until the pages are committed.
            deleteAssetsQuietly(sourceKeys)
            // The original failure, cancellation included, reaches the caller after cleanup.
            throw failure
        }
    }

    /**
     * Claims a page by swapping it to processing, then recognises its source bytes using the
     * page's transform. It either saves the recognition or marks the page failed with the
     * recognition error code. If the claim swap fails because the row changed, it returns without
     * doing anything.
     */
    private suspend fun processPage(ownerIdHash: String, page: OcrPageEntity) {
        val processing = page.copy(phase = "processing", safeErrorCode = null, updatedAtEpochMillis = clock())
        if (!store.replacePage(ownerIdHash, page, processing)) {
            return
        }
        // The material row gives the source asset key. A missing material throws while the page
        // stays in processing.
        val material = (store.materialDao as OcrMaterialDao).find(page.materialId, ownerIdHash)
            ?: throw OcrNotFoundException()
        // The processing copy still carries the original asset ids, so this reads the page's
        // existing state.
        val pageState = readPageState(ownerIdHash, processing)
        val sourceKey = OcrAssets.materialKey(ownerIdHash, material)
        // The request carries the whole source asset as bytes, plus the 1-based page number within
        // it to recognise.
        val request = OcrRecognitionRequest(
            ownerIdHash,
            page.sessionId,
            page.pageId,
            sourceKey,
            page.sourcePageNumber,
            pageState.transform,
            assetStore.readBytes(sourceKey),
        )
        // Only RecognitionException is turned into a failed page. Any other exception escapes and
        // leaves the page in processing, where the next recovery requeues it.
        val failure = try {
            val recognition = ocrEngine.recognize(request)
            // Text made only of whitespace counts as empty.
            if (recognition.text.trim().isNotEmpty()) {
                saveRecognition(ownerIdHash, processing, pageState, recognition)
                return
            }
            // A render made for an empty result is deleted, because no page state will ever refer
            // to it.
            val renderAssetId = recognition.renderAssetId
            if (renderAssetId != null) {
                deleteAssetsQuietly(
                    setOf(EncryptedAssetKey(ownerIdHash, page.sessionId, renderAssetId, StorageKind.OCR_PAGE_RENDER)),
                )
            }
            // Thrown inside the try, so the catch below turns it into a failed page with code
            // "empty_text".
            throw RecognitionException("empty_text")
        } catch (exception: CancellationException) {
            // Caught before RecognitionException so that cancellation is never recorded as a
            // failed page.
            throw exception
        } catch (exception: RecognitionException) {
            exception
        }
        val failed = processing.copy(
            phase = "failed",
            safeErrorCode = failure.errorCode,
            updatedAtEpochMillis = clock(),
        )
        // The result is ignored. If the row changed in the meantime, the newer state is kept.
        store.replacePage(ownerIdHash, processing, failed)
    }

    /**
     * Collects the keys of every asset a page row and its decoded state refer to. Null ids are
     * skipped, so a fresh pending page gives an empty set. The render key comes from the page
     * state rather than from the row.
     */
    private fun pageAssetKeys(
        ownerIdHash: String,
        page: OcrPageEntity,
        pageState: OcrPageState,
    ): Set<EncryptedAssetKey> {
        return setOfNotNull(
            page.thumbnailAssetId?.let { OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_THUMBNAIL) },
            page.pageStateAssetId?.let { OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_PAGE_STATE) },
            page.ocrTextAssetId?.let { OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_PAGE_TEXT) },
            page.confirmedTextAssetId?.let {
                OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_CONFIRMED_TEXT)
            },
            pageState.renderAssetId?.let {
                EncryptedAssetKey(ownerIdHash, page.sessionId, it, StorageKind.OCR_PAGE_RENDER)
            },
        )
    }

    /**
     * Locked wrapper. Code already holding sessionMutex must call recoverSessionLocked directly,
     * because taking the mutex again would suspend forever.
     */
    suspend fun recoverSession(ownerIdHash: String, sessionId: String) {
        sessionMutex.withLock {
            recoverSessionLocked(ownerIdHash, sessionId)
        }
    }

    /**
     * Repairs a session after an interrupted run by requeueing pages left in processing and
     * correcting the session state. It expects sessionMutex to be held.
     */
    suspend fun recoverSessionLocked(ownerIdHash: String, sessionId: String) {
        val session = requireSession(ownerIdHash, sessionId)
        val now = clock()
        val requeued = (store.pageDao as OcrPageDao).requeueProcessingPages(now, sessionId, ownerIdHash)
        val pages = (store.pageDao as OcrPageDao).pagesOf(sessionId, ownerIdHash)
        val hasPending = pages.any { it.phase == "pending" }
        // Example: 2 requeued pages give recognizing. No requeued pages, but a completed session
        // that has a pending page, gives organizing. Anything else leaves the state unchanged.
        val state = if (requeued > 0) {
            "recognizing"
        } else if (session.state == "completed" && hasPending) {
            "organizing"
        } else {
            null
        }
        // Writes only when the state actually changes.
        if (state != null && state != session.state) {
            store.updateSessionState(ownerIdHash, sessionId, state, now)
        }
    }

    /**
     * Flags the running processor if it serves this key, or records the cancel for a queued run.
     * It returns false when the session is neither running nor queued.
     */
    fun requestCancel(key: OcrSessionKey): Boolean {
        synchronized(monitor) {
            val active = activeProcessor
            return if (active != null && active.key == key) {
                // The processor loop reads this flag between pages.
                active.cancelled.set(true)
                // compareAndSet from null keeps any key already set and publishes this key to
                // observeSession.
                cancellingKey.compareAndSet(null, key)
                true
            } else if (activeKeys.contains(key)) {
                // Consumed by runProcessor when this key's processor starts, so that run begins
                // already cancelled.
                cancelledKeys.add(key)
                true
            } else {
                false
            }
        }
    }

    /**
     * Fails when the vault has no metadata for the key, or when the stored metadata names a
     * different key. A byte size is therefore never taken from another asset.
     */
    fun requireAssetMetadata(key: EncryptedAssetKey): AssetMetadata {
        val metadata = assetStore.vault.storage.readMetadata(key)
            ?: throw IllegalStateException("OCR encrypted asset is unavailable")
        if (metadata.key == key) {
            return metadata
        }
        throw IllegalStateException("OCR encrypted asset metadata is invalid")
    }

    /**
     * The lookup is scoped by owner hash, so another owner's page id is reported as not found.
     */
    suspend fun requirePage(ownerIdHash: String, pageId: String): OcrPageEntity {
        return (store.pageDao as OcrPageDao).find(pageId, ownerIdHash) ?: throw OcrNotFoundException()
    }

    /**
     * The lookup is scoped by owner hash, and a missing row throws OcrNotFoundException.
     */
    suspend fun requireSession(ownerIdHash: String, sessionId: String): OcrSessionEntity {
        return (store.sessionDao as OcrSessionDao).find(sessionId, ownerIdHash) ?: throw OcrNotFoundException()
    }

    /**
     * Recognises every pending page of a session in stored order. A second call while the key is
     * queued or running returns at once. sessionMutex is held for the whole run, so other
     * operations wait until it ends.
     */
    suspend fun recognizeSession(ownerIdHash: String, sessionId: String) {
        val key = OcrSessionKey(ownerIdHash, sessionId)
        if (!tryEnqueue(key)) {
            return
        }
        try {
            sessionMutex.withLock {
                // Requeues pages left in processing by an earlier interrupted run, so the loop
                // below picks them up.
                recoverSessionLocked(ownerIdHash, sessionId)
                requireSession(ownerIdHash, sessionId)
                // The page list is read once, as a snapshot. processPage claims each page with
                // replacePage, so entries that changed in the meantime are skipped.
                runProcessor(key) { processor ->
                    for (page in (store.pageDao as OcrPageDao).pagesOf(sessionId, ownerIdHash)) {
                        // Cancellation is checked between pages only, so the page currently being
                        // recognised still finishes.
                        if (processor.cancelled.get()) {
                            break
                        }
                        if (page.phase == "pending") {
                            processPage(ownerIdHash, page)
                        }
                    }
                }
            }
        } finally {
            // The key is always freed, even on failure or cancellation, so a later call can
            // enqueue again.
            releaseKey(key)
        }
    }

    /**
     * Resets one failed page to pending and recognises only that page through the processor slot.
     * It returns quietly if the session is already queued or running.
     */
    suspend fun retryPage(ownerIdHash: String, pageId: String) {
        val page = requirePage(ownerIdHash, pageId)
        val key = OcrSessionKey(ownerIdHash, page.sessionId)
        if (!tryEnqueue(key)) {
            return
        }
        try {
            sessionMutex.withLock {
                // The page is read again under the lock because it may have changed while the call
                // waited for the mutex.
                val current = requirePage(ownerIdHash, pageId)
                require(current.phase == "failed") { "Only a failed OCR page can be retried" }
                val pending = current.copy(phase = "pending", safeErrorCode = null, updatedAtEpochMillis = clock())
                // check throws IllegalStateException when the row changed between the read and the
                // swap.
                check(store.replacePage(ownerIdHash, current, pending)) { "OCR page changed before retry" }
                // Reads the row again so that processPage swaps from the pending row just written.
                runProcessor(key) { _ ->
                    processPage(ownerIdHash, requirePage(ownerIdHash, pageId))
                }
            }
        } finally {
            releaseKey(key)
        }
    }

    /**
     * Installs the single active processor for the key, marks the session recognizing and runs
     * block. It then settles the session to organizing or completed from the pages that remain,
     * and frees the slot. It throws if any processor is already active.
     */
    suspend fun runProcessor(key: OcrSessionKey, block: suspend (ActiveProcessor) -> Unit) {
        val processor = synchronized(monitor) {
            if (activeProcessor != null) {
                throw IllegalStateException("OCR processor is already active")
            }
            // remove returns true when a cancel arrived while the run was queued. The processor
            // then starts cancelled, and the page loop exits before its first page.
            ActiveProcessor(key, AtomicBoolean(cancelledKeys.remove(key))).also { started ->
                activeProcessor = started
                if (started.cancelled.get()) {
                    cancellingKey.compareAndSet(null, key)
                }
            }
        }
        try {
            // The inner finally settles the state even when block throws. The outer finally frees
            // the slot even when settling itself throws.
            try {
                store.updateSessionState(key.ownerIdHash, key.sessionId, "recognizing", clock())
                block(processor)
            } finally {
                // Settle the session state from the pages left after this run.
                val pages = (store.pageDao as OcrPageDao).pagesOf(key.sessionId, key.ownerIdHash)
                // Pending or processing pages left over, for example after a cancel, mean
                // organizing. Otherwise the state is completed, even when some pages failed.
                val state = if (pages.any { it.phase == "pending" || it.phase == "processing" }) {
                    "organizing"
                } else {
                    "completed"
                }
                store.updateSessionState(key.ownerIdHash, key.sessionId, state, clock())
            }
        } finally {
            synchronized(monitor) {
                // Identity check, so a processor only ever clears its own slot.
                if (activeProcessor === processor) {
                    activeProcessor = null
                }
                // Clears cancellingKey only if it still names this processor's key.
                cancellingKey.compareAndSet(processor.key, null)
            }
        }
    }

    /**
     * Frees a queued or running key and drops any cancel request that was never consumed.
     */
    fun releaseKey(key: OcrSessionKey) {
        synchronized(monitor) {
            activeKeys.remove(key)
            cancelledKeys.remove(key)
        }
    }

    /**
     * Saves a new rotation and crop quad in a new page state asset. The page is reset to pending
     * with all derived assets cleared, so it must be recognised again.
     */
    suspend fun updatePageTransform(ownerIdHash: String, pageId: String, transform: PageTransform) {
        sessionMutex.withLock {
            val page = requirePage(ownerIdHash, pageId)
            // The old state is read before the swap so that its render asset can be deleted
            // afterwards.
            val pageState = readPageState(ownerIdHash, page)
            val stateKey = newAssetKey(ownerIdHash, page.sessionId, StorageKind.OCR_PAGE_STATE)
            try {
                val quad = transform.quad
                // Version 1 state holding the eight quad corner coordinates. Render id and size
                // are null because no render exists for the new transform yet.
                val bytes = jsonCodec.pageStateAdapter.toJson(
                    PageStateJson(
                        1,
                        transform.rotation,
                        quad.topLeft.x,
                        quad.topLeft.y,
                        quad.topRight.x,
                        quad.topRight.y,
                        quad.bottomRight.x,
                        quad.bottomRight.y,
                        quad.bottomLeft.x,
                        quad.bottomLeft.y,
                        null,
                        null,
                        null,
                    ),
                ).encodeToByteArray()
                writeAsset(stateKey, bytes)
                val updated = page.copy(
                    phase = "pending",
                    thumbnailAssetId = null,
                    pageStateAssetId = stateKey.assetId,
                    ocrTextAssetId = null,
                    confirmedTextAssetId = null,
                    textLength = 0,
                    confirmationFingerprint = null,
                    safeErrorCode = null,
                    updatedAtEpochMillis = clock(),
                )
                if (!store.replacePage(ownerIdHash, page, updated)) {
                    throw IllegalStateException("OCR page changed while updating its transform")
                }
            } catch (failure: Throwable) {
                // Only the new state asset is removed. The page row and the old assets stay as
                // they were.
                deleteAssetsQuietly(setOf(stateKey))
                throw failure
            }
            // After a successful swap, every old asset except the new state is deleted: thumbnail,
            // old state, render, text and confirmed text.
            deleteReplacedAssets(ownerIdHash, page, pageState, setOf(stateKey))
            // The page is pending now, so the session goes back to organizing.
            store.updateSessionState(ownerIdHash, page.sessionId, "organizing", clock())
        }
    }

    suspend fun <T> withSessionLock(ownerIdHash: String, sessionId: String, block: suspend () -> T): T {
        val mutex = sessionLocks.getOrPut("$ownerIdHash\u0000$sessionId") { Mutex() }
        return mutex.withLock {
            block()
        }
    }

    /**
     * Rejects empty content, writes the bytes with the plaintext length as both size arguments,
     * then reads them back through the store. It throws unless the bytes read back equal the bytes
     * written.
     */
    suspend fun writeAsset(key: EncryptedAssetKey, bytes: ByteArray) {
        if (bytes.isEmpty()) {
            throw IllegalArgumentException("OCR asset must not be empty")
        }
        val storage = assetStore.vault.storage
        storage.write(key, bytes.size.toLong(), bytes.size.toLong()) { output -> output.write(bytes) }
        if (assetStore.readBytes(key).contentEquals(bytes)) {
            return
        }
        throw IllegalStateException("OCR encrypted asset readback failed")
    }

    /**
     * Builds the set of asset keys still referenced by the owner's sessions, then deletes stale
     * staging files and unreferenced OCR-kind assets older than the cutoff. It returns the
     * combined count. A page state that fails to decode throws before anything is deleted.
     */
    suspend fun cleanupOrphanAssets(ownerIdHash: String, cutoffEpochMillis: Long): Int {
        return sessionMutex.withLock {
            // The cutoff must be a non-negative epoch-millisecond value.
            require(cutoffEpochMillis >= 0L) { "Invalid orphan cutoff" }
            val sessionIds = store.sessionIdsOf(ownerIdHash)
            val liveKeys = LinkedHashSet<EncryptedAssetKey>()
            for (sessionId in sessionIds) {
                for (material in (store.materialDao as OcrMaterialDao).materialsOf(sessionId, ownerIdHash)) {
                    liveKeys.add(OcrAssets.materialKey(ownerIdHash, material))
                }
                for (page in (store.pageDao as OcrPageDao).pagesOf(sessionId, ownerIdHash)) {
                    val thumbnailAssetId = page.thumbnailAssetId
                    if (thumbnailAssetId != null) {
                        liveKeys.add(OcrAssets.pageAssetKey(ownerIdHash, page, thumbnailAssetId, StorageKind.OCR_THUMBNAIL))
                    }
                    val pageStateAssetId = page.pageStateAssetId
                    if (pageStateAssetId != null) {
                        val stateKey = OcrAssets.pageAssetKey(ownerIdHash, page, pageStateAssetId, StorageKind.OCR_PAGE_STATE)
                        liveKeys.add(stateKey)
                        // The render asset is only referenced from inside the page state.
                        val renderAssetId = jsonCodec.decodePageState(assetStore.readBytes(stateKey)).renderAssetId
                        if (renderAssetId != null) {
                            liveKeys.add(EncryptedAssetKey(ownerIdHash, page.sessionId, renderAssetId, StorageKind.OCR_PAGE_RENDER))
                        }
                    }
                    val ocrTextAssetId = page.ocrTextAssetId
                    if (ocrTextAssetId != null) {
                        liveKeys.add(OcrAssets.pageAssetKey(ownerIdHash, page, ocrTextAssetId, StorageKind.OCR_PAGE_TEXT))
                    }
                    val confirmedTextAssetId = page.confirmedTextAssetId
                    if (confirmedTextAssetId != null) {
                        liveKeys.add(
                            OcrAssets.pageAssetKey(ownerIdHash, page, confirmedTextAssetId, StorageKind.OCR_CONFIRMED_TEXT),
                        )
                    }
                }
            }
            val storage = assetStore.vault.storage
            val staleDeleted = storage.deleteStaleStaging(cutoffEpochMillis)
            // addExact throws if the two counts together go past the Int range.
            Math.addExact(
                staleDeleted,
                storage.deleteOrphans(ownerIdHash, liveKeys, OcrAssets.ocrKinds, cutoffEpochMillis),
            )
        }
    }

    /**
     * Imports one capture and returns its page id. single() throws unless the commit produced
     * exactly one page. Like the other imports, it takes the global lock first and then the
     * session lock.
     */
    suspend fun importCapture(ownerIdHash: String, sessionId: String, capture: OcrCapture): String {
        return sessionMutex.withLock {
            withSessionLock(ownerIdHash, sessionId) {
                val budget = importBudget(ownerIdHash, sessionId)
                val materials = importer.importCapture(ownerIdHash, sessionId, capture, budget)
                commitImport(ownerIdHash, sessionId, budget, materials).single()
            }
        }
    }

    /**
     * Freezes a page's reviewed text. The trimmed text is written to a confirmed-text asset with
     * its SHA-256 hex, a 32-byte fingerprint of key and text is stored on the row, and the page is
     * marked confirmed. A matching confirmation token is retired.
     */
    suspend fun confirmPage(ownerIdHash: String, pageId: String, confirmationToken: Long?): OcrConfirmedPage {
        return sessionMutex.withLock {
            val page = requirePage(ownerIdHash, pageId)
            require(page.phase == "review_required") { "OCR page is not ready for confirmation" }
            val pageText = readPageText(ownerIdHash, page)
                ?: throw IllegalStateException("OCR page text is unavailable")
            // Trimmed before hashing, so the hash, length, fingerprint and returned text all cover
            // the same trimmed text.
            val text = pageText.text.trim()
            require(text.isNotEmpty()) { "Confirmed OCR text must not be empty" }
            val textBytes = text.encodeToByteArray()
            val sha256Hex = OcrAssets.sha256Hex(textBytes)
            val confirmedKey = newAssetKey(ownerIdHash, page.sessionId, StorageKind.OCR_CONFIRMED_TEXT)
            try {
                writeAsset(
                    confirmedKey,
                    jsonCodec.confirmedTextAdapter.toJson(ConfirmedTextJson(1, text, sha256Hex)).encodeToByteArray(),
                )
                // The fingerprint binds the text to this asset key. readConfirmedPage recomputes
                // it to detect an altered or swapped asset.
                val fingerprint = fingerprinter.fingerprint(confirmedKey, textBytes)
                check(fingerprint.size == 32) { "Invalid confirmation fingerprint" }
                // textLength counts code points, so "a😀" has length 3 but a textLength of 2.
                val confirmed = page.copy(
                    phase = "confirmed",
                    confirmedTextAssetId = confirmedKey.assetId,
                    textLength = text.codePointCount(0, text.length),
                    confirmationFingerprint = fingerprint,
                    safeErrorCode = null,
                    updatedAtEpochMillis = clock(),
                )
                check(store.replacePage(ownerIdHash, page, confirmed)) { "OCR page changed before confirmation" }
                if (confirmationToken != null) {
                    // The two-argument remove deletes only while the stored token still equals
                    // this one. A newer token issued in the meantime stays and keeps the material
                    // withheld.
                    pendingTokens.remove(OcrConfirmationKey(ownerIdHash, pageId), confirmationToken)
                }
            } catch (failure: Throwable) {
                deleteAssetsQuietly(setOf(confirmedKey))
                throw failure
            }
            // The previous confirmed asset is deleted only after the new row has been saved.
            val previousConfirmed = page.confirmedTextAssetId
            if (previousConfirmed != null) {
                deleteAssetsQuietly(
                    setOf(OcrAssets.pageAssetKey(ownerIdHash, page, previousConfirmed, StorageKind.OCR_CONFIRMED_TEXT)),
                )
            }
            OcrConfirmedPage(OcrPageId(page.pageId), text, sha256Hex, page.sourcePageNumber)
        }
    }

    /**
     * A new session starts organizing with zero pages. The generated id is returned.
     */
    suspend fun createSession(ownerIdHash: String, ownerScope: String, purpose: String): String {
        return sessionMutex.withLock {
            val sessionId = idGenerator()
            val now = clock()
            val session = OcrSessionEntity(
                sessionId = sessionId,
                ownerIdHash = ownerIdHash,
                ownerScope = ownerScope,
                purpose = purpose,
                state = "organizing",
                pageCount = 0,
                createdAtEpochMillis = now,
                updatedAtEpochMillis = now,
                safeErrorCode = null,
            )
            (store.sessionDao as OcrSessionDao).insert(session)
            sessionId
        }
    }

    override suspend fun readConfirmedMaterial(
        ownerIdHash: String,
        materialId: String,
        pageIds: Set<OcrPageId>,
    ): OcrConfirmedMaterial? {
        // Takes 1 to 200 page ids. An empty or larger set returns null without taking the lock.
        if (pageIds.isNotEmpty() && pageIds.size <= 200) {
            return loadConfirmedMaterial(ownerIdHash, materialId, pageIds.toSet())
        }
        return null
    }

    /**
     * Best effort: every key is attempted, and any Throwable from one delete is swallowed so the
     * remaining keys are still tried.
     */
    fun deleteAssetsQuietly(keys: Set<EncryptedAssetKey>) {
        for (key in keys) {
            try {
                assetStore.vault.storage.delete(key)
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Deletes the row through the store and drops any pending token. It then deletes the page's
     * assets and, when the store reports the material lost its last page, the material's source
     * asset.
     */
    suspend fun deletePage(ownerIdHash: String, pageId: String) {
        sessionMutex.withLock {
            val page = requirePage(ownerIdHash, pageId)
            // Read before deletion because the render id exists only inside the page state.
            val pageState = readPageState(ownerIdHash, page)
            val deleted = store.deletePage(ownerIdHash, pageId, clock()) ?: throw OcrNotFoundException()
            pendingTokens.remove(OcrConfirmationKey(ownerIdHash, pageId))
            deleteAssetsQuietly(pageAssetKeys(ownerIdHash, deleted.page, pageState))
            val orphanMaterial = deleted.orphanMaterial
            if (orphanMaterial != null) {
                deleteAssetsQuietly(setOf(OcrAssets.materialKey(ownerIdHash, orphanMaterial)))
            }
        }
    }

    /**
     * Deletes every asset of the page except those in keep. Callers pass the keys the new row
     * still uses.
     */
    fun deleteReplacedAssets(
        ownerIdHash: String,
        page: OcrPageEntity,
        pageState: OcrPageState,
        keep: Set<EncryptedAssetKey>,
    ) {
        val stale = LinkedHashSet<EncryptedAssetKey>()
        for (key in pageAssetKeys(ownerIdHash, page, pageState)) {
            if (!keep.contains(key)) {
                stale.add(key)
            }
        }
        deleteAssetsQuietly(stale)
    }

    /**
     * Cancels any run first, outside sessionMutex. recognizeSession holds that mutex for its whole
     * run, and the cancel lets it stop after the current page so this call can go ahead.
     */
    suspend fun deleteSession(ownerIdHash: String, sessionId: String) {
        requestCancel(OcrSessionKey(ownerIdHash, sessionId))
        sessionMutex.withLock {
            // Page ids are collected before the rows are deleted so that their tokens can be
            // cleared afterwards.
            val pageIds = (store.pageDao as OcrPageDao).pagesOf(sessionId, ownerIdHash).map { it.pageId }
            store.deleteSession(ownerIdHash, sessionId)
            for (pageId in pageIds) {
                pendingTokens.remove(OcrConfirmationKey(ownerIdHash, pageId))
            }
            // Assets are removed by session through the vault, after the rows are gone.
            assetStore.vault.deleteSession(ownerIdHash, sessionId)
            sessionLocks.remove("$ownerIdHash\u0000$sessionId")
            synchronized(monitor) {
                cancelledKeys.remove(OcrSessionKey(ownerIdHash, sessionId))
            }
        }
    }

    /**
     * Replaces the page text while keeping the recognised word boxes and mean confidence. The text
     * is flagged as not machine recognised, and the page returns to review_required, losing any
     * confirmation. Editing is allowed only from review_required or confirmed.
     */
    suspend fun editPageText(ownerIdHash: String, pageId: String, text: String) {
        sessionMutex.withLock {
            val page = requirePage(ownerIdHash, pageId)
            val phase = page.phase
            require(phase == "review_required" || phase == "confirmed") { "OCR page is not editable" }
            val current = readPageText(ownerIdHash, page)
                ?: throw IllegalStateException("OCR page text is unavailable")
            // Returns early only when the text is unchanged and the page is still under review. An
            // unchanged confirmed page is still moved back to review_required.
            if (current.text == text && phase == "review_required") {
                return@withLock
            }
            val textKey = newAssetKey(ownerIdHash, page.sessionId, StorageKind.OCR_PAGE_TEXT)
            try {
                val wordBoxes = current.wordBoxes.map {
                    WordBoxJson(it.text, it.confidence, it.left, it.top, it.right, it.bottom)
                }
                val bytes = jsonCodec.pageTextAdapter.toJson(
                    PageTextJson(1, text, current.meanConfidence, wordBoxes, false),
                ).encodeToByteArray()
                writeAsset(textKey, bytes)
                val edited = page.copy(
                    phase = "review_required",
                    ocrTextAssetId = textKey.assetId,
                    confirmedTextAssetId = null,
                    textLength = text.codePointCount(0, text.length),
                    confirmationFingerprint = null,
                    safeErrorCode = null,
                    updatedAtEpochMillis = clock(),
                )
                if (!store.replacePage(ownerIdHash, page, edited)) {
                    throw IllegalStateException("OCR page changed while editing")
                }
            } catch (failure: Throwable) {
                deleteAssetsQuietly(setOf(textKey))
                throw failure
            }
            // After the swap the old text and confirmed-text assets are deleted, while the state,
            // render and thumbnail are kept.
            deleteAssetsQuietly(
                setOfNotNull(
                    page.ocrTextAssetId?.let { OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_PAGE_TEXT) },
                    page.confirmedTextAssetId?.let {
                        OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_CONFIRMED_TEXT)
                    },
                ),
            )
        }
    }

    /**
     * Imports several images under the global lock and then the session lock, and returns the new
     * page ids in sort order.
     */
    suspend fun importImages(ownerIdHash: String, sessionId: String, sources: List<Uri>): List<String> {
        return sessionMutex.withLock {
            withSessionLock(ownerIdHash, sessionId) {
                val budget = importBudget(ownerIdHash, sessionId)
                val materials = importer.importImages(ownerIdHash, sessionId, sources, budget)
                commitImport(ownerIdHash, sessionId, budget, materials)
            }
        }
    }

    /**
     * Imports one document, which may yield several pages, under the same lock order as the other
     * imports.
     */
    suspend fun importDocument(ownerIdHash: String, sessionId: String, source: Uri): List<String> {
        return sessionMutex.withLock {
            withSessionLock(ownerIdHash, sessionId) {
                val budget = importBudget(ownerIdHash, sessionId)
                val materials = importer.importDocument(ownerIdHash, sessionId, source, budget)
                commitImport(ownerIdHash, sessionId, budget, materials)
            }
        }
    }

    /**
     * Registers a new token for the page, replacing any earlier one. Until confirmPage returns it
     * or the page is deleted, loadConfirmedMaterial withholds the page's material.
     */
    fun issueConfirmationToken(ownerIdHash: String, pageId: String): Long {
        val token = tokenCounter.incrementAndGet()
        pendingTokens[OcrConfirmationKey(ownerIdHash, pageId)] = token
        return token
    }

    /**
     * Returns a material's pages in sort order with verified confirmed text. It returns null when
     * the material is missing, the requested ids do not match exactly, no page matches, or any
     * page is unconfirmed or has an outstanding token. A null pageIds means every page of the
     * material.
     */
    suspend fun loadConfirmedMaterial(
        ownerIdHash: String,
        materialId: String,
        pageIds: Set<OcrPageId>?,
    ): OcrConfirmedMaterial? {
        return sessionMutex.withLock {
            val material = (store.materialDao as OcrMaterialDao).find(materialId, ownerIdHash)
                ?: return@withLock null
            val pages = (store.pageDao as OcrPageDao).pagesOf(material.sessionId, ownerIdHash)
                .filter { it.materialId == material.materialId }
                .filter { pageIds == null || pageIds.contains(OcrPageId(it.pageId)) }
                .sortedBy { it.sortIndex }
            // Example: asking for {p1, p9}, where p9 belongs to another material, finds only {p1},
            // which differs from the request, so the result is null.
            if (pageIds != null && pages.map { OcrPageId(it.pageId) }.toSet() != pageIds) {
                return@withLock null
            }
            // Only fully confirmed pages without an outstanding confirmation are handed out.
            if (pages.isEmpty()) {
                return@withLock null
            }
            if (!pages.all { it.phase == "confirmed" }) {
                return@withLock null
            }
            if (pages.any { pendingTokens.containsKey(OcrConfirmationKey(ownerIdHash, it.pageId)) }) {
                return@withLock null
            }
            // readConfirmedPage throws on a digest or fingerprint mismatch, so a damaged page
            // fails the whole call instead of being left out.
            OcrConfirmedMaterial(materialId, pages.map { readConfirmedPage(ownerIdHash, it) })
        }
    }

    fun newAssetKey(ownerIdHash: String, sessionId: String, kind: StorageKind): EncryptedAssetKey {
        // Every new asset gets a fresh random id, so writing it never overwrites an existing
        // asset.
        return EncryptedAssetKey(ownerIdHash, sessionId, idGenerator(), kind)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeSession(ownerIdHash: String, sessionId: String): Flow<OcrSessionSnapshot?> {
        // Pairs each store snapshot with cancellingKey, so cancelling is true only while this
        // session's processor is being cancelled. mapLatest drops an unfinished mapping when a
        // newer pair arrives.
        return combine(store.observeSession(ownerIdHash, sessionId), cancellingKey) { snapshot, cancelling ->
            snapshot to cancelling
        }.mapLatest { (snapshot, cancelling) ->
            snapshot?.withCancelling(cancelling == OcrSessionKey(ownerIdHash, sessionId))
        }
    }

    /**
     * Writes a new page state carrying the render info, plus new page text, then swaps the page to
     * review_required. On failure or a lost swap it deletes the new assets, the render included.
     * On success it deletes the old assets except the new ones and the thumbnail.
     */
    suspend fun saveRecognition(
        ownerIdHash: String,
        page: OcrPageEntity,
        pageState: OcrPageState,
        recognition: OcrRecognition,
    ) {
        val renderKey = recognition.renderAssetId?.let {
            EncryptedAssetKey(ownerIdHash, page.sessionId, it, StorageKind.OCR_PAGE_RENDER)
        }
        val stateKey = newAssetKey(ownerIdHash, page.sessionId, StorageKind.OCR_PAGE_STATE)
        val textKey = newAssetKey(ownerIdHash, page.sessionId, StorageKind.OCR_PAGE_TEXT)
        val newKeys = setOfNotNull(stateKey, textKey, renderKey)
        val thumbnailKey = page.thumbnailAssetId?.let {
            OcrAssets.pageAssetKey(ownerIdHash, page, it, StorageKind.OCR_THUMBNAIL)
        }
        // The thumbnail is kept because recognition does not replace it.
        val keptKeys = newKeys + setOfNotNull(thumbnailKey)
        val saved: Boolean
        try {
            // The render must exist with matching metadata before the state refers to it.
            if (renderKey != null) {
                requireAssetMetadata(renderKey)
            }
            val transform = pageState.transform
            val quad = transform.quad
            val renderSize = recognition.renderSize
            val stateBytes = jsonCodec.pageStateAdapter.toJson(
                PageStateJson(
                    1,
                    transform.rotation,
                    quad.topLeft.x,
                    quad.topLeft.y,
                    quad.topRight.x,
                    quad.topRight.y,
                    quad.bottomRight.x,
                    quad.bottomRight.y,
                    quad.bottomLeft.x,
                    quad.bottomLeft.y,
                    recognition.renderAssetId,
                    renderSize.width,
                    renderSize.height,
                ),
            ).encodeToByteArray()
            writeAsset(stateKey, stateBytes)
            val wordBoxes = recognition.wordBoxes.toList().map {
                WordBoxJson(it.text, it.confidence, it.left, it.top, it.right, it.bottom)
            }
            // Flagged as machine recognised, with the engine's text, mean confidence and word
            // boxes.
            val textBytes = jsonCodec.pageTextAdapter.toJson(
                PageTextJson(1, recognition.text, recognition.meanConfidence, wordBoxes, true),
            ).encodeToByteArray()
            writeAsset(textKey, textBytes)
            val recognized = page.copy(
                phase = "review_required",
                pageStateAssetId = stateKey.assetId,
                ocrTextAssetId = textKey.assetId,
                confirmedTextAssetId = null,
                textLength = recognition.text.codePointCount(0, recognition.text.length),
                confirmationFingerprint = null,
                safeErrorCode = null,
                updatedAtEpochMillis = clock(),
            )
            saved = store.replacePage(ownerIdHash, page, recognized)
        } catch (failure: Throwable) {
            deleteAssetsQuietly(newKeys)
            throw failure
        }
        // A lost swap means the row changed after the processing claim. The new assets are
        // discarded and the row's current state is left alone.
        if (!saved) {
            deleteAssetsQuietly(newKeys)
            return
        }
        deleteReplacedAssets(ownerIdHash, page, pageState, keptKeys)
    }

    /**
     * Loads a confirmed page and checks it: version 1, a well-formed hex digest, a digest that
     * matches the text, and a fingerprint that matches the one stored on the row. Any mismatch
     * throws.
     */
    fun readConfirmedPage(ownerIdHash: String, page: OcrPageEntity): OcrConfirmedPage {
        val confirmedAssetId = page.confirmedTextAssetId
            ?: throw IllegalStateException("Confirmed OCR asset is unavailable")
        val key = OcrAssets.pageAssetKey(ownerIdHash, page, confirmedAssetId, StorageKind.OCR_CONFIRMED_TEXT)
        val bytes = assetStore.readBytes(key)
        val text: String
        val sha256Hex: String
        try {
            // Any failure while parsing or checking is rewrapped as IllegalStateException with the
            // cause attached.
            val json = requireNotNull(jsonCodec.confirmedTextAdapter.fromJson(bytes.decodeToString())) as ConfirmedTextJson
            check(json.version == 1)
            check(OcrAssetCodec.SHA256_HEX.matches(json.sha256Hex))
            text = json.text
            sha256Hex = json.sha256Hex
        } catch (e: Exception) {
            throw IllegalStateException("OCR encrypted asset is invalid", e)
        }
        val textBytes = text.encodeToByteArray()
        if (OcrAssets.sha256Hex(textBytes) != sha256Hex) {
            throw IllegalStateException("Confirmed OCR digest is invalid")
        }
        val fingerprint = page.confirmationFingerprint
            ?: throw IllegalStateException("Confirmed OCR fingerprint is unavailable")
        // Recomputed from this key and the text, so an asset moved to another key or page fails
        // here.
        if (!fingerprinter.fingerprint(key, textBytes).contentEquals(fingerprint)) {
            throw IllegalStateException("Confirmed OCR fingerprint is invalid")
        }
        return OcrConfirmedPage(OcrPageId(page.pageId), text, sha256Hex, page.sourcePageNumber)
    }

    /**
     * A page without a state asset gets rotation 0, the full-page quad and no render.
     */
    fun readPageState(ownerIdHash: String, page: OcrPageEntity): OcrPageState {
        val pageStateAssetId = page.pageStateAssetId
            ?: return OcrPageState(PageTransform(0, PageQuads.full), null, null)
        val key = OcrAssets.pageAssetKey(ownerIdHash, page, pageStateAssetId, StorageKind.OCR_PAGE_STATE)
        return jsonCodec.decodePageState(assetStore.readBytes(key))
    }

    /**
     * Returns null when the page has no OCR text asset.
     */
    fun readPageText(ownerIdHash: String, page: OcrPageEntity): OcrPageText? {
        val ocrTextAssetId = page.ocrTextAssetId ?: return null
        val key = OcrAssets.pageAssetKey(ownerIdHash, page, ocrTextAssetId, StorageKind.OCR_PAGE_TEXT)
        val bytes = assetStore.readBytes(key)
        try {
            val json = requireNotNull(jsonCodec.pageTextAdapter.fromJson(bytes.decodeToString())) as PageTextJson
            check(json.version == 1)
            val text = json.text
            val meanConfidence = json.meanConfidence
            // Example: 1.2 or NaN is rejected. The IllegalArgumentException from require is caught
            // below and rewrapped.
            require(meanConfidence.isFinite() && 0.0f <= meanConfidence && meanConfidence <= 1.0f) {
                "OCR confidence must be a finite value from 0 to 1."
            }
            val machineRecognized = json.machineRecognized
            val wordBoxes = json.wordBoxes.map {
                OcrWordBox(it.text, it.confidence, it.left, it.top, it.right, it.bottom)
            }
            return OcrPageText(text, meanConfidence, wordBoxes, machineRecognized)
        } catch (e: Exception) {
            throw IllegalStateException("OCR encrypted asset is invalid", e)
        }
    }

    /**
     * Checks and adds atomically under monitor, so exactly one caller wins per key.
     */
    fun tryEnqueue(key: OcrSessionKey): Boolean {
        synchronized(monitor) {
            if (activeKeys.contains(key)) {
                return false
            }
            activeKeys.add(key)
            return true
        }
    }

    /** importImages and reorderPages as the session's suspend blocks (OcrPageListTask) call them, on their own continuation. */
    @Suppress("UNCHECKED_CAST")
    fun importPages(ownerIdHash: String?, sessionId: String?, sources: List<*>, continuation: Continuation<*>): Any? =
        suspend { importImages(ownerIdHash!!, sessionId!!, sources.map { it as Uri }) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<List<String>>)

    /**
     * Runs reorderPages directly on the given continuation and returns its result or the
     * suspension marker. The !! operators throw on null ids, and the casts throw on elements that
     * are not strings.
     */
    @Suppress("UNCHECKED_CAST")
    fun applyPageOrder(ownerIdHash: String?, sessionId: String?, pageIds: List<*>, continuation: Continuation<*>): Any? =
        suspend { reorderPages(ownerIdHash!!, sessionId!!, pageIds.map { it as String }) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** requirePage and runProcessor as their frames (OfflineOcrContinuation) re-enter them: a resumed frame ends the call with its result. */
    @Suppress("UNCHECKED_CAST")
    fun getPage(ownerIdHash: String?, pageId: String?, continuation: Continuation<*>): Any? =
        resumedFrame(continuation)?.let { return it.result }
            ?: suspend { requirePage(ownerIdHash!!, pageId!!) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<OcrPageEntity>)

    /**
     * A resumed frame returns its stored result instead of starting again. Otherwise runProcessor
     * starts on the given continuation.
     */
    @Suppress("UNCHECKED_CAST")
    fun runExclusive(key: OcrSessionKey?, block: (suspend (ActiveProcessor) -> Unit)?, continuation: Continuation<*>): Any? =
        resumedFrame(continuation)?.let { return it.result }
            ?: suspend { runProcessor(key!!, block!!) }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** The frame when it re-enters after its resume (sign bit set): the bit cleared and its result checked; null on a first call. */
    private fun resumedFrame(continuation: Continuation<*>): OfflineOcrContinuation? =
        (continuation as? OfflineOcrContinuation)?.takeIf { (it.label and Int.MIN_VALUE) != 0 }?.also {
            // Clears the sign bit, so a label of Int.MIN_VALUE + 2 becomes 2.
            it.label -= Int.MIN_VALUE
            jf5.p(it.result)
        }

    /**
     * The store applies the new order. A false result means the page set or order changed, and the
     * call throws.
     */
    suspend fun reorderPages(ownerIdHash: String, sessionId: String, pageIds: List<String>) {
        sessionMutex.withLock {
            requireSession(ownerIdHash, sessionId)
            if (!store.reorderPages(ownerIdHash, sessionId, pageIds)) {
                throw IllegalStateException("OCR page order changed")
            }
        }
    }
}
