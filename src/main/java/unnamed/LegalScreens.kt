package unnamed

import android.content.Intent
import cn.brisarel.mobile.R

/**
 * The legal analysis page (route legal_analysis of the main screen's graph), over the legal workbench: the question,
 * its type, the materials attached to it, the submit, then the request's phase, a refusal's or failure's text, and the
 * delivered answer: each segment (the question restated, the citations of the materials, the references) in Chinese
 * and Lao, and its copy text, which legal_share shares, with the speech card of each side. The first commit's workbench screens (ParcelHelper.renderLegalWorkbench and the
 * settings, review and materials contents) are left out; this page is written from the workbench's state.
 */
object LegalScreens {
    @JvmStatic
    fun legalAnalysis(workbench: LegalWorkbench, playback: TranslationPlaybackController?, onBack: Any?, questionType: String?, composer: Composer) {
        composer.startReplaceGroup(-1329561)
        // Opened for a question of the type home picked: the draft takes it once, when the page opens.
        if (composer.rememberedValue() === Composer.EMPTY) {
            composer.updateRememberedValue(questionType ?: "")
            QuestionType.values().firstOrNull { it.key == questionType }?.let { type ->
                workbench.applyTransform { LegalDraft.copy(it, null, 0, null, null, type, null, 0, 0, null, null, null, null, null, null, 0x3FEF) }
            }
        }
        val page = ConstantFlowFactory.collectAsState(workbench.page, composer).value as LegalPage
        val speech = playback?.let { ConstantFlowFactory.collectAsState(it.state, composer).value as PlaybackState }
        val draft = page.ui.draft
        composer.showText(CursorColumns.stringResource(R.string.legal_analysis_title, composer))
        composer.showField("legal_question", draft.text, { text: String -> workbench.updateText(text) }, !page.ui.busy)
        // The first commit's settings: the mode's chips (LegalSettingsContent variant 0) and the question type, language,
        // score and answer length (variant 2), each change handed to the workbench as the draft's change.
        val onAction: (Any?) -> Any = { change ->
            @Suppress("UNCHECKED_CAST")
            workbench.applyTransform(change as (LegalDraft) -> LegalDraft)
            am7.a
        }
        composer.startReplaceGroup(-1329562)
        LegalSettingsContent(draft, onAction, 0).invoke(null, composer, 0)
        composer.endGroup(false)
        composer.startReplaceGroup(-1329563)
        LegalSettingsContent(draft, onAction, 2).invoke(null, composer, 0)
        composer.endGroup(false)
        // The question type's tiers (the dashboard's), each chosen only while available; one that needs the legal plan
        // (professional_plan_required) says so, as the first commit's tier row (TierOptionContent) does.
        ConstantFlowFactory.collectAsState(workbench.dashboard, composer).value
        for (option in workbench.tierOptions(draft)) {
            val tag = "legal_tier_" + option.tier.wireValue
            composer.startButton(tag, { workbench.selectTier(option) }, option.available && !page.ui.busy)
            composer.showText(if (option.tier == draft.tier) "[${option.label}]" else option.label)
            composer.endButton()
            if (option.unavailableReason == "professional_plan_required") composer.showText(CursorColumns.stringResource(R.string.legal_tier_professional_required, composer), tag + "_reason")
        }
        // The material being written, kept while the page lasts.
        var material = composer.rememberedValue()
        if (material === Composer.EMPTY) {
            material = ModifierHolder("")
            composer.updateRememberedValue(material)
        }
        val materialText = material as ModifierHolder
        composer.showField("legal_material", materialText.value as String, { text: String -> materialText.value = text }, !page.ui.busy)
        composer.startButton("legal_material_add", {
            workbench.addMaterial(materialText.value as String)
            materialText.value = ""
        }, !page.ui.busy)
        composer.showText(CursorColumns.stringResource(R.string.legal_material_add, composer))
        composer.endButton()
        draft.materials.forEachIndexed { i, text -> composer.showText(text as String, "legal_material_" + (i + 1)) }
        page.ui.notice?.let { composer.showText(ValueConverter.resolve(it, composer), "legal_notice") }
        composer.startButton("legal_submit", { workbench.submit() }, !page.ui.busy && !draft.text.isNullOrBlank())
        composer.showText(CursorColumns.stringResource(R.string.legal_submit, composer))
        composer.endButton()
        val task = page.task
        if (task != null) {
            task.phase?.let { composer.showText(CursorColumns.stringResource(it.label, composer), "legal_task_state") }
            task.reason?.let { composer.showText(CursorColumns.stringResource(reasonText(it), composer), "legal_error") }
            task.result?.let { result ->
                for (entry in result.entries) {
                    composer.showText(entry.chinese, "legal_answer_" + entry.id)
                    composer.showText(entry.lao, "legal_answer_" + entry.id + "_lo")
                }
                composer.showText(result.text, "legal_answer_text")
                // The answer's copy text shared through the system's chooser (legal_share).
                composer.startButton("legal_share", {
                    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, result.text)
                    composer.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }, true)
                composer.showText(CursorColumns.stringResource(R.string.legal_share, composer))
                composer.endButton()
                // The speech card of the translation screen (TranslationScreenLambda kind 1) for the answer: its Chinese
                // and Lao sides, the Lao one the server's legal speech (the legal answers' speech repository).
                if (playback != null && speech != null) {
                    val title = CursorColumns.stringResource(R.string.legal_analysis_title, composer)
                    val spoken = TextSource(task.requestId!!, title, TextPair(result.entries.joinToString("\n") { it.chinese }, result.entries.joinToString("\n") { it.lao }), null, PlaybackSource.LEGAL_ANALYSIS)
                    val onPlay: (Any?) -> Any = { language -> playback.startPlayback(spoken, language as TextLanguage); am7.a }
                    val onRetry = object : Action {
                        override fun invoke(): Any? = onPlay((playback.state.value as PlaybackState.Failed).request.language)
                    }
                    TranslationScreenLambda(title, speech, true, spoken, null, onPlay, onRetry).invoke(ModifierFactory.SCOPE, composer, 1)
                }
            }
        }
        composer.startButton("legal_back", onBack, true)
        composer.showText(CursorColumns.stringResource(R.string.legal_back, composer))
        composer.endButton()
        composer.endGroup(false)
    }

    /**
     * A refusal's or failure's text: the professional plan's is the first commit's tier row text (TierOptionContent's
     * 2131690307); a reason the page has no text for gets the general one.
     */
    private fun reasonText(reason: String): Int = when (reason) {
        "professional_plan_required" -> R.string.legal_tier_professional_required
        "request_not_found" -> R.string.legal_error_request_not_found
        "cloud_processing_consent_required", "consent_policy_outdated" -> R.string.legal_error_consent_required
        "auth_required" -> R.string.legal_task_phase_authentication_required
        else -> R.string.error_generic
    }
}

/**
 * The main screen's effect over the legal tasks' request router (AppGraph.tagHolder's, where MainActivity puts an
 * OPEN_LEGAL_TASK's request id): each request becomes the workbench's followed request, then the legal page opens
 * (EventDispatcher kind 5: the request id into the page's state, then legal_analysis).
 */
object LegalRequestsOpener {
    @JvmStatic
    fun opener(requests: RequestRouter, workbench: LegalWorkbench, router: Router): suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
        val open = EventDispatcher(5, router, workbench.followedRequest)
        for (request in requests) {
            if (request is String) open.emit(request)
        }
    }
}
