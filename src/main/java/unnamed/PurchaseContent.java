/*
 * Draws the purchase screen for one PurchaseUiState when the composer invokes it. The screen is a
 * full-size column holding a header row, with a back button and the title, and then a scrolling,
 * padded column whose sections appear according to which parts of the state are present. Each
 * optional section opens a replace group with a key specific to its branch and then closes it, so
 * the group structure stays consistent as the state changes. Callbacks go straight to their
 * buttons, except for the pay buttons, whose click actions are remembered per payment handler and
 * channel.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * All inputs are final fields set at construction, so an instance always renders the state it was
 * built with; showing a new state takes a new instance.
 */
public final class PurchaseContent implements ComposableFunction {
    public final boolean canCreate;
    public final Action onBack;
    public final Action onCreateClick;
    public final Action onFinishClick;
    public final Action onOrdersClick;
    public final Action onRecoverClick;
    public final Action onRefreshClick;
    /**
     * Drawn as one pay button per entry, and only inside the transaction section.
     */
    public final List paymentMethods;
    /**
     * Passed with each channel to PayClickAction; a different instance here makes the remembered
     * click action be rebuilt.
     */
    public final ModifierHolder paymentHandler;
    public final PurchaseUiState uiState;
    public final String title;

    public PurchaseContent(Action onBack, String title, PurchaseUiState uiState, boolean canCreate, Action onCreateClick, Action onRefreshClick, Action onRecoverClick, Action onFinishClick, Action onOrdersClick, List paymentMethods, ModifierHolder paymentHandler) {
        this.onBack = onBack;
        this.title = title;
        this.uiState = uiState;
        this.canCreate = canCreate;
        this.onCreateClick = onCreateClick;
        this.onRefreshClick = onRefreshClick;
        this.onRecoverClick = onRecoverClick;
        this.onFinishClick = onFinishClick;
        this.onOrdersClick = onOrdersClick;
        this.paymentMethods = paymentMethods;
        this.paymentHandler = paymentHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The composer gets bit 0 of the flags and whether the bits masked by 17 differ from 16;
        // for flags 16 that second value is false. When the composer declines, the body is skipped
        // up to the group end and nothing is emitted.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return VoidResult.INSTANCE;
        }
        ModifierBase fillSize = ModifierFactory.fillSize;
        HalfF columnAlignment = WindowUtils.columnAlignment;
        ColumnLayoutPolicy columnPolicy = LayoutHelper.columnPolicy(Arrangements.top, columnAlignment, composer, 0);
        // The key hash, locals and materialized modifier are read before the node is started; the
        // same sequence is repeated for the header row and for the content column.
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        Category columnLocals = composer.currentLocals();
        TextResource columnModifier = Logger2.materialize(composer, fillSize);
        // A new layout node is created only while the composer is inserting; on recomposition the
        // existing node is reused and only its properties are set again.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        TextLengthUtil.set(KeyStoreLock.setMeasurePolicy, composer, columnPolicy);
        TextLengthUtil.set(KeyStoreLock.setLocals, composer, columnLocals);
        TextLengthUtil.set(KeyStoreLock.setCompositeKeyHash, composer, Integer.valueOf(columnKeyHash));
        TextLengthUtil.apply(composer);
        TextLengthUtil.set(KeyStoreLock.setModifier, composer, columnModifier);
        // The header row fills the width with 12 of horizontal padding and holds a 48-sized back
        // button tagged purchase.back, followed by the title in the theme's title style.
        TextResource rowPadding = RecordMapper.paddingSymmetric(ModifierFactory.fillWidth, 12.0f, 0.0f, 2);
        VerticalBias rowAlignment = WindowUtils.rowAlignment;
        RowLayoutPolicy rowPolicy = MeasurePolicies.rowPolicy(Arrangements.start, rowAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
        Category rowLocals = composer.currentLocals();
        TextResource rowModifier = Logger2.materialize(composer, rowPadding);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        TextLengthUtil.set(KeyStoreLock.setMeasurePolicy, composer, rowPolicy);
        TextLengthUtil.set(KeyStoreLock.setLocals, composer, rowLocals);
        NodeUpdates.setKeyHash(rowKeyHash, composer, KeyStoreLock.setCompositeKeyHash, composer);
        TextLengthUtil.set(KeyStoreLock.setModifier, composer, rowModifier);
        NoOpModifier modifier = NoOpModifier.INSTANCE;
        TextResource backModifier = CameraComposeUtils.testTag(ModifierFactory.size(modifier, 48.0f), "purchase.back");
        ComposableBlock backIcon = CameraComposeUtils.backIcon;
        IconButtons.iconButton(1572912, this.onBack, backIcon, composer, null, backModifier, null, false);
        Texts.text(this.title, new ThresholdState(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(LocalKeys.textStyles)).titleStyle, composer, 0, 0, 131068);
        // Closes the header row, so the content that follows goes into the outer column.
        composer.end(true);
        // The content column scrolls vertically with a remembered scroll state, is padded by 20,
        // and spaces its children 18 apart.
        TextResource contentScroll = RecordMapper.padding(AbstractQueuedSync.verticalScroll(new ThresholdState(1.0f, true), AbstractQueuedSync.rememberScrollState(composer), true), 20.0f);
        ColumnLayoutPolicy contentPolicy = LayoutHelper.columnPolicy(new SpacedArrangement(18.0f, true, new Preconditions2(7)), columnAlignment, composer, 6);
        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
        Category contentLocals = composer.currentLocals();
        TextResource contentModifier = Logger2.materialize(composer, contentScroll);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactories.layoutNode);
        } else {
            composer.useNode();
        }
        TextLengthUtil.set(KeyStoreLock.setMeasurePolicy, composer, contentPolicy);
        TextLengthUtil.set(KeyStoreLock.setLocals, composer, contentLocals);
        NodeUpdates.setKeyHash(contentKeyHash, composer, KeyStoreLock.setCompositeKeyHash, composer);
        TextLengthUtil.set(KeyStoreLock.setModifier, composer, contentModifier);
        PurchaseUiState state = this.uiState;
        PurchaseProduct product = state.product;
        WalletReturnState walletReturn = state.walletReturn;
        PurchaseOrderNotice order = state.order;
        SpeechJobErrorCode error = state.error;
        boolean canPay = state.canPay;
        PurchaseRequest request = state.request;
        Transaction transaction = state.transaction;
        boolean loading = state.loading;
        // Each branch opens a group with its own key, so switching between having and not having a
        // product replaces the group instead of matching the wrong one; the empty branch opens and
        // closes at once.
        if (product == null) {
            composer.startReplaceGroup(-1144562029);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1144562028);
            ComposeUiUtils.section(null, false, ComposableLambdas.composableLambda(417749095, new LearningLambda(2, product), composer), composer, 384, 3);
            composer.end(false);
        }
        TransactionState activated = TransactionState.ACTIVATED;
        if (transaction == null) {
            composer.startReplaceGroup(-1144142847);
            composer.end(false);
        } else {
            TransactionState status = transaction.state;
            composer.startReplaceGroup(-1144142846);
            ComposeUiUtils.section(null, false, ComposableLambdas.composableLambda(-1650230885, new WalletDetailsContent(transaction, 1), composer), composer, 384, 3);
            // The status line uses one string for ACTIVATED and another for every other state.
            Texts.text(CursorColumns.stringResource(status == activated ? 2131690980 : 2131691007, composer), null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            TransactionState pendingPayment = TransactionState.PENDING_PAYMENT;
            List methods = this.paymentMethods;
            // The SDK notice appears only for PENDING_PAYMENT with an empty method list; otherwise
            // an empty group is opened, and both branches are closed by the shared end call below.
            if (status != pendingPayment || !methods.isEmpty()) {
                composer.startReplaceGroup(1052838576);
            } else {
                composer.startReplaceGroup(-658776947);
                Texts.text(CursorColumns.stringResource(2131691299, composer), CameraComposeUtils.testTag(modifier, "purchase.sdk-notice"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
            }
            composer.end(false);
            composer.startReplaceGroup(1902786790);
            Iterator it = methods.iterator();
            while (it.hasNext()) {
                PurchaseChannel channel = (PurchaseChannel) it.next();
                // A pay button is enabled only when nothing is loading and the state allows
                // payment; canPay true with loading true gives a disabled button.
                boolean payEnabled = !loading && canPay;
                ModifierHolder handler = this.paymentHandler;
                // The test tag appends the channel code, so a channel with code card is tagged
                // purchase.pay.card.
                TextResource payModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0f, 0.0f, 2), "purchase.pay.".concat(channel.code));
                // The non-short-circuit | runs both change checks every time. The click action is
                // rebuilt when the handler instance or the channel ordinal changed, or when
                // nothing was remembered yet; otherwise the remembered action is reused.
                boolean changed = composer.changedInstance(handler) | composer.changed(channel.ordinal());
                Object onClick = composer.rememberedValue();
                if (changed || onClick == ComposeConstants.EMPTY) {
                    onClick = new PayClickAction(2, channel, handler);
                    composer.updateRememberedValue(onClick);
                }
                UiComposables.button((Action) onClick, payModifier, payEnabled, null, null, null, null, ComposableLambdas.composableLambda(1860087474, new PrivacyPolicyContent(channel, 1), composer), composer, 805306368, 504);
            }
            // Closes the methods group, then the transaction section group.
            composer.end(false);
            composer.end(false);
        }
        // This text is shown only when a product exists but no transaction has started.
        if (transaction != null || product == null) {
            composer.startReplaceGroup(-1142560358);
        } else {
            composer.startReplaceGroup(1902803136);
            Texts.text(CursorColumns.stringResource(2131691296, composer), null, Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.end(false);
        // This text is shown only when payment is allowed yet there is neither a request nor a
        // product.
        if (!canPay || request != null || product != null) {
            composer.startReplaceGroup(-1142410566);
        } else {
            composer.startReplaceGroup(1902809301);
            Texts.text(CursorColumns.stringResource(2131691283, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.end(false);
        // While loading, a text tagged purchase.loading appears, and the refresh, recover and
        // finish buttons are disabled at the same time.
        if (loading) {
            composer.startReplaceGroup(1902811837);
            Texts.text(CursorColumns.stringResource(2131691286, composer), CameraComposeUtils.testTag(modifier, "purchase.loading"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
        } else {
            composer.startReplaceGroup(-1142293510);
        }
        composer.end(false);
        if (error == null) {
            composer.startReplaceGroup(-1142235107);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1142235106);
            int messageRes;
            // Each of the eight error ordinals maps to its own message resource; any other ordinal
            // goes to Unreachable.fail and the method returns null.
            switch (error.ordinal()) {
                case 0:
                    messageRes = 2131690996;
                    break;
                case 1:
                    messageRes = 2131690997;
                    break;
                case 2:
                    messageRes = 2131691301;
                    break;
                case 3:
                    messageRes = 2131690998;
                    break;
                case 4:
                    messageRes = 2131690995;
                    break;
                case 5:
                    messageRes = 2131691303;
                    break;
                case 6:
                    messageRes = 2131691284;
                    break;
                case 7:
                    messageRes = 2131691280;
                    break;
                default:
                    Unreachable.fail();
                    return null;
            }
            String message = CursorColumns.stringResource(messageRes, composer);
            // The message is drawn in the error color of the current color palette and tagged
            // purchase.error.
            long errorColor = ((ColorPalette) composer.consume(LocalColors.colors)).errorColor;
            Texts.text(message, CameraComposeUtils.testTag(modifier, "purchase.error"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            composer.end(false);
        }
        // The order notice appears only when an order exists and is marked visible.
        if (order == null || !order.visible) {
            composer.startReplaceGroup(-1141240998);
        } else {
            composer.startReplaceGroup(1902846657);
            Texts.text(CursorColumns.stringResource(2131691290, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.end(false);
        // The wallet-return text is suppressed while the order notice is visible, so at most one
        // of the two appears.
        if (walletReturn == null || (order != null && order.visible)) {
            composer.startReplaceGroup(-1140613062);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1141123911);
            int ordinal = walletReturn.ordinal();
            // Ordinals 2, 3 and 4 each pick their own string, and every other ordinal uses the
            // fallback; for example, ordinal 3 selects 2131691306 and ordinal 0 selects
            // 2131691307.
            Texts.text(CursorColumns.stringResource(ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 2131691307 : 2131691305 : 2131691306 : 2131691304, composer), CameraComposeUtils.testTag(modifier, "purchase.wallet-return"), Palette.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            composer.end(false);
        }
        // The create area appears only for a known product and only before any transaction exists.
        if (product == null || transaction != null) {
            composer.startReplaceGroup(-1140054566);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1140529300);
            // When creation is not allowed, an explanatory text is added, using the same resource
            // as error ordinal 7.
            if (!this.canCreate) {
                composer.startReplaceGroup(1902872151);
                Texts.text(CursorColumns.stringResource(2131691280, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.startReplaceGroup(-1140460294);
            }
            composer.end(false);
            // The label switches to a different string when a request exists and can be submitted.
            String createLabel = CursorColumns.stringResource(request != null && request.canSubmit ? 2131691281 : 2131691282, composer);
            // Creating needs payment allowed, no loading, canCreate and no STORAGE error. A
            // STORAGE error disables the button even when everything else allows it, while other
            // errors do not.
            boolean createEnabled = canPay && !loading && this.canCreate && error != SpeechJobErrorCode.STORAGE;
            TextResource createModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(modifier, 48.0f, 0.0f, 2), "purchase.create");
            Checks2.primaryButton(createLabel, this.onCreateClick, createModifier, createEnabled, false, composer, 384, 16);
            composer.end(false);
        }
        // Refresh is always shown and is disabled while loading.
        boolean notLoading = !loading;
        TextResource refreshModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0f, 0.0f, 2), "purchase.refresh");
        ComposableBlock refreshLabel = CameraComposeUtils.refreshLabel;
        UiComposables.button(this.onRefreshClick, refreshModifier, notLoading, null, null, null, null, refreshLabel, composer, 805306416, 504);
        // Recovery is offered only once a transaction exists.
        if (transaction != null) {
            composer.startReplaceGroup(-1139750456);
            TextResource recoverModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0f, 0.0f, 2), "purchase.recover");
            ComposableBlock recoverLabel = CameraComposeUtils.recoverLabel;
            UiComposables.button(this.onRecoverClick, recoverModifier, notLoading, null, null, null, null, recoverLabel, composer, 805306416, 504);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1139517894);
            composer.end(false);
        }
        // Finishing is offered for closed transactions or requests that cannot be submitted.
        if (request == null || ((transaction == null || !ArrayHelpers.asCollection(new TransactionState[]{activated, TransactionState.REFUNDED, TransactionState.CANCELLED, TransactionState.EXPIRED, TransactionState.REJECTED}).contains(transaction.state)) && request.canSubmit)) {
            composer.startReplaceGroup(-1139123078);
            composer.end(false);
        } else {
            // Shown only when a request exists. For a submittable request, the transaction must
            // also be in one of the five listed states, so EXPIRED shows it and PENDING_PAYMENT
            // hides it; a request that cannot be submitted shows it whatever the transaction.
            composer.startReplaceGroup(-1139382145);
            TextResource finishModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0f, 0.0f, 2), "purchase.finish");
            UiComposables.button(this.onFinishClick, finishModifier, notLoading, null, null, null, null, CameraComposeUtils.finishLabel, composer, 805306416, 504);
            composer.end(false);
        }
        // The orders button is always present and is tagged purchase.orders.
        TextResource ordersModifier = CameraComposeUtils.testTag(ModifierFactory.heightIn(ModifierFactory.fillWidth, 48.0f, 0.0f, 2), "purchase.orders");
        UiComposables.button(this.onOrdersClick, ordersModifier, false, null, null, null, null, CameraComposeUtils.ordersLabel, composer, 805306416, 508);
        // Closes the scrolling content column and then the outer column, matching the nodes
        // opened; the header row was closed earlier.
        composer.end(true);
        composer.end(true);
        return VoidResult.INSTANCE;
    }
}
