package unnamed;

/** The slot content DashboardContent hands each tab's screen where the tab has nothing of its own to put: it shows nothing. */
public final class ContentDefaults {
    public static final ComposableContent2 emptyContent = new ComposableContent2(new ComposableFunction() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return UnitValue.INSTANCE;
        }
    }, false, 0);

    private ContentDefaults() {
    }
}
