package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The interface languages the legal page's language menu offers (ProfileHelpers.LanguageMenu): the language in use as a
 * flow, the languages to choose from, and the choice's action. Provided under VariableLocal.local; with none provided,
 * the menu shows nothing.
 */
class LanguageOption(@JvmField val languageFlow: StateFlow<String>, @JvmField val languages: List<String>, @JvmField val onSelect: lh2)

object VariableLocal {
    @JvmField
    val local = pw6(jh2 { null })
}
