package unnamed

/**
 * The interface language: the language the user picked, kept in the interface-language
 * preferences ([store], `language`, zh-CN when none or an unknown one is stored), and the system's
 * language tags, which MainActivity and the playback service push on resume. Notifications and
 * services build their localized resources from [languageTag], and MainActivity its screens' once
 * a language is [picked].
 */
class LocaleConfig(private val store: PreferencesStore, systemLanguageTags: List<String>) : LanguageSource {
    @Volatile
    var systemLanguageTags: List<String> = systemLanguageTags.toList()
        private set

    /** The system's language tags, most preferred first, as they stand now. */
    fun update(tags: List<String>) {
        systemLanguageTags = tags.toList()
    }

    fun language(): AppLanguage = picked() ?: AppLanguage.CHINESE

    /** The language picked on the profile's language page, null while none is (the screens then follow the device's). */
    fun picked(): AppLanguage? {
        val stored = store.prefs.getString("language", null)
        return AppLanguage.ENTRIES.firstOrNull { it.tag == stored }
    }

    fun languageTag(): String = language().tag

    /** The language picked on the profile's language page, kept where [language] reads it. */
    fun setLanguage(language: AppLanguage) {
        check(store.prefs.edit().putString("language", language.tag).commit())
    }
}
