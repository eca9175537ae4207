/*
 * Maps each icon name used by navigation and screens to a drawable resource id, which callers read
 * through drawableRes.
 */
package unnamed;

import cn.brisarel.mobile.R;

public enum NavIcon {
    Home(R.drawable.ic_nav_home),
    Translate(R.drawable.ic_nav_translate),
    Book(R.drawable.ic_nav_book),
    History(R.drawable.ic_nav_history),
    Profile(R.drawable.ic_nav_user),
    Bell(R.drawable.ic_nav_bell),
    Scan(R.drawable.ic_nav_scan),
    ChevronRight(R.drawable.ic_nav_chevron_right),
    Chat(R.drawable.ic_nav_chat),
    /**
     * From Compose through Waveform, the drawables come from the ic_ai set instead of ic_nav.
     */
    Compose(R.drawable.ic_ai_compose),
    Law(R.drawable.ic_ai_law),
    Analysis(R.drawable.ic_ai_analysis),
    Sparkles(R.drawable.ic_ai_sparkles),
    Gift(R.drawable.ic_ai_gift),
    Waveform(R.drawable.ic_ai_waveform),
    /**
     * The Tab entries point at separate ic_tab drawables, so Home and TabHome use different
     * images.
     */
    TabHome(R.drawable.ic_tab_home),
    TabTranslate(R.drawable.ic_tab_translate),
    TabLearn(R.drawable.ic_tab_learn),
    TabHistory(R.drawable.ic_tab_history),
    TabProfile(R.drawable.ic_tab_profile),
    Search(R.drawable.ic_nav_search),
    Settings(R.drawable.ic_nav_settings),
    Paste(R.drawable.ic_nav_paste),
    Clear(R.drawable.ic_nav_clear),
    CheckBadge(R.drawable.ic_nav_check_badge),
    Phone(R.drawable.ic_nav_phone),
    Lock(R.drawable.ic_nav_lock),
    Mail(R.drawable.ic_nav_mail);
    /**
     * These ids are generated R constants and can change between builds, so persist the enum name
     * rather than drawableRes.
     */
    public final int drawableRes;

    NavIcon(int drawableRes) {
        this.drawableRes = drawableRes;
    }
}
