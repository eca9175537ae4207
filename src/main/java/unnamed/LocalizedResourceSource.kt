package unnamed

import android.content.Context

/**
 * The application's resources in the interface language the user picked, as the quick-login prompt's texts
 * (ScopeProvider kind 5) ask for them: LocalizedResources for the application and its LocaleConfig. The first
 * commit holds it as TaskDispatcher2 kind 8, a grab-bag of unrelated actions that doesn't compile.
 */
class LocalizedResourceSource(private val context: Context, private val localeConfig: LocaleConfig) : Action {
    override fun invoke(): Any = LocalizedResources.createLocalizedResources(context, localeConfig)
}
