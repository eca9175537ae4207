/*
 * Composable content that draws the order screen as a column. The column has a header row with a
 * back button and a title. Below it comes either the expanded order detail (status, notice,
 * loading text, refresh, continue-payment and cancel buttons) or a lazy list built from the UI
 * state and the list callbacks. Each node and replace group it opens must be closed by a matching
 * endGroup in the same order, so the group structure stays aligned between passes. Actions passed
 * down are cached in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class OrderDetailContent implements Function3<Object, Object, Object, Object> {
   /**
    * Chooses the branch. true draws the detail column, which uses onBack, onRefreshDetail,
    * onContinuePayment and onCancelOrder; false draws the list, which uses onClick, onRefresh and
    * onCancel.
    */
   public final boolean expanded;
   public final OrderDetailState uiState;
   public final Action onClick;
   public final UnaryFunction onRefresh;
   public final Action onCancel;
   public final Action onBack;
   public final String title;
   public final Action onRefreshDetail;
   public final UnaryFunction onContinuePayment;
   public final Action onCancelOrder;

   public OrderDetailContent(boolean expanded, OrderDetailState uiState, Action onClick, UnaryFunction onRefresh, Action onCancel, Action onBack, String title, Action onRefreshDetail, UnaryFunction onContinuePayment, Action onCancelOrder) {
      this.expanded = expanded;
      this.uiState = uiState;
      this.onClick = onClick;
      this.onRefresh = onRefresh;
      this.onCancel = onCancel;
      this.onBack = onBack;
      this.title = title;
      this.onRefreshDetail = onRefreshDetail;
      this.onContinuePayment = onContinuePayment;
      this.onCancelOrder = onCancelOrder;
   }

   @Override
   public final Object invoke(Object scope, Object composer, Object changed) {
      UiComposer ui = (UiComposer)composer;
      // The third argument carries change flags as a boxed Integer.
      int flags = (Integer)changed;
      // The second argument is false only when bit 16 is set and bit 1 is clear. For example,
      // flags 16 gives false, and flags 17 or 0 gives true. When shouldExecute says no,
      // skipToGroupEnd keeps the earlier output.
      if (ui.shouldExecute(flags & 1, (flags & 17) != 16)) {
         FillModifier fillSize = SizeModifiers.FILL_SIZE;
         HorizontalAlignment alignStart = Alignments.START;
         ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, alignStart, ui, 0);
         int keyHash = Long.hashCode(ui.compoundKeyHash);
         LocalMap locals = ui.currentLocals();
         UiModifier columnModifier = ModifierMaterializer.materialize(ui, fillSize);
         // Opens the outer column node, which endGroup(true) closes at the very end. A node is
         // created when inserting and reused otherwise.
         ui.startNode();
         boolean inserting = ui.inserting;
         NodeFactory factory = NodeFactories.CONSTRUCTOR;
         if (inserting) {
            ui.createNode(factory);
         } else {
            ui.useNode();
         }

         NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         // Both the created and the reused node receive the measure policy, locals, key hash and
         // modifier, so a reused node picks up new values.
         NodeUpdates.set(setMeasurePolicy, ui, columnPolicy);
         NodeSetter setLocals = NodeSetters.SET_LOCALS;
         NodeUpdates.set(setLocals, ui, locals);
         Integer boxedKeyHash = keyHash;
         NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
         NodeUpdates.set(setKeyHash, ui, boxedKeyHash);
         NodeUpdates.syncKeyHash(ui);
         NodeSetter setModifier = NodeSetters.SET_MODIFIER;
         NodeUpdates.set(setModifier, ui, columnModifier);

         // Header row: back button and title.
         FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
         UiModifier rowBase = ModifierFactory.padding(fillWidth, 12.0F, 0.0F, 2);
         VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
         RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, ui, 48);
         int rowKeyHash = Long.hashCode(ui.compoundKeyHash);
         LocalMap rowLocals = ui.currentLocals();
         UiModifier rowModifier = ModifierMaterializer.materialize(ui, rowBase);
         // Opens the header row node, which the endGroup(true) after the title closes.
         ui.startNode();
         if (ui.inserting) {
            ui.createNode(factory);
         } else {
            ui.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, ui, rowPolicy);
         NodeUpdates.set(setLocals, ui, rowLocals);
         NodeUpdates.setKeyHash(rowKeyHash, ui, setKeyHash, ui);
         NodeUpdates.set(setModifier, ui, rowModifier);
         EmptyModifier empty = EmptyModifier.INSTANCE;
         UiModifier backModifier = TestTags.testTag(SizeModifiers.size(empty, 48.0F), "orders.back");
         ComposableBlock backIcon = OrderScreenParts.BACK_ICON;
         // onBack is passed straight to the button, so a press runs the caller's back action.
         ComposeHelpers.iconButton(1572912, this.onBack, backIcon, ui, null, backModifier, null, false);
         UiModifier titleModifier = ModifierFactory.padding(new WeightModifier(1.0F, true), 0.0F, 10.0F, 1);
         TextStyleSpec titleStyle = ((TypeScale)ui.consume(TypographyLocals.LOCAL_TYPE_SCALE)).title;
         TextComposables.text(this.title, titleModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, ui, 0, 0, 131068);
         ui.endGroup(true);
         boolean expanded = this.expanded;
         OrderDetailState state = this.uiState;
         EmptyMarker emptyValue = ComposeConstants.EMPTY;
         if (expanded) {
            // Each branch of every conditional opens a replace group with its own key, even when
            // the group is empty. This lets the composer tell the branches apart when the
            // condition flips.
            ui.startReplaceGroup(-321787073);
            UiModifier scrollModifier = PaddingModifiers.padding(ParcelHelper.verticalScroll(new WeightModifier(1.0F, true), ParcelHelper.rememberScrollState(ui), true), 20.0F);
            ColumnPolicy detailPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(18.0F, true, new qb4(7)), alignStart, ui, 6);
            int detailKeyHash = Long.hashCode(ui.compoundKeyHash);
            LocalMap detailLocals = ui.currentLocals();
            UiModifier detailModifier = ModifierMaterializer.materialize(ui, scrollModifier);
            // Opens the scrolling detail column. The first endGroup(true) after the cancel section
            // closes it, and the endGroup(false) after it closes the replace group of this branch.
            ui.startNode();
            if (ui.inserting) {
               ui.createNode(factory);
            } else {
               ui.useNode();
            }

            NodeUpdates.set(setMeasurePolicy, ui, detailPolicy);
            NodeUpdates.set(setLocals, ui, detailLocals);
            NodeUpdates.setKeyHash(detailKeyHash, ui, setKeyHash, ui);
            NodeUpdates.set(setModifier, ui, detailModifier);
            OrderDetail order = state.order;
            boolean loading = state.isLoading;
            boolean refreshing = state.isRefreshing;
            // With no order yet, only an empty group is emitted, so the status badge and status
            // text are skipped.
            if (order == null) {
               ui.startReplaceGroup(-280826276);
               ui.endGroup(false);
            } else {
               ui.startReplaceGroup(-280826275);
               StatusBadges.badge(null, false, ComposableLambdas.remember(754971958, new OrderStatusContent(order, 0), ui), ui, 384, 3);
               // The status line picks one of two string resources depending on whether the order
               // status is ACTIVATED.
               TextComposables.text(StringResources.stringResource(order.status == TransactionState.ACTIVATED ? 2131690980 : 2131691007, ui), null, Palette.MUTED, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 0, 0, 262138);
               ui.endGroup(false);
            }

            OrderNotice notice = state.notice;
            if (notice == null) {
               ui.startReplaceGroup(-279602799);
            } else {
               ui.startReplaceGroup(-279602798);
               OrderScreenParts.orderNotice(notice, ui, 0);
            }

            // This one endGroup closes whichever notice group was opened above.
            ui.endGroup(false);
            // The progress text shows while loading or refreshing. refreshing picks the first
            // string, so loading=true with refreshing=false shows the second string.
            if (!loading && !refreshing) {
               ui.startReplaceGroup(-279322744);
               ui.endGroup(false);
            } else {
               ui.startReplaceGroup(-279506295);
               TextComposables.text(StringResources.stringResource(refreshing ? 2131690989 : 2131691002, ui), TestTags.testTag(empty, "orders.loading"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ui, 48, 0, 262140);
               ui.endGroup(false);
            }

            // Refresh is disabled while a load or a refresh is in progress, so repeated requests
            // cannot be started.
            boolean refreshEnabled = !loading && !refreshing;
            UiModifier refreshModifier = TestTags.testTag(SizeModifiers.heightAtLeast(fillWidth, 48.0F, 0.0F, 2), "orders.refresh-detail");
            ComposableBlock refreshLabel = OrderScreenParts.REFRESH_LABEL;
            Buttons.outlinedButton(this.onRefreshDetail, refreshModifier, refreshEnabled, null, null, null, null, refreshLabel, ui, 805306416, 504);
            TransactionState pendingStatus = TransactionState.PENDING_PAYMENT;
            // Payment can only be continued for a pending order that still has a payment request.
            OrderDetail payableOrder = null;
            // For example, a PENDING_PAYMENT order with a null paymentRequest shows no
            // continue-payment button but still shows the cancel button below.
            if (order != null && order.status == pendingStatus && order.paymentRequest != null) {
               payableOrder = order;
            }

            UnaryFunction onContinuePayment;
            if (payableOrder != null && (onContinuePayment = this.onContinuePayment) != null) {
               ui.startReplaceGroup(-278773641);
               String label = StringResources.stringResource(2131690692, ui);
               // Uses | rather than || so both inputs are checked on every pass. The OrderAction
               // is rebuilt when the callback or the order changed, or when nothing has been
               // remembered yet.
               boolean invalid = ui.changed(onContinuePayment) | ui.changedInstance(payableOrder);
               Object action = ui.rememberedValue();
               if (invalid || action == emptyValue) {
                  action = new OrderAction(1, onContinuePayment, payableOrder);
                  ui.updateRememberedValue(action);
               }

               Buttons.primaryButton(label, (Action)action, TestTags.testTag(SizeModifiers.heightAtLeast(empty, 50.0F, 0.0F, 2), "orders.continue-payment"), false, false, ui, 384, 24);
               ui.endGroup(false);
            } else {
               ui.startReplaceGroup(-278511288);
               ui.endGroup(false);
            }

            if (order != null && order.status == pendingStatus) {
               ui.startReplaceGroup(-278409794);
               // Cancel shows for every pending order and is disabled while a cancel, load or
               // refresh is in progress.
               boolean cancelEnabled = !state.isCancelling && !loading && !refreshing;
               UiModifier cancelModifier = TestTags.testTag(SizeModifiers.heightAtLeast(fillWidth, 48.0F, 0.0F, 2), "orders.cancel");
               ComposableBlock cancelLabel = OrderScreenParts.CANCEL_LABEL;
               Buttons.outlinedButton(this.onCancelOrder, cancelModifier, cancelEnabled, null, null, null, null, cancelLabel, ui, 805306416, 504);
               ui.endGroup(false);
            } else {
               ui.startReplaceGroup(-278066872);
               ui.endGroup(false);
            }

            ui.endGroup(true);
            ui.endGroup(false);
         } else {
            ui.startReplaceGroup(-318733914);
            UiModifier listModifier = TestTags.testTag(new WeightModifier(1.0F, true), "orders.scroll");
            PaddingValues contentPadding = new PaddingValues(20.0F, 20.0F, 20.0F, 20.0F);
            SpacedArrangement spacing = new SpacedArrangement(16.0F, true, new qb4(7));
            // The content lambda captures the state and three callbacks, so a change in any of
            // them rebuilds it. Otherwise the remembered lambda is reused.
            boolean stateChanged = ui.changedInstance(state);
            Action onClick = this.onClick;
            boolean clickChanged = stateChanged | ui.changed(onClick);
            UnaryFunction onRefresh = this.onRefresh;
            boolean refreshChanged = clickChanged | ui.changed(onRefresh);
            Action onCancel = this.onCancel;
            boolean invalid = ui.changed(onCancel) | refreshChanged;
            Object content = ui.rememberedValue();
            if (invalid || content == emptyValue) {
               CapturingLambda lambda = new CapturingLambda(state, onClick, onRefresh, onCancel, 14);
               ui.updateRememberedValue(lambda);
               content = lambda;
            }

            ListLayouts.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, null, (UnaryFunction)content, ui, 24576, 490);
            ui.endGroup(false);
         }

         // Closes the outer column node opened at the start.
         ui.endGroup(true);
      } else {
         ui.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
