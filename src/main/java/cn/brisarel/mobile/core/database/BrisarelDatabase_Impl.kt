/*
 * Concrete database behind BrisarelDatabase: each DAO comes from a lazily evaluated DaoFactory
 * chosen by an integer kind. The other overrides return an invalidation tracker over seven table
 * names, an open delegate built on this instance, and empty migration and converter requirements.
 */
package cn.brisarel.mobile.core.database

import java.util.LinkedHashMap
import kotlin.reflect.KClass
import unnamed.AutoMigrationSpec
import unnamed.ComposeUiUtils
import unnamed.CoroutineContextHolder
import unnamed.DaoFactory
import unnamed.InvalidationTracker
import unnamed.LegalAnalysisHolder
import unnamed.LifecycleCallbacks
import unnamed.MaterialDao
import unnamed.OcrDao
import unnamed.OcrPageReorderer
import unnamed.OpenCallbacks
import unnamed.ProcessorHolder
import unnamed.SchemaMigration

class BrisarelDatabase_Impl : BrisarelDatabase() {
    
    /**
     * Each holder runs its factory at most once, on first access, under lazy's default
     * synchronised mode, so repeated getter calls share one DAO; kinds 0 to 5 are paired with the
     * getters below.
     */
    private val pageDaoHolder = lazy(DaoFactory(this, 0))
    
    private val sessionDaoHolder = lazy(DaoFactory(this, 1))
    
    private val materialDaoHolder = lazy(DaoFactory(this, 2))
    
    private val ocrDaoHolder = lazy(DaoFactory(this, 3))
    
    private val audioDaoHolder = lazy(DaoFactory(this, 4))
    
    private val taskDaoHolder = lazy(DaoFactory(this, 5))
    
    /**
     * Ignores the specs passed in and returns an empty list, so no automatic migrations are
     * produced.
     */
    override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, AutoMigrationSpec>): List<SchemaMigration> {
        return mutableListOf()
    }
    
    override fun createInvalidationTracker(): InvalidationTracker {
        // The tracker knows only the table names given here as strings, so a new or renamed table
        // has to be listed to be included; both maps are passed empty.
        return InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "session_indexes",
            "translation_tasks",
            "audio_transcription_tasks",
            "ocr_sessions",
            "ocr_materials",
            "ocr_pages",
            "legal_analysis_tasks"
        )
    }
    
    override fun createOpenDelegate(): LifecycleCallbacks = OpenCallbacks(this)
    
    override fun getRequiredAutoMigrationSpecs(): Set<KClass<*>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<*>>()
        return _autoMigrationSpecsSet
    }
    
    override fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        // Seven classes are registered, each with an empty list of converters.
        _typeConvertersMap[ComposeUiUtils::class] = emptyList()
        _typeConvertersMap[ProcessorHolder::class] = emptyList()
        _typeConvertersMap[CoroutineContextHolder::class] = emptyList()
        _typeConvertersMap[MaterialDao::class] = emptyList()
        _typeConvertersMap[OcrDao::class] = emptyList()
        _typeConvertersMap[OcrPageReorderer::class] = emptyList()
        _typeConvertersMap[LegalAnalysisHolder::class] = emptyList()
        return _typeConvertersMap
    }
    
    /**
     * The cast turns the untyped lazy value into the DAO type; if a factory kind built a different
     * type, this would throw ClassCastException.
     */
    public override fun getSessionDao(): CoroutineContextHolder = sessionDaoHolder.value as CoroutineContextHolder
    
    public override fun getTaskDao(): LegalAnalysisHolder = taskDaoHolder.value as LegalAnalysisHolder
    
    public override fun getOcrDao(): OcrDao = ocrDaoHolder.value as OcrDao
    
    public override fun getAudioDao(): OcrPageReorderer = audioDaoHolder.value as OcrPageReorderer
    
    public override fun getMaterialDao(): MaterialDao = materialDaoHolder.value as MaterialDao
    
    public override fun getPageDao(): ProcessorHolder = pageDaoHolder.value as ProcessorHolder
}
