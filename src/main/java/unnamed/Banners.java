package unnamed;

/**
 * The history list's banner row and its loading row.
 */
public final class Banners {
    public static final ComposableContent2 bannerItem = new ComposableContent2(new ListContents.Placeholder("history_banner"), false, 1986446542);
    public static final ComposableContent2 loadingItem = new ComposableContent2(new ListContents.Placeholder("history_loading"), false, -1630462147);

    private Banners() {
    }
}
