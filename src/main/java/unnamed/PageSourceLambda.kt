/*
 * Builds one owner's session snapshot. It loads the session and returns null at once if there is
 * none, skipping the other reads. Otherwise it loads the materials and the ordered pages and packs
 * them with unchecked list casts.
 */
package unnamed

import unnamed.MaterialDao as OcrSessionDao
import unnamed.OcrDao as OcrPageDao
import unnamed.OcrRepository as OcrRepositoryHolder
import unnamed.OcrSessionEntity as OcrSession
import unnamed.OcrSessionSnapshot as OcrPageSourceResult

class PageSourceLambda(
    val repository: OcrRepositoryHolder,
    val sessionId: String,
    val ownerHash: String
) {
    suspend operator fun invoke(): OcrPageSourceResult? {
        // A missing session, or one not owned by ownerHash, ends the call here with null.
        val session = (repository.sessionRepository as OcrSessionDao).load(sessionId, ownerHash) as OcrSession? ?: return null

        val pages = (repository.pageRepository as OcrPageDao).load(sessionId, ownerHash) as List<*>
        // releaseSession gives the same statement result that OcrPageReorderer.pagesOf casts to
        // the page list.
        val results = (repository.reorderer as OcrPageReorderer).releaseSession(sessionId, ownerHash) as List<*>

        return OcrPageSourceResult(session, pages, results)

    }
}

// The repository's DAOs and their reads under the names this file uses (OcrRepository.observeSession runs it).
private val OcrRepositoryHolder.sessionRepository get() = sessionDao
/**
 * pageRepository reads materialDao and reorderer reads pageDao, so the lists come from those DAOs
 * whatever the property names say.
 */
private val OcrRepositoryHolder.pageRepository get() = materialDao
private val OcrRepositoryHolder.reorderer get() = pageDao

private suspend fun OcrSessionDao.load(sessionId: String, ownerHash: String) = find(sessionId, ownerHash)

private suspend fun OcrPageDao.load(sessionId: String, ownerHash: String) = materialsOf(sessionId, ownerHash)

@Suppress("UNCHECKED_CAST", "FunctionName")
private fun OcrPageSourceResult(session: OcrSession, materials: List<*>, pages: List<*>) =
    OcrPageSourceResult(session, materials as List<OcrMaterialEntity>, pages as List<OcrPageEntity>)
