package unnamed;

/**
 * The slot content DashboardContent hands each tab's screen where the tab has nothing of its own to put: it shows nothing.
 * The account page hands the same content to its sheets (AccountPageContent kind 3, LogoutAction), whose forms compose it
 * without a scope (LoginForms), so it shows nothing in either form.
 */
public final class ContentDefaults {
    public static final ComposableContent2 emptyContent = new ComposableContent2(new Empty(), false, 0);

    private ContentDefaults() {
    }

    private static final class Empty implements ComposableFunction, kotlin.jvm.functions.Function2<Object, Object, Object> {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return UnitValue.INSTANCE;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return UnitValue.INSTANCE;
        }
    }
}
