package cn.brisarel.mobile

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import cn.brisarel.mobile.feature.legalanalysis.LegalAnalysisWorker
import cn.brisarel.mobile.feature.offlineocr.OcrSessionMaintenanceWorker
import cn.brisarel.mobile.feature.translation.AudioTranscriptionWorker
import cn.brisarel.mobile.feature.translation.HistoryJobRunner
import cn.brisarel.mobile.feature.translation.HistorySpeechWorker
import unnamed.AppGraph
import unnamed.DefaultLegalAnalysisNotifier
import unnamed.LegalAnalysisRunner
import unnamed.OcrSessionPurger
import unnamed.TranscriptionRunner

/**
 * Builds the app's workers with the runners they take in their constructors, from the app graph that [graph]
 * gives (the application's stateHolder: AppBootstrap kind 0, getAppState, which builds it on first use). A worker whose runner the graph lacks is left to WorkManager's
 * default factory, which can't build it, so that work fails.
 */
class BrisarelWorkerFactory(private val graph: () -> Any?) : WorkerFactory() {
    override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? {
        val app = graph() as AppGraph
        return when (workerClassName) {
            AudioTranscriptionWorker::class.java.name ->
                (app.audioTaskManager as? TranscriptionRunner)?.let { AudioTranscriptionWorker(appContext, workerParameters, it) }
            HistorySpeechWorker::class.java.name ->
                (app.historyRouter as? HistoryJobRunner)?.let { HistorySpeechWorker(appContext, workerParameters, it) }
            // The LegalAnalysisController (AppGraph's assetSyncController) runs the requests; its
            // notices post through the application context.
            LegalAnalysisWorker::class.java.name -> {
                DefaultLegalAnalysisNotifier.attach(appContext)
                LegalAnalysisWorker(appContext, workerParameters, app.assetSyncController as? LegalAnalysisRunner)
            }
            OcrSessionMaintenanceWorker::class.java.name ->
                (app.standaloneOcrController as? OcrSessionPurger)?.let { OcrSessionMaintenanceWorker(appContext, workerParameters, it) }
            else -> null
        }
    }
}
