/*
 * Draws the home screen through one function object whose invoke runs one of three composable
 * bodies, chosen by switchId, that share the same eight captured values. The public eight-argument
 * constructor fixes switchId at 2, whose body hands a remembered content object to a lazy column.
 * Body 0 opens a full-width box node capped at 600 width and renders a copy of this object with
 * switchId 1 inside it. Body 1 lays out a column with a header, an optional refresh-error row, a
 * status banner, a membership card, section titles, sections, optional reload content, details and
 * a footer.
 */
package unnamed;

import cn.brisarel.mobile.feature.home.DashboardData;
import unnamed.layout.AbstractQueuedSync;

public final class HomeContent implements Context2 {
    /**
     * Picks the body in invoke: 0 and 1 match their case labels, and any other value, such as the
     * 2 set by the first constructor, runs the default body.
     */
    public final int switchId;
    public final String title;
    public final HomeState state;
    public final CoroutineScope2 modifier;
    public final DashboardData dashboardData;
    public final Supplier onRetry;
    public final Supplier onRefresh;
    public final ActionSource onRefreshError;
    public final SuspendFunction onReload;

    /**
     * Always sets switchId to 2, so invoke runs the lazy-column body; its argument order differs
     * from the second constructor.
     */
    public HomeContent(ActionSource onRefreshError, String title, Supplier onRetry, HomeState state, CoroutineScope2 modifier, DashboardData dashboardData, Supplier onRefresh, SuspendFunction onReload) {
        this.switchId = 2;
        this.onRefreshError = onRefreshError;
        this.title = title;
        this.onRetry = onRetry;
        this.state = state;
        this.modifier = modifier;
        this.dashboardData = dashboardData;
        this.onRefresh = onRefresh;
        this.onReload = onReload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        NodeFactory nodeFactory = UiNodes.FACTORY;
        NoOpModifier emptyModifier = NoOpModifier.INSTANCE;
        EmptyMarker empty = ComposerSentinels.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        switch (i) {
            case 0: {
                LazyScopeItemProvider lazyScopeItemProvider = (LazyScopeItemProvider) obj;
                UiComposer composer = (UiComposer) obj2;
                // The third argument is an integer bit mask from the caller; shouldExecute gets
                // bit 0 and whether bits 0x11 differ from 16, so flags of 16 pass 0 and false, and
                // flags of 17 pass 1 and true.
                int flags = (Integer) obj3;
                // getClass throws NullPointerException here if the scope argument is null.
                lazyScopeItemProvider.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.fillWidth;
                    LayoutPolicy policy = BoxLayouts.measurePolicy(Alignments.boxAlignment, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Logger2.materialize(composer, fill);
                    UiNode.COMPANION.getClass();
                    // Starting the reusable node must come before the setters below, which write
                    // into the node that is either created through the factory while inserting or
                    // reused from the previous pass.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals and key hash are applied first, then markUpdated, then the
                    // materialized modifier, in the same order as in the other two node blocks.
                    TextLengthUtil.set(CoroutineDispatchers.setPolicy, composer, policy);
                    TextLengthUtil.set(CoroutineDispatchers.setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    TextLengthUtil.set(CoroutineDispatchers.setKeyHash, composer, keyHashValue);
                    TextLengthUtil.markUpdated(composer);
                    TextLengthUtil.set(CoroutineDispatchers.setModifier, composer, materialized);
                    // The box content is limited to 600 width and then filled; its body is a copy
                    // of this object with switchId 1, remembered under a fixed key so the column
                    // body is reused across passes.
                    AbstractQueuedSync.render(SizeModifiers.maxWidth(emptyModifier, 600.0F).then(fill), null,
                            UiLambdas.rememberLambda(1077586479,
                            new HomeContent(this.title, this.state, this.modifier, this.dashboardData, this.onRetry, this.onRefresh, this.onRefreshError, this.onReload, 1), composer), composer, 3078);
                    // Closes the node opened by startReusableNode above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ConstraintsScope scope = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                // When neither of bits 2 and 4 (mask 6) is set, the scope's change state is folded
                // in: 4 if it changed, 2 if not; for example, flags 0 with an unchanged scope
                // become 2.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // With mask 0x13 the body is skipped only when shouldExecute says so; for example,
                // flags 18 give a false second argument.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    boolean wideLayout;
                    // wideLayout is true only when the maximum width is at least 310 and the
                    // density scale is below 1.5; for example, width 360 at scale 1.0 gives true,
                    // width 360 at scale 2.0 gives false, and width 300 gives false without
                    // reading the density.
                    if (Dimensions.compare(scope.maxWidth(), 310.0F) >= 0) {
                        composer.startReplaceGroup(473491092);
                        wideLayout = ((ScreenDensity) composer.consume(CompositionLocals.localDensity)).scale() < 1.5F;
                        composer.end(false);
                    } else {
                        // This branch opens and closes its own empty group, so either branch
                        // leaves the group structure balanced.
                        composer.startReplaceGroup(1793323201);
                        composer.end(false);
                        wideLayout = false;
                    }
                    // Children of the column are spaced 24 apart.
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(new Spacing(24.0F, true, new SpacingRule(7)), Alignments.columnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = Logger2.materialize(composer, emptyModifier);
                    UiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = CoroutineDispatchers.setPolicy;
                    TextLengthUtil.set(setPolicy, composer, columnPolicy);
                    NodeSetter setLocals = CoroutineDispatchers.setLocals;
                    TextLengthUtil.set(setLocals, composer, locals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = CoroutineDispatchers.setKeyHash;
                    TextLengthUtil.set(setKeyHash, composer, keyHashValue);
                    TextLengthUtil.markUpdated(composer);
                    NodeSetter setModifier = CoroutineDispatchers.setModifier;
                    TextLengthUtil.set(setModifier, composer, materialized);
                    // The same callback feeds both the header action and the sections below.
                    ActionSource refreshError = this.onRefreshError;
                    HomeWidgets.header(CursorUtil.string(2131690087, composer), null, null, TextStyles.headerStyle,
                            UiLambdas.rememberLambda(-511960353, new IndexedLambda(3, refreshError), composer), composer, 24576, 6);
                    String str = this.title;
                    Supplier supplier = this.onRetry;
                    // The row tagged home_refresh_error, with its error text and retry card, is
                    // built only when title is non-null; otherwise an empty group stands in its
                    // place.
                    if (str != null) {
                        composer.startReplaceGroup(-1050899541);
                        UiModifier taggedRow = CameraComposeUtils.withTag(SizeModifiers.fillWidth, "home_refresh_error");
                        // The semantics block is created only when the slot still holds the EMPTY
                        // sentinel, which is on the first pass, and is reused on later passes.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new SemanticsBlock(1);
                            composer.updateRememberedValue(remembered);
                        }
                        UiModifier rowModifier = Semantics.semantics(taggedRow, false, (ActionSource) remembered);
                        RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.rowSpacing, Alignments.rowAlignment, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        UiModifier rowMaterialized = Logger2.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        TextLengthUtil.set(setPolicy, composer, rowPolicy);
                        TextLengthUtil.set(setLocals, composer, rowLocals);
                        // Writes the row's key hash through a helper instead of the set call used
                        // in the column block.
                        NodeUpdates.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        TextLengthUtil.set(setModifier, composer, rowMaterialized);
                        String errorText = CursorUtil.string(2131690024, composer);
                        ThresholdState thresholdState = new ThresholdState(1.0F, true);
                        TextAppearance errorStyle = TextStyles.errorStyle;
                        TextViews.text(errorText, thresholdState, Palette.errorText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                                131064);
                        // The retry card, tagged home_refresh_retry, receives the onRetry
                        // supplier.
                        UiComposables.showTextCard(supplier, CameraComposeUtils.withTag(emptyModifier, "home_refresh_retry"), false, null, null, null, UiLambdas.buttonContent, composer, 805306416,
                                508);
                        // The first end closes the row node and the second closes the replace
                        // group opened at -1050899541.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1049621411);
                        composer.end(false);
                    }
                    HomeState state = this.state;
                    // The banner shows the value collected from the state's status flow.
                    HomeWidgets.statusBanner(StateFlows.collect(state.status, composer), CursorUtil.string(2131690023, composer), null, this.modifier, composer, 0);
                    composer.startReplaceGroup(-1048942883);
                    composer.end(false);
                    HomeEntitlementPresentation entitlement = state.entitlement;
                    int stability = DashboardData.$stable;
                    DashboardData dashboardData = this.dashboardData;
                    // The membership card receives both the retry and refresh suppliers along with
                    // the entitlement from the state.
                    CameraComposeUtils.MembershipCard(dashboardData, entitlement, supplier, this.onRefresh, composer, stability);
                    String sectionTitle = CursorUtil.string(2131690041, composer);
                    TextAppearance sectionStyle = TextStyles.sectionStyle;
                    long sectionColor = Palette.sectionText;
                    TextViews.text(sectionTitle, null, sectionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle, composer, 0, 0, 131066);
                    // The sections use the wideLayout value computed at the top of this body.
                    DashboardSections.sections(wideLayout, state, refreshError, composer, 0);
                    SuspendFunction suspendFunction = this.onReload;
                    if (suspendFunction == null) {
                        composer.startReplaceGroup(-1048043884);
                    } else {
                        composer.startReplaceGroup(243286797);
                        suspendFunction.invoke(composer, 0);
                    }
                    composer.end(false);
                    TextViews.text(CursorUtil.string(2131690081, composer), null, sectionColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, sectionStyle, composer,
                            0, 0, 131066);
                    CameraComposeUtils.dashboardDetails(dashboardData, wideLayout, composer, stability);
                    Logger2.footer(null, composer, 0);
                    // Closes the column node.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ConstraintsScope scope = (ConstraintsScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    FillModifier fill = SizeModifiers.fillSize;
                    // The four padding values are 20, 16, 20 and 20, passed in that order.
                    Insets padding = new Insets(20.0F, 16.0F, 20.0F, 20.0F);
                    ActionSource onRefreshError = this.onRefreshError;
                    // The non-short-circuit | makes every changed and changedInstance call below
                    // run on each pass, whatever the earlier results.
                    boolean zF = composer.changed(onRefreshError);
                    String str2 = this.title;
                    boolean zF2 = zF | composer.changed(str2);
                    Supplier supplierOfList = this.onRetry;
                    boolean zF3 = zF2 | composer.changed(supplierOfList);
                    HomeState homeState = this.state;
                    boolean zH = zF3 | composer.changedInstance(homeState);
                    CoroutineScope2 coroutineScope = this.modifier;
                    boolean zF4 = zH | composer.changed(coroutineScope);
                    DashboardData dashboardData = this.dashboardData;
                    boolean zH2 = zF4 | composer.changedInstance(dashboardData);
                    Supplier onRefresh = this.onRefresh;
                    boolean zF5 = zH2 | composer.changed(onRefresh);
                    SuspendFunction onReload = this.onReload;
                    boolean zF6 = zF5 | composer.changed(onReload);
                    Object remembered = composer.rememberedValue();
                    // The content object is rebuilt and stored when any of the eight captured
                    // values changed or the slot still holds the EMPTY sentinel; otherwise the
                    // stored object is reused.
                    if (zF6 || remembered == empty) {
                        UiActionLambda content = new UiActionLambda(str2, homeState, coroutineScope, dashboardData, supplierOfList, onRefresh, onRefreshError, onReload, 3);
                        composer.updateRememberedValue(content);
                        remembered = content;
                    }
                    ListLayouts.lazyColumn(fill, null, padding, null, null, null, false, null, (ActionSource) remembered, composer, 6, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Takes switchId as an argument; body 0 uses it to build the copy that runs body 1.
     */
    public HomeContent(String title, HomeState state, CoroutineScope2 modifier, DashboardData dashboardData, Supplier onRetry, Supplier onRefresh, ActionSource onRefreshError, SuspendFunction onReload, int switchId) {
        this.switchId = switchId;
        this.title = title;
        this.state = state;
        this.modifier = modifier;
        this.dashboardData = dashboardData;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onRefreshError = onRefreshError;
        this.onReload = onReload;
    }
}
