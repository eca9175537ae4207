package unnamed;

/**
 * The main screen's tabs, in the order the tab bar shows them (their icons are NavIcon's TabHome,
 * TabTranslate, TabLearn, TabHistory and TabProfile). kind is the tab's route, which the sub-routes
 * of a tab start with ("history/detail/...", "profile/general").
 */
public enum Tab {
    Home("home"),
    Translation("translation"),
    Learning("learning"),
    History("history"),
    Profile("profile");

    public final String kind;

    Tab(String kind) {
        this.kind = kind;
    }
}
