package unnamed;

import cn.brisarel.mobile.R;

/**
 * The main screen's tabs, in the order the tab bar shows them (their icons are NavIcon's TabHome,
 * TabTranslate, TabLearn, TabHistory and TabProfile). kind is the tab's route, which the sub-routes
 * of a tab start with ("history/detail/...", "profile/general"); label is the tab bar's text for it.
 */
public enum Tab {
    Home("home", R.string.tab_home),
    Translation("translation", R.string.tab_translation),
    Learning("learning", R.string.tab_learning),
    History("history", R.string.tab_history),
    Profile("profile", R.string.tab_profile);

    public final String kind;
    public final int label;

    Tab(String kind, int label) {
        this.kind = kind;
        this.label = label;
    }
}
