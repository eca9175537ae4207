package unnamed

/** The OCR materials' DAO: reads join the owning session, so another owner's materials stay out. */
class OcrDao(val database: OcrClient) {

    suspend fun materialsOf(sessionId: String, ownerIdHash: String): List<OcrMaterialEntity> =
        DatabaseRunner.run(database, true, false, OcrAndAudioTaskQuery(sessionId, ownerIdHash, 5)) as List<OcrMaterialEntity>

    suspend fun find(materialId: String, ownerIdHash: String): OcrMaterialEntity? =
        DatabaseRunner.run(database, true, false, OcrAndAudioTaskQuery(materialId, ownerIdHash, 6)) as OcrMaterialEntity?
}
