/*
 * Declares the database's DAO getters as abstract members, which BrisarelDatabase_Impl fills in.
 * Three shorter aliases forward to those getters, and the companion publishes the schema
 * migrations as static fields.
 */
package cn.brisarel.mobile.core.database

import unnamed.CoroutineContextHolder
import unnamed.LegalAnalysisHolder
import unnamed.MaterialDao
import unnamed.OcrClient
import unnamed.OcrDao
import unnamed.OcrPageReorderer
import unnamed.ProcessorHolder
import unnamed.SchemaMigration

/**
 * DAO accessors are implemented in BrisarelDatabase_Impl.
 */
abstract class BrisarelDatabase : OcrClient() {
    abstract fun getSessionDao(): CoroutineContextHolder
    abstract fun getTaskDao(): LegalAnalysisHolder
    abstract fun getOcrDao(): OcrDao
    abstract fun getAudioDao(): OcrPageReorderer
    abstract fun getMaterialDao(): MaterialDao
    abstract fun getPageDao(): ProcessorHolder

    /**
     * Forwards to getTaskDao, so both names return the same cached instance.
     */
    fun legalAnalysisDao(): LegalAnalysisHolder = getTaskDao()

    fun materialDao(): MaterialDao = getMaterialDao()

    fun ocrDao(): OcrDao = getOcrDao()

    companion object {
        // Four single-step migrations take the schema from version 1 up to 5, and each carries a
        // distinct third argument, from 10 to 13.
        @JvmField
        val MIGRATION_1_2: SchemaMigration = SchemaMigration(1, 2, 10)

        @JvmField
        val MIGRATION_2_3: SchemaMigration = SchemaMigration(2, 3, 11)

        @JvmField
        val MIGRATION_3_4: SchemaMigration = SchemaMigration(3, 4, 12)

        @JvmField
        val MIGRATION_4_5: SchemaMigration = SchemaMigration(4, 5, 13)
    }
}
