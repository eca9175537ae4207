package unnamed;

import java.util.List;

/**
 * The interface language the user picks: Chinese (the default) or Lao. tag is its language tag, as
 * the preferences store it and the language menu names its items.
 */
public enum AppLanguage {
    CHINESE("zh-CN"),
    LAO("lo-LA");

    public static final List<AppLanguage> ENTRIES = List.of(values());

    public final String tag;

    AppLanguage(String tag) {
        this.tag = tag;
    }
}
