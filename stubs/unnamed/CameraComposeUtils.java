// Stand-in for Compose UI's testTag modifier (Modifier.testTag): the tag names a thing in the screen's record. The same
// holder name holds the home column's membership card and dashboard details, which hand on to HomeWidgets, and the
// camera start (tryStartUpdate, written from CameraPermissionCheck's call), and PurchaseContent's icon and labels.
package unnamed;

public final class CameraComposeUtils {
    /** PurchaseContent's back icon and its buttons' labels (refresh, restore, done, orders; later: the notification prompt's; copy: a phrase card's), as their words. */
    public static final ComposableContent2 backIcon = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.legal_back), false, 0);
    public static final ComposableContent2 refreshLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.home_refresh), false, 0);
    public static final ComposableContent2 recoverLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.membership_restore), false, 0);
    public static final ComposableContent2 finishLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.guide_finish), false, 0);
    public static final ComposableContent2 laterLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.home_notification_later), false, 0);
    public static final ComposableContent2 copyLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.history_detail_copy), false, 0);
    public static final ComposableContent2 ordersLabel = new ComposableContent2(new WordContent(cn.brisarel.mobile.R.string.membership_orders), false, 0);

    /** The share button's text (ActionSheetContent kind 1, image_share). */
    public static final m01 ocrStateO0 = ScreenLabels.label(cn.brisarel.mobile.R.string.offline_ocr_share, 1187690013);

    private CameraComposeUtils() {
    }

    /** A reference candidate's image (SwitchLambda2's kind 27), recorded as an image named by the candidate's id. */
    public static void ShowBitmapImage(EventPayload event, Composer composer, int changed) {
        composer.showImage("candidate_image", event.id);
    }

    /** The modifier followed by a test tag. */
    public static UiModifier withSheetName(Object modifier, String tag) {
        return new UiModifier.Chain(modifier, new UiModifier.Tag(tag));
    }

    public static UiModifier z0(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier withTag(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier testTag(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static UiModifier rememberModifier(Object modifier, String tag) {
        return withSheetName(modifier, tag);
    }

    public static void MembershipCard(cn.brisarel.mobile.feature.home.DashboardData dashboardData, HomeEntitlementPresentation entitlement,
            Supplier onRetry, Supplier onRefresh, Composer composer, int changed) {
        HomeWidgets.membershipCard(dashboardData, entitlement, onRetry, onRefresh, composer, changed);
    }

    /** A usage row (ComposeLambdaAdapter's default kind); no file holds its body. */
    public static void usageRow(UsageRow row, Object modifier, Composer composer, int changed) {
        throw new IllegalStateException("CameraComposeUtils.usageRow is not in the build");
    }

    public static void dashboardDetails(cn.brisarel.mobile.feature.home.DashboardData dashboardData, boolean wideLayout, Composer composer, int changed) {
        HomeWidgets.dashboardDetails(dashboardData, wideLayout, composer, changed);
    }

    /**
     * The camera start: the earlier error is cleared and the start marked requested; it always goes on. The rationale,
     * status, loading and retry values are the caller's and not read here.
     */
    public static boolean tryStartUpdate(String rationale, aw6 permissionStatus, cx4 rationaleState, cx4 errorMessage,
            cx4 loadingState, cx4 requestedState, RetryAction retryState) {
        errorMessage.setValue(null);
        requestedState.setValue(Boolean.TRUE);
        return true;
    }
    /** TierOptionContent kind 6's composable: no file holds its body. */
    public static void render(Action primary, Action secondary, boolean flag, ReviewPageInfo pageInfo, Composer composer, int changed) {
        throw new IllegalStateException("CameraComposeUtils.render is not in the build");
    }
}
