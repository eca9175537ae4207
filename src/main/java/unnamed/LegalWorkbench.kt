package unnamed

import cn.brisarel.mobile.R
import cn.brisarel.mobile.core.model.ModelTier
import cn.brisarel.mobile.core.model.TierOption
import cn.brisarel.mobile.core.model.UserTaskKind
import cn.brisarel.mobile.feature.history.HistoryRepository
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import java.util.WeakHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/** A legal request as the workbench follows it: its id, its task's phase and reason, and the delivered answer. */
data class LegalTaskView(
    val requestId: String?,
    val phase: CatalogEntry?,
    val reason: String?,
    val result: TaskResult?,
)

/** What the legal page shows: the workbench's state (the draft, busy) and the request it follows. */
data class LegalPage(val ui: LegalWorkbenchUiState, val task: LegalTaskView?)

/**
 * The legal workbench's view model (the Java files read its state as LegalWorkbenchUiState; the class itself is in no
 * file), over the parts AppBootstrap hands the offline features (OfflineFeatureController): the draft's edits, a
 * submit (the signed-in account's legal session, the cloud processing consent, the history preference, the task stored as prepared with its
 * outbound snapshot, then LegalAnalysisWorker queued through the legal work enqueuer) and the request it follows (a
 * submitted one, or one the legal task router opens), read from the task store until it ends, its answer from the
 * encrypted assets. The plan, tier and quota gates are the server's, whose refusal the request run stores; the update
 * policy's new-work gate is asked before a submit.
 */
class LegalWorkbench(private val features: OfflineFeatureController) {
    private val controller get() = features.legalAnalysisController as LegalAnalysisController
    private val api = ApiService(features.sessionHelper, 9)
    private val store = LegalTaskStore(LegalTaskKeys(features.database.getTaskDao()), features.vault, api)
    private var follow: Job? = null

    private val _page = MutableStateFlow(LegalPage(state(emptyDraft(), false), null))
    val page: StateFlow<LegalPage> get() = _page

    /** The request the legal task router opened (EventDispatcher kind 5 puts it here); each new one is followed. */
    val followedRequest = MutableState2(null)

    init {
        features.scope.launch { followedRequest.collect { if (it is String) followRequest(it) } }
    }

    /** The account's dashboard state, whose tier options the page shows. */
    val dashboard: StateFlow<*> get() = features.dashboardRefresh.viewModel.uiState

    private fun state(draft: LegalDraft, busy: Boolean, notice: TextValue2? = null) = LegalWorkbenchUiState(
        draft, false, busy, false, null, true, false, false, null, draft.revision, null, null, emptySet<Any>(), emptySet<Any>(),
        false, false, false, notice,
    )

    private fun edit(change: (LegalDraft) -> LegalDraft) {
        val current = _page.value
        val draft = change(current.ui.draft)
        _page.value = current.copy(ui = state(LegalDraft.copy(draft, null, current.ui.draft.revision + 1, null, null, null, null, 0, 0, null, null, null, null, null, null, 0x3FFD), current.ui.busy))
    }

    fun updateText(text: String) = edit { LegalDraft.copy(it, null, 0, null, text, null, null, 0, 0, null, null, null, null, null, null, 0x3FF7) }

    /**
     * The tier options of the draft's question type, as the account's dashboard (the bootstrap's tier options by task
     * kind) gives them; none while it isn't loaded.
     */
    fun tierOptions(draft: LegalDraft): List<TierOption> =
        (features.dashboardRefresh.viewModel.uiState.value as? DashboardLoaded)?.data?.bootstrap?.tierOptions
            ?.get(UserTaskKind.fromWire(draft.questionType.key)).orEmpty()

    /** A tier is chosen only while its option is available (TierOptionContent's row is enabled only then). */
    fun selectTier(option: TierOption) {
        if (!option.available) return
        edit { LegalDraft.copy(it, null, 0, null, null, null, null, 0, 0, null, null, option.tier, null, null, null, 0x3BFF) }
    }

    /** A change of the draft's settings (LegalSettingsContent's choices: mode, question type, language, score, answer length). */
    fun applyTransform(change: (LegalDraft) -> LegalDraft) = edit(change)

    /**
     * A material's text attached to the question (a blank one is not). A question holds at most [MAX_MATERIALS]: one
     * more is refused with the reference limit's notice (ReferenceViewModel's limit of ten references).
     */
    fun addMaterial(text: String) {
        if (text.isBlank()) return
        val current = _page.value
        if (current.ui.draft.materials.size >= MAX_MATERIALS) {
            _page.value = current.copy(ui = state(current.ui.draft, current.ui.busy, ComposeResource(R.string.legal_reference_limit, emptyList<Any>())))
            return
        }
        edit { LegalDraft.copy(it, null, 0, null, null, null, null, 0, 0, null, null, null, null, null, it.materials + text, 0x1FFF) }
    }

    /** Follows the request the legal task router opened (a delivered notice's, a playback's). */
    fun open(requestId: String) {
        followRequest(requestId)
    }

    /** Submits the draft; a refusal before the request is made (signed out, no consent) shows as its reason. */
    fun submit() {
        val current = _page.value
        // Nothing new starts while the update policy refuses new work (allowsNewWork, as the translation's submit).
        if (current.ui.busy || current.ui.draft.text.isNullOrBlank() || (features.allowsNewWork as? Action)?.invoke() == false) return
        _page.value = current.copy(ui = state(current.ui.draft, true))
        features.scope.launch {
            val task = try {
                prepare(current.ui.draft)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LegalTaskView(null, null, ((e as? ApiException)?.error as? ServerErrorCode)?.code ?: "unexpected", null)
            }
            _page.value = LegalPage(state(_page.value.ui.draft, false), task)
            if (task.requestId != null) {
                DelegateAdapter.enqueueLegalAnalysis(features.workEnqueuer, task.requestId)
                followRequest(task.requestId)
            }
        }
    }

    private suspend fun prepare(draft: LegalDraft): LegalTaskView {
        controller.refreshSession()
        val account = controller.getSession() ?: return LegalTaskView(null, null, "auth_required", null)
        val consent = ProfileApi(ApiService(features.sessionHelper, 7)).fetchCloudConsent { controller.getSession() == account }
        if (!consent.accepted) return LegalTaskView(null, null, "cloud_processing_consent_required", null)
        // The answer is kept in the history while the account keeps its history (its history preference).
        val saveHistory = try {
            (features.history as HistoryRepository).fetchPreference().let { it.saveHistory && it.available }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        val requestId = UUID.randomUUID().toString()
        val key = UUID.randomUUID().toString()
        val tier = draft.tier ?: ModelTier.BALANCED
        val materials = JSONArray()
        draft.materials.forEachIndexed { i, text -> materials.put(JSONObject().put("id", "material-${i + 1}").put("text", text)) }
        val snapshot = JSONObject().put("version", 4).put("request_id", requestId).put("idempotency_key", key)
            .put("policy_version", consent.policyVersion).put("save_history", saveHistory)
            .put("draft", JSONObject().put("text", draft.text.trim()).put("question_type", draft.questionType.key)
                .put("language", draft.language.key).put("mode", draft.mode.key).put("score", draft.score)
                .put("answer_length", draft.answerLength).put("tier", tier.wireValue).put("materials", materials))
            .toString().toByteArray(Charsets.UTF_8)
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            features.vault.storage.write(EncryptedAssetKey(account.ownerIdHash, requestId, requestId, StorageKind.LEGAL_OUTBOUND_SNAPSHOT), snapshot.size.toLong(), 16777216) { it.write(snapshot) }
        }
        store.insert(LegalTaskRecord.of(LegalAnalysisTask(requestId, account.ownerIdHash, "prepared", key, tier.wireValue, false, 0, 0, 0, null, null, now, now, null, null)))
        return LegalTaskView(requestId, CatalogEntry.PREPARED, null, null)
    }

    /** Reads the request's task every half second until it ends (or ten minutes pass); a delivered one with its answer. */
    private fun followRequest(requestId: String) {
        follow?.cancel()
        follow = features.scope.launch {
            for (i in 0 until 1200) {
                controller.refreshSession()
                val account = controller.getSession() ?: break
                val record = store.fetchDocument(account, requestId)
                val result = if (record?.state == CatalogEntry.DELIVERED) {
                    withContext(Dispatchers.IO) {
                        ResultParser(1).parseAnalysis(features.vault.storage.read(EncryptedAssetKey(account.ownerIdHash, requestId, requestId, StorageKind.LEGAL_RESULT)))
                    }
                } else null
                _page.value = _page.value.copy(task = LegalTaskView(requestId, record?.state, record?.reason ?: if (record == null) "request_not_found" else null, result))
                if (record == null || record.state.isTerminal()) break
                delay(500)
            }
        }
    }

    companion object {
        /** The references (materials) a question may hold. */
        const val MAX_MATERIALS = 10

        private val workbenches = WeakHashMap<OfflineFeatureController, LegalWorkbench>()

        /** The graph's workbench: one for the offline features' parts AppBootstrap built. */
        @JvmStatic
        fun of(features: OfflineFeatureController): LegalWorkbench = synchronized(workbenches) {
            workbenches.getOrPut(features) { LegalWorkbench(features) }
        }

        fun emptyDraft() = LegalDraft(null, 0, LegalMode.STANDARD, "", QuestionType.SHORT_ANSWER, Language.CHINESE, 0, 0, null, null,
            ModelTier.BALANCED, emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    }
}
