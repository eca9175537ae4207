package unnamed

import cn.brisarel.mobile.feature.translation.HistoryJobRunOutcome
import cn.brisarel.mobile.feature.translation.HistoryJobRunner
import kotlinx.coroutines.CancellationException

/**
 * The history entries' Lao speech as HistorySpeechWorker runs it (the app graph's historyRouter, which the
 * worker factory hands the worker). Nothing is fetched unless the current privacy policy is accepted
 * ([historyCallback]); the saved sign-in session is loaded first ([saveTask]). A job id's speech, or an entry
 * being created's (its known job, else a new one), is then fetched through the translations' speech
 * repository (the first of [speechRepositories]) and stored under the owner. A server's refusal ends the
 * work; any other failure asks for another run.
 */
class HistoryRouter(
    private val speechRepositories: SharedHelper,
    private val saveTask: SaveTask,
    private val historyCallback: Function0<*>,
) : HistoryJobRunner {
    override suspend fun runJob(ownerHash: String, id: String, isCreationIntent: Boolean): HistoryJobRunOutcome {
        if (historyCallback.invoke() != true) return HistoryJobRunOutcome.SUCCESS
        return try {
            saveTask.run()
            val speech = speechRepositories.first as SpeechRepository
            val audio = if (isCreationIntent) speech.playHistory(ownerHash, id, null) else speech.streamSpeechAudio(ownerHash, id, id, null)
            audio.collect {}
            HistoryJobRunOutcome.SUCCESS
        } catch (e: CancellationException) {
            throw e
        } catch (e: ApiException) {
            if (e.error is ServerErrorCode) HistoryJobRunOutcome.SUCCESS else HistoryJobRunOutcome.RETRY
        } catch (e: Exception) {
            HistoryJobRunOutcome.RETRY
        }
    }
}
