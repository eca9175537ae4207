package unnamed;

import android.content.res.Resources;
import android.os.LocaleList;

import java.util.ArrayList;

/** The system's language preferences, as BCP 47 tags in the user's order (what the interface language follows). */
public final class SystemLocales {
    private SystemLocales() {
    }

    public static final ArrayList<String> getSystemLanguageTags() {
        LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
        ArrayList<String> tags = new ArrayList<>(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            tags.add(locales.get(i).toLanguageTag());
        }
        return tags;
    }
}
