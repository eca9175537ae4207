package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.core.model.MembershipSummary;
import cn.brisarel.mobile.feature.home.DashboardData;
import java.time.Instant;

/**
 * Composable bodies of the profile's slots, picked by kind. Kind 3 is the signed-in profile's membership
 * (DashboardContent): the first commit's membership page (MembershipScreenLambda) over the account's membership as its
 * dashboard reports it and the catalog store (SessionRefresher), with a refresh of both; below it the purchase of a
 * pick, the manual payment and the orders. The catalog, and the account's dashboard unless it is the one shown, are loaded
 * when the section first shows. Kind 0 is the legal page's slot over the update repository (AccountPageContent): the
 * update panel the profile shows (UpdateRequiredPanel, this body's kind 2 under that name).
 */
public final class ProfileContent implements SuspendFunction2 {
    public final int kind;
    public final IdentityInfo identity;
    public final DashboardState value;
    public final SessionRefresher session;
    public final DashboardViewModel uiState;
    public final ProfileSettings lifecycle;
    public final PurchaseManager purchases;
    public final CheckoutController checkout;
    public ProfileRepository repository;
    /** The membership page's back (its route's pop); none where the overview shows it in place. */
    public jh2 onBack;

    public ProfileContent(IdentityInfo identity, DashboardState value, SessionRefresher session, DashboardViewModel uiState, ProfileSettings lifecycle,
            PurchaseManager purchases, CheckoutController checkout, int kind) {
        this.kind = kind;
        this.identity = identity;
        this.value = value;
        this.session = session;
        this.uiState = uiState;
        this.lifecycle = lifecycle;
        this.purchases = purchases;
        this.checkout = checkout;
    }

    public ProfileContent(ProfileRepository repository, int kind, byte unused) {
        this(null, null, null, null, null, null, null, kind);
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 3: {
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                    return am7.a;
                }
                SessionRefresher store = this.session;
                MembershipState catalogState = (MembershipState) ConstantFlowFactory.collectAsState(store.state, composer).getValue();
                // Only the signed-in account's dashboard counts, as for the profile's expiry.
                DashboardData data = this.value instanceof DashboardLoaded ? ((DashboardLoaded) this.value).data : null;
                if (data != null && (this.identity == null || !data.getBootstrap().getAccount().getUserId().equals(this.identity.userId))) {
                    data = null;
                }
                DashboardViewModel dashboard = this.uiState;
                String userId = this.identity != null ? this.identity.userId : null;
                // The catalog, and the account's dashboard unless it is the one shown, are asked for once, when the
                // section first shows.
                PurchaseManager purchases = this.purchases;
                MembershipOrdersStore orders = ordersStore(composer);
                Object asked = composer.rememberedValue();
                if (asked == ComposeConstants.emptyToken) {
                    if (catalogState.catalog == null && !catalogState.refreshing) {
                        store.refresh();
                    }
                    if (data == null && dashboard != null && userId != null) {
                        dashboard.refresh(false, userId);
                    }
                    // The purchase, the manual payment and the orders are the signed-in account's (as the first
                    // commit's membership effect keys them: the purchase by the account, the checkout reset for a new one).
                    if (userId != null) {
                        if (purchases != null) {
                            purchases.setProductId(userId);
                            purchases.ensureLoaded();
                        }
                        if (this.checkout != null && !userId.equals(this.checkout.sessionId)) {
                            this.checkout.sessionId = userId;
                            this.checkout.reset();
                        }
                        if (orders != null) {
                            orders.setAccountId(userId);
                        }
                    }
                    composer.updateRememberedValue(Boolean.TRUE);
                }
                // The plan picked to buy, and whether the orders are open.
                ModifierHolder selection = ContentBlock.remember(composer, null);
                ModifierHolder ordersOpen = ContentBlock.remember(composer, null);
                // The page is the first commit's MembershipScreenLambda: the entitlement as the dashboard reports it, the
                // catalog store's plans, periods, top-ups and add-ons; a pick is bought below while purchasing is open.
                MembershipCardState entitlement = data == null ? MembershipLoading.INSTANCE : data.getMembershipUnavailable()
                        ? MembershipUnavailable.INSTANCE : new MembershipLoaded(data.getMembership() != null ? data.getMembership().getCurrent() : null, false);
                boolean open = purchases != null && catalogState.catalog != null && catalogState.catalog.purchaseAvailability.enabled;
                PurchaseState purchase = purchases == null ? null : (PurchaseState) ConstantFlowFactory.collectAsState(purchases.getUiState(), composer).getValue();
                jh2 onRestore = purchases == null ? null : () -> {
                    if (purchase.session != null && !purchase.loading) {
                        purchases.startLoading(new LoadPurchaseAction(purchases, null, 1));
                    }
                    return am7.a;
                };
                jh2 onOrders = orders == null ? null : () -> {
                    boolean shown = ordersOpen.getValue() != null;
                    ordersOpen.setValue(shown ? null : Boolean.TRUE);
                    if (!shown) {
                        orders.reload();
                    }
                    return am7.a;
                };
                lh2 onPlanSelected = open ? item -> {
                    selection.setValue(item);
                    return am7.a;
                } : null;
                // The period the plans are sold for (StateActionHandler kind 13, the period choice, writes it so).
                lh2 onPeriodSelected = period -> {
                    store._state.update(null, MembershipState.copy((MembershipState) store._state.getValue(), null, (BillingPeriod) period, false, null, 13));
                    return am7.a;
                };
                jh2 onRefresh = () -> {
                    store.refresh();
                    if (dashboard != null && userId != null) {
                        dashboard.refresh(true, userId);
                    }
                    return am7.a;
                };
                new MembershipScreenLambda(this.onBack, CursorColumns.stringResource(R.string.membership_title, composer), entitlement, onRestore, onOrders,
                        catalogState, onPlanSelected, onRefresh, onPeriodSelected).k(new sb0(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
                if (purchases != null) {
                    MembershipOrdersState listed = orders == null ? null : (MembershipOrdersState) ConstantFlowFactory.collectAsState(orders.getState(), composer).getValue();
                    renderPurchase(composer, purchases, purchase, catalogState.catalog, (PurchaseProduct) selection.getValue(), listed);
                }
                ModifierHolder saved = ContentBlock.remember(composer, null);
                if (this.checkout != null && catalogState.catalog != null && catalogState.catalog.manualPayment.available) {
                    renderManualPayment(composer, this.checkout, catalogState.catalog.manualPayment, saved);
                }
                if (orders != null && ordersOpen.getValue() != null) {
                    renderOrders(composer, orders, purchases, catalogState.catalog);
                }
                return am7.a;
            }
            default:
                throw new IllegalStateException("no profile content of kind " + this.kind);
        }
    }

    private static String money(long cents) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", cents / 100, cents % 100);
    }

    /** The app graph's orders store; none where the app is not this application (a screen shown alone). */
    private static MembershipOrdersStore ordersStore(Composer composer) {
        android.content.Context app = composer.context != null ? composer.context.getApplicationContext() : null;
        return app instanceof cn.brisarel.mobile.BrisarelApplication ? ((cn.brisarel.mobile.BrisarelApplication) app).getAppState().membershipOrdersStore : null;
    }

    /** An order in a line: what it buys (the product's title, a plan's period), its price and its state, in words. */
    static String orderLine(Transaction order, Composer composer) {
        return CursorColumns.stringResource(MembershipTexts.titleRes(order.product), composer)
                + (order.getTier() != null ? ", " + CursorColumns.stringResource(MembershipTexts.periodRes(order.getTier()), composer) : "")
                + (order.price != null ? ", " + money(order.price) : "") + ": " + CursorColumns.stringResource(MembershipTexts.orderStateRes(order.state), composer);
    }

    /** A failure as the screen names it: its kind's text (MembershipTexts.failureRes), the page's general message for one the page has no text for. */
    private static String failureText(Throwable failure, Composer composer) {
        return CursorColumns.stringResource(MembershipTexts.failureRes(failure), composer);
    }

    static String channelName(PurchaseChannel channel, Composer composer) {
        return CursorColumns.stringResource(channel == PurchaseChannel.WECHAT ? R.string.purchase_channel_wechat : R.string.purchase_channel_alipay, composer);
    }

    /** A button per wallet the catalog offers, each paying [product] through it. */
    private static void walletButtons(Composer composer, String tag, PurchaseManager purchases, MembershipCatalog catalog, PurchaseProduct product, boolean enabled) {
        for (PurchaseChannel channel : catalog.purchaseAvailability.channels) {
            composer.startButton(tag + channel.code, LogoutAction.action(() -> purchases.startCheckout(product, channel)), enabled);
            composer.showText(channelName(channel, composer));
            composer.endButton();
        }
    }

    /**
     * The purchase (PurchaseManager): the plan picked and a button per wallet, which checks out through it; then its
     * progress, its order and payment as the server has them, the wait for the wallet's return (on which MainActivity
     * reloads the order), and the page's restore reloads them. Its order shows as the orders list has it where the list
     * holds it as late or later (cancelled there, it no longer awaits the wallet).
     */
    private static void renderPurchase(Composer composer, PurchaseManager purchases, PurchaseState state, MembershipCatalog catalog, PurchaseProduct product,
            MembershipOrdersState listed) {
        if (catalog != null && !catalog.purchaseAvailability.enabled) {
            composer.showText(CursorColumns.stringResource(R.string.membership_purchase_unavailable, composer), "membership_purchase_closed");
        } else if (catalog != null && product != null) {
            composer.showText(CursorColumns.stringResource(R.string.purchase_choose_method, composer), "membership_choose_method");
            walletButtons(composer, "membership_pay_", purchases, catalog, product, !state.loading);
        }
        if (state.loading) {
            composer.showText(CursorColumns.stringResource(R.string.purchase_loading, composer), "membership_purchase_loading");
        }
        if (state.orderState != null) {
            composer.showText(CursorColumns.stringResource(state.orderState == OrderNotice.NEW_ORDER_BLOCKED ? R.string.purchase_cannot_create
                    : R.string.purchase_no_order, composer), "membership_purchase_notice");
        }
        if (state.failure != null) {
            composer.showText(failureText(state.failure, composer), "membership_purchase_error");
        }
        Transaction order = state.order;
        for (Transaction known : order != null && listed != null ? listed.orders : java.util.Collections.<Transaction>emptyList()) {
            if (known.id.equals(order.id) && known.timestamp >= order.timestamp) {
                order = known;
            }
        }
        if (order != null) {
            composer.showText(orderLine(order, composer), "membership_order_state");
        }
        if (state.payment != null) {
            composer.showText(CursorColumns.stringResource(R.string.order_payment_state, new Object[]{CursorColumns.stringResource(MembershipTexts.paymentStateRes(state.payment.state), composer)}, composer),
                    "membership_payment_state");
        }
        if (state.step == PurchaseStep.AWAITING_RETURN && (order == null || order.state == TransactionState.PENDING_PAYMENT)) {
            composer.showText(CursorColumns.stringResource(R.string.purchase_wallet_return_unknown, composer), "membership_awaiting");
        }
    }

    /**
     * The manual payment (CheckoutController): a button per manual channel of the catalog loads its payee code, shown
     * as an image with a button that saves it to Pictures, and what the save did.
     */
    private static void renderManualPayment(Composer composer, CheckoutController checkout, ManualPayment manual, ModifierHolder saved) {
        CheckoutState state = (CheckoutState) ConstantFlowFactory.collectAsState(checkout.state, composer).getValue();
        composer.showText(CursorColumns.stringResource(R.string.membership_manual_pay, composer), "membership_manual_title");
        for (PurchaseChannel channel : manual.channels) {
            composer.startButton("membership_manual_" + channel.code, LogoutAction.action(() -> checkout.startPurchase(channel)),
                    !state.loadingChannels.containsKey(channel));
            composer.showText(channelName(channel, composer));
            composer.endButton();
            Object code = state.payments.get(channel);
            if (code instanceof byte[]) {
                composer.showImage("membership_manual_code_" + channel.code, CursorColumns.stringResource(R.string.payment_step_pay_with,
                        new Object[]{channelName(channel, composer)}, composer));
                composer.startButton("membership_manual_save_" + channel.code, LogoutAction.action(() -> saved.setValue(
                        savePaymentCode(composer.context, channel, (byte[]) code) ? R.string.payment_code_saved : R.string.payment_code_save_failed)), true);
                composer.showText(CursorColumns.stringResource(R.string.payment_code_save, composer));
                composer.endButton();
            }
        }
        if (state.error != null) {
            composer.showText(CursorColumns.stringResource(MembershipTexts.checkoutErrorRes(state.error), composer), "membership_manual_error");
        }
        if (saved.getValue() != null) {
            composer.showText(CursorColumns.stringResource((Integer) saved.getValue(), composer), "membership_manual_saved");
        }
    }

    /**
     * A payee code saved to the shared Pictures as a PNG or JPEG by its first bytes, kept pending until written and
     * dropped when the write fails (as the first commit's own save, ReviewSelectionAction kind 0, left out, does);
     * nothing is saved below API 29. Whether it was saved.
     */
    private static boolean savePaymentCode(android.content.Context context, PurchaseChannel channel, byte[] bytes) {
        if (android.os.Build.VERSION.SDK_INT < 29) {
            return false;
        }
        boolean png = bytes.length > 4 && bytes[0] == -119 && bytes[1] == 80;
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("_display_name", "brisarel-pay-" + channel.code + (png ? ".png" : ".jpg"));
        values.put("mime_type", png ? "image/png" : "image/jpeg");
        values.put("relative_path", android.os.Environment.DIRECTORY_PICTURES + "/Brisarel");
        values.put("is_pending", 1);
        android.content.ContentResolver resolver = context.getContentResolver();
        android.net.Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (java.io.OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new java.io.IOException("no stream for " + uri);
            }
            out.write(bytes);
        } catch (java.io.IOException | RuntimeException e) {
            resolver.delete(uri, null, null);
            return false;
        }
        android.content.ContentValues done = new android.content.ContentValues();
        done.put("is_pending", 0);
        resolver.update(uri, done, null, null);
        return true;
    }

    /**
     * The account's orders (MembershipOrdersStore), opened by the page's orders button: each order in a line, more while the server has
     * more; an order picked shows in detail, and a pending one can be paid through a wallet again or cancelled, which
     * asks first (the store's cancel, keep and confirmation, TaskDispatcher kinds 21-23).
     */
    private static void renderOrders(Composer composer, MembershipOrdersStore orders, PurchaseManager purchases, MembershipCatalog catalog) {
        MembershipOrdersState state = (MembershipOrdersState) ConstantFlowFactory.collectAsState(orders.getState(), composer).getValue();
        if (state.loading) {
            composer.showText(CursorColumns.stringResource(R.string.orders_loading, composer), "membership_orders_loading");
        }
        if (state.error != null) {
            composer.showText(failureText(state.error, composer), "membership_orders_error");
        }
        if (!state.loading && state.orders.isEmpty()) {
            composer.showText(CursorColumns.stringResource(R.string.purchase_no_order, composer), "membership_orders_none");
        }
        Transaction selected = null;
        for (int i = 0; i < state.orders.size(); i++) {
            Transaction order = state.orders.get(i);
            if (order.id.equals(state.selectedId)) {
                selected = order;
            }
            composer.startButton("membership_order_" + i, LogoutAction.action(() -> orders.select(order.id)), true);
            composer.showText(orderLine(order, composer));
            composer.endButton();
        }
        if (state.hasMore()) {
            composer.startButton("membership_orders_more", LogoutAction.action(() -> orders.loadPage(state.page + 1)), !state.loading);
            composer.showText(CursorColumns.stringResource(R.string.membership_orders_more, composer));
            composer.endButton();
        }
        if (selected == null) {
            return;
        }
        composer.showText(selected.id, "membership_order_id");
        composer.showText(orderLine(selected, composer), "membership_order_detail");
        if (selected.state != TransactionState.PENDING_PAYMENT) {
            return;
        }
        boolean idle = !state.cancelling && !state.loading && !state.confirming;
        if (purchases != null && catalog != null && catalog.purchaseAvailability.enabled) {
            composer.showText(CursorColumns.stringResource(R.string.order_continue_payment, composer));
            walletButtons(composer, "membership_order_pay_", purchases, catalog, selected.product, idle);
        }
        composer.startButton("membership_order_cancel", LogoutAction.action(orders::openCancel), idle);
        composer.showText(CursorColumns.stringResource(R.string.order_cancel, composer));
        composer.endButton();
        if (state.confirmTarget != null) {
            composer.showText(CursorColumns.stringResource(R.string.order_cancel_question, composer), "membership_order_cancel_question");
            composer.startButton("membership_order_confirm_cancel", LogoutAction.action(orders::confirmCancel), true);
            composer.showText(CursorColumns.stringResource(R.string.order_confirm_cancel, composer));
            composer.endButton();
            composer.startButton("membership_order_keep", LogoutAction.action(orders::keepOrder), true);
            composer.showText(CursorColumns.stringResource(R.string.order_keep, composer));
            composer.endButton();
        }
    }
}
