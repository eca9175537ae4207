package unnamed

import cn.brisarel.mobile.R
import androidx.compose.runtime.MutableState as RuntimeMutableState

/** The interface language menu's state (ComposeScreenLambda kind 6): the language in use, and whether reading it failed. */
class LanguageUiState(@JvmField val current: AppLanguage, @JvmField val failed: Boolean)

/** A language's menu item text (kind 6): its name, as the profile's language page shows it. */
class LanguageLabelLambda(private val kind: Int, private val language: AppLanguage) : zh2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val c = composer as Composer
        c.showText(CursorColumns.stringResource(if (language == AppLanguage.LAO) R.string.playback_language_lao else R.string.playback_language_chinese, c))
        return am7.a
    }
}

/** A language's menu item mark: shown on the language in use. */
class LanguageCheckLambda(private val language: AppLanguage, private val state: ReadableState) : zh2 {
    override fun invoke(composer: Any?, changed: Any?): Any {
        if ((state.value as LanguageUiState).current == language) {
            (composer as Composer).showImage("language_menu_selected", "*")
        }
        return am7.a
    }
}

/** A language picked from the menu: kept as the interface language (LocaleConfig), and the menu closes. */
class LanguagePickLambda(private val config: LocaleConfig, private val language: AppLanguage, private val menu: RuntimeMutableState<Any?>) : Action {
    override fun invoke(): Any {
        config.setLanguage(language)
        menu.value = false
        return am7.a
    }
}
