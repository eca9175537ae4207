/*
 * Builds a Resources in the language tag LocaleConfig gives, by copying the context's
 * configuration, setting its locale and creating a configuration context from the copy.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/** The context's resources in the interface language that the locale settings choose. */
public final class LocalizedResources {
    private LocalizedResources() {
    }

    public static Resources createLocalizedResources(Context context, LocaleConfig settingsRepository) {
        // Only the copy changes, so the context's own configuration keeps its locale.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.forLanguageTag(settingsRepository.languageTag()));
        return context.createConfigurationContext(configuration).getResources();
    }
}
