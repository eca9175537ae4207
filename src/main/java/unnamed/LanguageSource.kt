package unnamed

/**
 * Where the translation tab reads the interface language (DashboardContent's languageSource, handed on to the
 * translation screen with the recording view model): the app graph's LocaleConfig. No caller reads it through this
 * type yet.
 */
interface LanguageSource
