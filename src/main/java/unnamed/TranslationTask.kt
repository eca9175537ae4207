package unnamed

import cn.brisarel.mobile.core.model.ModelTier

/**
 * A text translation request as the server reports it: its state, tier, the user's usage, the result
 * once completed, the word analysis status, the time it took and whether it went into the history.
 */
data class TranslationTask(
    val requestId: String,
    val status: CloudTaskState,
    val tier: ModelTier,
    val usage: TranslationUsage?,
    val result: TextTranslationResult?,
    val lexicalStatus: LexicalStatusResult?,
    val elapsedMs: Long?,
    val historyState: HistorySaveState,
)
