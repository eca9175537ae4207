/*
 * Looks up a list of ids for an id in the legal analysis DAO and, if the enabled check passes,
 * hands each one with the prefix "legal-analysis:" to a service got from the store's application.
 * The second function lines up suspend steps for the given id and then for an id derived from it,
 * and passes them to td4.J with the enabled check and a finishing action.
 */
package unnamed

import android.app.Application

import cn.brisarel.mobile.core.database.BrisarelDatabase

suspend fun AnalysisPrefetchCoroutine(store: LegalAnalysisStore, id: String, isEnabled: () -> Boolean) {
    val dao = (store.database as BrisarelDatabase).legalAnalysisDao()
    val ids = DatabaseRunner.run(
        dao.db,
        true,
        false,
        TaskDatabaseAction(23, id),
    ) as List<String>
    // isEnabled is checked once, after the query, not again for each tag.
    if (isEnabled()) {
        for (tag in ids) {
            val service = ay7.c(store.application as Application)
            LegalAnalysisHolder.checkId(tag)
            service.a("legal-analysis:" + tag)
        }
    }
}

suspend fun AnalysisPrefetchCoroutine2(id: String, isEnabled: () -> Boolean, store: LegalAnalysisStore) {
    val relatedId = LegalAnalysisIds.derivedId(id)

    // The steps are listed in this order: those for id come first, then those for relatedId.
    val steps = listOf<suspend () -> Any?>(
        PreviewView3(store, id, null, 0),
        PreviewView3(store, id, null, 1),
        PreviewView3(store, id, null, 2),
        AnalysisBatchStep(store, id, null, 0),
        PreviewView3(store, id, null, 3),
        suspend { AnalysisPrefetchCoroutine(store, relatedId, isEnabled) },
        PreviewView3(store, relatedId, null, 4),
        AnalysisPrefetchCoroutine3(store, relatedId, isEnabled, null),
        PreviewView3(store, relatedId, null, 5),
    )

    val onFinished = LegalAnalysisAction(store, null, 3)
    td4.J(isEnabled, steps, onFinished)
}
