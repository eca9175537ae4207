/*
 * Lays out one of two screens from the three-argument k callback: stateIndex 0 builds the
 * membership screen, and any other value hands its objects to ScreensKt.SettingsScreen. Each
 * constructor packs nine values into the untyped slots first through ninth, and k casts them back
 * by slot, so the slot a constructor writes must match the cast in the matching branch. Each node
 * this method opens with a0 follows the same sequence: build a policy, read the hash and local
 * map, create or reuse the node, run four setters, and later close it with p(true). Callback
 * objects are cached through composer.L and g0 and are rebuilt only when their inputs change.
 */
package unnamed;

import cn.brisarel.mobile.core.model.BillingPeriod;
import cn.brisarel.mobile.core.model.MembershipSource;
import cn.brisarel.mobile.core.model.MembershipSummary;

import java.util.ArrayList;
import java.util.List;

public final class MembershipScreenLambda implements bi2 {
    // Selects the composable body that k runs: 0 is the membership screen, 1 the settings screen.
    public final int stateIndex;
    /**
     * In settings mode this holds the AudioAssetStore; in membership mode it holds the onBack
     * callback.
     */
    public final Object first;
    /**
     * Settings mode: the AuthSessionManager. Membership mode: the optional onRestorePurchase
     * callback, where null hides that button.
     */
    public final Object second;
    /**
     * Settings mode: the CaptureSession. Membership mode: the optional onOrders callback, where
     * null hides the orders button.
     */
    public final Object third;
    /**
     * Settings mode: the ThemeColors. Membership mode: onRefresh, used by the refresh button and
     * passed into the alert content.
     */
    public final Object fourth;
    /**
     * Settings mode: the Router. Membership mode: the title String shown in the header row.
     */
    public final Object fifth;
    /**
     * Settings mode: the ModifierHolder behind the refresh callback. Membership mode: the
     * MembershipCardState, which also decides whether the APPLE note is shown.
     */
    public final Object sixth;
    /**
     * Settings mode: the holder whose getValue supplies the auth token String. Membership mode:
     * the MembershipState that drives periods, plans, alerts and the catalog sections.
     */
    public final Object seventh;
    /**
     * Settings mode: the TranslationPlaybackController. Membership mode: onPlanSelected, which is
     * passed to plan cards and purchase sections and must be non-null for those sections to show.
     */
    public final Object eighth;
    /**
     * Settings mode: the HistorySearchViewModel. Membership mode: onPeriodSelected, which each
     * period tile calls with its own period.
     */
    public final Object ninth;

    /**
     * Builds the settings variant; parameters go into the slots in field order, first through
     * ninth.
     */
    public MembershipScreenLambda(AudioAssetStore audioAssetStore, AuthSessionManager authSessionManager, CaptureSession captureSession, ThemeColors themeColors, Router router, ModifierHolder modifierHolder, ModifierHolder valueHolder, TranslationPlaybackController translationPlaybackController, HistorySearchViewModel historySearchViewModel) {
        this.stateIndex = 1;
        this.first = audioAssetStore;
        this.second = authSessionManager;
        this.third = captureSession;
        this.fourth = themeColors;
        this.fifth = router;
        this.sixth = modifierHolder;
        this.seventh = valueHolder;
        this.eighth = translationPlaybackController;
        this.ninth = historySearchViewModel;
    }

    /**
     * Builds the membership variant; the assignments do not follow parameter order (title goes to
     * fifth, onRestorePurchase to second, onRefresh to fourth), and case 0 of k reads each value
     * back from exactly these slots.
     */
    public MembershipScreenLambda(jh2 onBack, String title, MembershipCardState entitlement, jh2 onRestorePurchase, jh2 onOrders, MembershipState membership, lh2 onPlanSelected, jh2 onRefresh, lh2 onPeriodSelected) {
        this.stateIndex = 0;
        this.first = onBack;
        this.fifth = title;
        this.sixth = entitlement;
        this.second = onRestorePurchase;
        this.third = onOrders;
        this.seventh = membership;
        this.eighth = onPlanSelected;
        this.fourth = onRefresh;
        this.ninth = onPeriodSelected;
    }

    @Override
    public final Object k(Object o, Object o1, Object o2) {
        int index = this.stateIndex;
        am7 unit = am7.a;
        gb emptyToken = k21.a;
        // These locals are named after the settings slots, but case 0 recasts them to membership
        // values, so router holds the title there and valueHolder holds the MembershipState.
        Object historySearchViewModel = this.ninth;
        Object translationPlaybackController = this.eighth;
        Object valueHolder = this.seventh;
        Object modifierHolder = this.sixth;
        Object router = this.fifth;
        Object themeColors = this.fourth;
        Object captureSession = this.third;
        Object authSession = this.second;
        Object audioAssetStore = this.first;
        // Only 0 selects the membership layout; 1 and any other value fall through to the default
        // settings branch.
        switch (index) {
            case 0:
                {
                    et2 backgroundShape = oj0.v0;
                    h11 setModifier = kd0.r0;
                    h11 setCompositeKeyHash = kd0.u0;
                    h11 setCompositionLocalMap = kd0.s0;
                    h11 setMeasurePolicy = kd0.t0;
                    jh2 onBack = (jh2) audioAssetStore;
                    String titleText = (String) router;
                    MembershipCardState entitlement = (MembershipCardState) modifierHolder;
                    jh2 onRestorePurchase = (jh2) authSession;
                    jh2 onOrders = (jh2) captureSession;
                    MembershipState membership = (MembershipState) valueHolder;
                    lh2 onPlanSelected = (lh2) translationPlaybackController;
                    jh2 onRefresh = (jh2) themeColors;
                    ComposableContent2 composableContent2 = e93.c;
                    lh2 onPeriodSelected = (lh2) historySearchViewModel;
                    sb0 scope = (sb0) o;
                    sj2 composer = (sj2) o1;
                    int changed = ((Integer) o2).intValue();
                    c70 topAlignment = wd0.o0;
                    c70 centerVertically = wd0.p0;
                    b70 startAlignment = wd0.r0;
                    // Calling getClass throws NullPointerException when scope is null, so a null
                    // scope stops rendering before anything is emitted.
                    scope.getClass();
                    // The flags decide whether content is emitted: changed = 16 makes the second
                    // argument false, while 17 makes it true with bit 0 set. When O returns false
                    // the method calls composer.R at the end of this branch instead of laying
                    // anything out.
                    if (composer.O(changed & 1, (changed & 0x11) != 16)) {
                        d82 fillMaxSize = tq6.c;
                        ey0 measurePolicy = cy0.a(yr.c, startAlignment, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        im5 localMap = composer.l();
                        qs4 qs2 = zp0.T(composer, fillMaxSize);
                        e21.j.getClass();
                        // a0 begins the node; when composer.S is true a new node is built from
                        // nodeFactory, otherwise j0 is called and the existing node is reused.
                        // This exact pattern repeats for every node below.
                        composer.a0();
                        boolean z = composer.S;
                        qm2 nodeFactory = rp3.V0;
                        if (z) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        // The measure policy, local map, compositeKeyHash and modifier are set in
                        // this order on every node; the modifier built by zp0.T earlier is applied
                        // last.
                        en5.q(setMeasurePolicy, composer, measurePolicy);
                        en5.q(setCompositionLocalMap, composer, localMap);
                        ou0.s(hashCode, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs2);
                        d82 fillMaxWidth = tq6.a;
                        // The header row spans the full width with 12 and 4 passed as padding and
                        // holds back button, title and a trailing element.
                        qs4 headerPadding = bc4.X(fillMaxWidth, 12.0f, 4.0f);
                        tr startArrangement = yr.a;
                        zd6 rowPolicy2 = yd6.a(startArrangement, centerVertically, composer, 48);
                        int hashCode2 = Long.hashCode(composer.T);
                        im5 localMap2 = composer.l();
                        qs4 qs3 = zp0.T(composer, headerPadding);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, rowPolicy2);
                        en5.q(setCompositionLocalMap, composer, localMap2);
                        ou0.s(hashCode2, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs3);
                        ns4 modifier = ns4.a;
                        // The back button gets a 48 size through tq6.i and the test tag
                        // membership.back so it can be found by that string.
                        qs4 backModifier = yp0.z0(tq6.i(modifier, 48.0f), "membership.back");
                        e93.h(1572912, onBack, zp0.r0, composer, null, backModifier, null, false);
                        // The title takes weight 1.0, so it fills whatever width the back button
                        // and the trailing 48-sized element leave; textAlign uses y47(3).
                        qs4 weight2 = be6.a.a(modifier, 1.0f, true);
                        y47 textAlign = new y47(3);
                        pw6 typographyLocal = il7.a;
                        k87.b(titleText, weight2, 0L, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, ((gl7) composer.j(typographyLocal)).h, composer, 0, 0, 130044);
                        jf5.c(composer, tq6.m(modifier, 48.0f));
                        // Closes the header row, so the scroll column built next is a sibling of
                        // the header inside the outer column.
                        composer.p(true);
                        // The scrolling column carries the tag membership.scroll and holds
                        // everything from the brand row down to the refresh button.
                        qs4 verticalScroll = bc4.a0(bc4.Y(yp0.z0(wb3.M0(fy0.b(), wb3.L0(composer), true), "membership.scroll"), 20.0f, 0.0f, 2), 0.0f, 12.0f, 0.0f, 30.0f, 5);
                        ey0 measurePolicy2 = cy0.a(new wr(22.0f, true, new qb4(7)), startAlignment, composer, 6);
                        int hashCode3 = Long.hashCode(composer.T);
                        im5 localMap3 = composer.l();
                        qs4 qs7 = zp0.T(composer, verticalScroll);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, measurePolicy2);
                        en5.q(setCompositionLocalMap, composer, localMap3);
                        ou0.s(hashCode3, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs7);
                        // Brand row: the element from e93.c with a 58 size on the left and a
                        // weighted text column beside it, spaced by 14.
                        zd6 rowPolicy3 = yd6.a(new wr(14.0f, true, new qb4(7)), centerVertically, composer, 54);
                        int hashCode4 = Long.hashCode(composer.T);
                        im5 localMap4 = composer.l();
                        qs4 qs8 = zp0.T(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, rowPolicy3);
                        en5.q(setCompositionLocalMap, composer, localMap4);
                        ou0.s(hashCode4, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs8);
                        composableContent2.k(yp0.z0(tq6.i(modifier, 58.0f), "membership.brand"), composer, 6);
                        qs4 weight3 = be6.a.a(modifier, 1.0f, true);
                        ey0 measurePolicy3 = cy0.a(new wr(6.0f, true, new qb4(7)), startAlignment, composer, 6);
                        int hashCode5 = Long.hashCode(composer.T);
                        im5 localMap5 = composer.l();
                        qs4 qs12 = zp0.T(composer, weight3);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, measurePolicy3);
                        en5.q(setCompositionLocalMap, composer, localMap5);
                        ou0.s(hashCode5, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs12);
                        k87.b(sq5.i(2131690754, composer), null, 0L, vd5.i(24), vd2.k0, null, 0L, null, null, vd5.i(30), 0, false, 0, 0, null, composer, 1597440, 48, 260014);
                        MembershipComponentsKt.NoteText(sq5.i(2131690733, composer), null, composer, 0, 2);
                        // Two closes end the brand text column and then the brand row, in that
                        // nesting order.
                        composer.p(true);
                        composer.p(true);
                        MembershipComponentsKt.EntitlementCard(entitlement, composer, 0);
                        // Each optional button opens an X group with a different key for the shown
                        // and hidden cases and closes it with p(false) either way, so a null
                        // callback only skips the button itself.
                        if (onRestorePurchase == null) {
                            composer.X(2093935039);
                            composer.p(false);
                        } else {
                            composer.X(2093935040);
                            si5.n(onRestorePurchase, yp0.z0(tq6.f(fillMaxWidth, 48.0f, 0.0f, 2), "membership.restore-purchase"), false, null, null, null, null, zp0.s0, composer, 805306416, 508);
                            composer.p(false);
                        }
                        if (onOrders == null) {
                            composer.X(2094234313);
                            composer.p(false);
                        } else {
                            composer.X(2094234314);
                            si5.n(onOrders, yp0.z0(tq6.f(fillMaxWidth, 48.0f, 0.0f, 2), "membership.orders"), false, null, null, null, null, zp0.t0, composer, 805306416, 508);
                            composer.p(false);
                        }
                        // The period section is a column with 10 spacing: a caption, then a row of
                        // period tiles inside a clipped, tinted background.
                        ey0 measurePolicy4 = cy0.a(new wr(10.0f, true, new qb4(7)), startAlignment, composer, 6);
                        int hashCode6 = Long.hashCode(composer.T);
                        im5 localMap6 = composer.l();
                        qs4 qs13 = zp0.T(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, measurePolicy4);
                        en5.q(setCompositionLocalMap, composer, localMap6);
                        ou0.s(hashCode6, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs13);
                        k87.b(sq5.i(2131690770, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer.j(typographyLocal)).h, composer, 0, 0, 131070);
                        qs4 roundedWidth = bc4.z(ac4.A(fillMaxWidth), sd6.b(12.0f));
                        int colorCompanion = mx0.h;
                        qs4 clip = ze5.l(bc4.W(fl7.m(roundedWidth, mx0.b(0.08f, mx0.c), backgroundShape), 3.0f));
                        zd6 rowPolicy4 = yd6.a(startArrangement, topAlignment, composer, 0);
                        int hashCode7 = Long.hashCode(composer.T);
                        im5 localMap7 = composer.l();
                        qs4 qs14 = zp0.T(composer, clip);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, rowPolicy4);
                        en5.q(setCompositionLocalMap, composer, localMap7);
                        ou0.s(hashCode7, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs14);
                        // This group wraps the whole period loop and is closed by the p(false)
                        // right after it.
                        composer.X(910486372);
                        // The refreshing flag, selected period and catalog are read once here and
                        // reused by every later section of this method.
                        Iterable periods = membership.availablePeriods();
                        boolean refreshing = membership.refreshing;
                        BillingPeriod selectedPeriod = membership.selectedPeriod;
                        MembershipCatalog catalog = membership.catalog;
                        for (BillingPeriod period : (Iterable<BillingPeriod>) periods) {
                            // Tiles compare periods by identity, so exactly the tile equal to
                            // selectedPeriod is highlighted; a null selectedPeriod leaves every
                            // tile unselected.
                            boolean selected = period == selectedPeriod;
                            qs4 weight5 = be6.a.a(modifier, 1.0f, true);
                            qs4 clip2 = bc4.z(tq6.c(weight5, 1.0f), sd6.b(10.0f));
                            long periodColor;
                            // A selected tile gets the 0.15 tint from mx0.b, any other tile gets
                            // mx0.f; the label style below switches the same way.
                            if (selected) {
                                int periodColorCompanion = mx0.h;
                                periodColor = mx0.b(0.15f, mx0.c);
                            } else {
                                int periodColorCompanion = mx0.h;
                                periodColor = mx0.f;
                            }
                            qs4 background = fl7.m(clip2, periodColor, backgroundShape);
                            jb6 role = new jb6(3);
                            // The click callback is rebuilt when onPeriodSelected or the period
                            // ordinal reports a change, or when nothing has been stored yet. The
                            // non-short-circuit | makes both checks run on every pass.
                            boolean periodChanged = composer.f(onPeriodSelected) | composer.d(period.ordinal());
                            Object onPeriodClick = composer.L();
                            // emptyToken marks a slot with no stored value; in that case the
                            // freshly built ValueCallbackLambda is stored with g0 for later
                            // passes.
                            if (periodChanged || onPeriodClick == emptyToken) {
                                onPeriodClick = new ValueCallbackLambda(4, onPeriodSelected, period);
                                composer.g0(onPeriodClick);
                            }
                            qs4 qs15 = bc4.f0(background, selected, false, role, (jh2) onPeriodClick, 10);
                            // Each tile is tagged with the period wire value appended to
                            // membership.period., so a period whose wire value is w gets
                            // membership.period.w; tiles with equal wire values would share a tag.
                            qs4 periodModifier = bc4.W(yp0.z0(tq6.f(qs15, 48.0f, 0.0f, 2), "membership.period." + period.getWireValue()), 6.0f);
                            ge4 boxPolicy = hb0.d(wd0.j0, false);
                            int hashCode8 = Long.hashCode(composer.T);
                            im5 localMap8 = composer.l();
                            qs4 qs16 = zp0.T(composer, periodModifier);
                            e21.j.getClass();
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            en5.q(setMeasurePolicy, composer, boxPolicy);
                            en5.q(setCompositionLocalMap, composer, localMap8);
                            ou0.s(hashCode8, composer, setCompositeKeyHash, composer);
                            en5.q(setModifier, composer, qs16);
                            // The label text comes from periodLabelRes for this period and is
                            // centered with y47(3).
                            k87.b(sq5.i(MembershipComponentsKt.periodLabelRes(period), composer), null, 0L, 0L, selected ? vd2.j0 : vd2.h0, null, 0L, null, new y47(3), 0L, 0, false, 0, 0, ((gl7) composer.j(il7.a)).k, composer, 0, 0, 129982);
                            composer.p(true);
                        }
                        // These three closes end, in order, the loop group, the tile row and the
                        // period column.
                        composer.p(false);
                        composer.p(true);
                        composer.p(true);
                        // Info row with an icon nudged by 2 and a note that takes weight 1.0 of
                        // the remaining width.
                        zd6 rowPolicy5 = yd6.a(new wr(8.0f, true, new qb4(7)), topAlignment, composer, 6);
                        int hashCode9 = Long.hashCode(composer.T);
                        im5 localMap9 = composer.l();
                        qs4 qs22 = zp0.T(composer, modifier);
                        e21.j.getClass();
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, rowPolicy5);
                        en5.q(setCompositionLocalMap, composer, localMap9);
                        ou0.s(hashCode9, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs22);
                        MembershipComponentsKt.InfoIcon(bc4.a0(modifier, 0.0f, 2.0f, 0.0f, 0.0f, 13), composer, 6);
                        MembershipComponentsKt.NoteText(sq5.i(2131690772, composer), new gq3(1.0f, true), composer, 0, 0);
                        composer.p(true);
                        // While refreshing, a progress indicator and a note tagged
                        // membership.refreshing appear in a row; otherwise only an empty group is
                        // recorded.
                        if (refreshing) {
                            composer.X(2096224886);
                            zd6 rowPolicy6 = yd6.a(new wr(10.0f, true, new qb4(7)), centerVertically, composer, 54);
                            int hashCode10 = Long.hashCode(composer.T);
                            im5 localMap10 = composer.l();
                            qs4 qs23 = zp0.T(composer, modifier);
                            composer.a0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.j0();
                            }
                            en5.q(setMeasurePolicy, composer, rowPolicy6);
                            en5.q(setCompositionLocalMap, composer, localMap10);
                            ou0.s(hashCode10, composer, setCompositeKeyHash, composer);
                            en5.q(setModifier, composer, qs23);
                            lw5.a(tq6.i(modifier, 18.0f), AppColors.progressIndicator, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                            // The refreshing note picks one text when the catalog is still null
                            // and another once a catalog exists.
                            MembershipComponentsKt.NoteText(sq5.i(catalog == null ? 2131690738 : 2131690785, composer), yp0.z0(modifier, "membership.refreshing"), composer, 48, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.X(2096697295);
                            composer.p(false);
                        }
                        MembershipAlert alert = membership.alert;
                        if (alert == null) {
                            composer.X(2096747886);
                            composer.p(false);
                        } else {
                            composer.X(2096747887);
                            // A non-null alert is shown in a SectionCard whose content gets the
                            // alert, the whole membership state and onRefresh.
                            MembershipComponentsKt.SectionCard(null, false, na0.W(-2118122248, new MembershipAlertContent(alert, membership, onRefresh, 21), composer), composer, 384, 3);
                            composer.p(false);
                        }
                        // The empty-plans note appears only when a catalog is loaded and
                        // planOptions is empty; with a null catalog nothing is shown here even if
                        // there are no options.
                        if (catalog != null && membership.planOptions().isEmpty()) {
                            composer.X(-1594907599);
                            MembershipComponentsKt.NoteText(sq5.i(2131690737, composer), null, composer, 0, 2);
                        } else {
                            composer.X(2097531567);
                        }
                        composer.p(false);
                        ey0 measurePolicy5 = cy0.a(new wr(14.0f, true, new qb4(7)), startAlignment, composer, 6);
                        int hashCode11 = Long.hashCode(composer.T);
                        im5 localMap11 = composer.l();
                        qs4 qs24 = zp0.T(composer, modifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, measurePolicy5);
                        en5.q(setCompositionLocalMap, composer, localMap11);
                        ou0.s(hashCode11, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs24);
                        composer.X(-2004123482);
                        // Every plan card sits in a group opened by V with the plan id and closed
                        // right after the card, so cards are matched to groups by id rather than
                        // by position.
                        for (Object option : membership.planOptions()) {
                            composer.V(595059967, ((PlanOption) option).plan.id);
                            MembershipComponentsKt.PlanCard((PlanOption) option, selectedPeriod, onPlanSelected, composer, 8);
                            composer.p(false);
                        }
                        composer.p(false);
                        composer.p(true);
                        // The top-up and add-on sections need a catalog,
                        // purchaseAvailability.enabled and a non-null onPlanSelected; when any is
                        // missing the same empty-group key is recorded in both else branches.
                        if (catalog != null) {
                            List topUpTiers = catalog.topUpTiers;
                            PurchaseCapability availability = catalog.purchaseAvailability;
                            if (availability.enabled && onPlanSelected != null) {
                                composer.X(2097941790);
                                if (!topUpTiers.isEmpty()) {
                                    composer.X(-1594891154);
                                    String topUpTitle = sq5.i(2131690767, composer);
                                    // The subtitle is formatted with the amount of the tier that
                                    // gx0.O0 returns, cast to int, so a fractional amount is
                                    // truncated toward zero.
                                    String topUpSubtitle = sq5.j(2131690766, new Object[]{(int) ((CreditPack) gx0.O0(topUpTiers)).amount}, composer);
                                    composer.X(-1594883353);
                                    ArrayList tiers = new ArrayList(hx0.J(topUpTiers, 10));
                                    for (CreditPack tier : (List<CreditPack>) topUpTiers) {
                                        // Each tier becomes an ii7 of a CreditPackItem for its
                                        // kind, a label from topUpLabelRes and its price boxed as
                                        // a Long.
                                        tiers.add(new ii7(new CreditPackItem(tier.kind), sq5.i(ScreensKt.topUpLabelRes(tier.kind), composer), Long.valueOf(tier.price)));
                                    }
                                    composer.p(false);
                                    MembershipComponentsKt.TopUpSection(topUpTitle, topUpSubtitle, tiers, onPlanSelected, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.X(2098376751);
                                    composer.p(false);
                                }
                                Iterable addOns = catalog.addOns;
                                ArrayList arrayList = new ArrayList();
                                // Only add-ons of kind PROFESSIONAL_20 or SPEECH_60M are kept, in
                                // catalog order; for example three add-ons where one has another
                                // kind leave two for the section.
                                for (Object element : addOns) {
                                    CatalogAddon it = (CatalogAddon) element;
                                    AddonKind professional = AddonKind.PROFESSIONAL_20;
                                    AddonKind type = it.type;
                                    if (type == professional || type == AddonKind.SPEECH_60M) {
                                        arrayList.add(element);
                                    }
                                }
                                // The add-on section is skipped when the filter keeps nothing; its
                                // subtitle uses the amount of the element gx0.O0 returns from the
                                // filtered list, cast to int.
                                if (!arrayList.isEmpty()) {
                                    composer.X(-1594871754);
                                    String addOnTitle = sq5.i(2131690732, composer);
                                    String addOnSubtitle = sq5.j(2131690731, new Object[]{(int) ((CatalogAddon) gx0.O0(arrayList)).amount}, composer);
                                    ArrayList arrayList2 = new ArrayList(hx0.J(arrayList, 10));
                                    for (CatalogAddon product : (ArrayList<CatalogAddon>) arrayList) {
                                        // Add-on rows use the catalog title as label, unlike
                                        // top-up rows, which take their label from a resource.
                                        arrayList2.add(new ii7(new AddonItem(product.type), product.title, Long.valueOf(product.price)));
                                    }
                                    MembershipComponentsKt.AddOnSection(addOnTitle, addOnSubtitle, arrayList2, onPlanSelected, composer, 0);
                                    composer.p(false);
                                } else {
                                    composer.X(2098924335);
                                    composer.p(false);
                                }
                                composer.p(false);
                            } else {
                                composer.X(2098942191);
                                composer.p(false);
                            }
                        } else {
                            composer.X(2098942191);
                            composer.p(false);
                        }
                        // A fixed SectionCard whose content is zp0.v0 always follows, whether or
                        // not the purchase sections were shown.
                        MembershipComponentsKt.SectionCard(null, false, zp0.v0, composer, 384, 3);
                        ey0 measurePolicy6 = cy0.a(new wr(10.0f, true, new qb4(7)), startAlignment, composer, 6);
                        int hashCode12 = Long.hashCode(composer.T);
                        im5 localMap12 = composer.l();
                        qs4 qs25 = zp0.T(composer, modifier);
                        e21.j.getClass();
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(setMeasurePolicy, composer, measurePolicy6);
                        en5.q(setCompositionLocalMap, composer, localMap12);
                        ou0.s(hashCode12, composer, setCompositeKeyHash, composer);
                        en5.q(setModifier, composer, qs25);
                        // No catalog means no availability, which sends the notice to the fallback
                        // text below.
                        PurchaseCapability noticeAvailability = catalog != null ? catalog.purchaseAvailability : null;
                        String noticeText;
                        // The detail-bearing notice is used only when purchasing is enabled and a
                        // plan callback exists; otherwise p81.g supplies the alternative text.
                        if (noticeAvailability != null && noticeAvailability.enabled && onPlanSelected != null) {
                            composer.X(-1644704563);
                            noticeText = sq5.j(2131690758, new Object[]{noticeAvailability.detail(composer)}, composer);
                            composer.p(false);
                        } else {
                            noticeText = p81.g(composer, -1644701188, 2131690734, composer, false);
                        }
                        // The chosen notice and a second text are joined with a single space and
                        // shown with the membership.purchase_notice tag in AppColors.noticeText.
                        String purchaseNotice = ou0.m(noticeText, " ", sq5.i(2131690736, composer));
                        qs4 testTag = yp0.z0(modifier, "membership.purchase_notice");
                        f97 noticeStyle = ((gl7) composer.j(il7.a)).l;
                        k87.b(purchaseNotice, testTag, AppColors.noticeText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noticeStyle, composer, 48, 0, 131064);
                        MembershipLoaded activeEntitlement = entitlement instanceof MembershipLoaded ? (MembershipLoaded) entitlement : null;
                        MembershipSummary summary;
                        // The source stays null unless the entitlement is an MembershipLoaded
                        // with a non-null summary. A null source skips the APPLE note.
                        MembershipSource source = (activeEntitlement == null || (summary = activeEntitlement.summary) == null) ? null : summary.getSource();
                        if (source == MembershipSource.APPLE) {
                            composer.X(-1644687138);
                            MembershipComponentsKt.NoteText(sq5.i(2131690787, composer), null, composer, 0, 2);
                        } else {
                            composer.X(554364897);
                        }
                        composer.p(false);
                        composer.p(true);
                        b70 refreshAlignment = wd0.s0;
                        // The refresh button is the last child of the scroll column, aligned with
                        // wd0.s0 and tagged membership.refresh; it is enabled only while
                        // refreshing is false, so a refresh cannot be started twice from here.
                        si5.s(onRefresh, yp0.z0(new xs2(refreshAlignment), "membership.refresh"), !refreshing, null, null, null, zp0.w0, composer, 805306368, 504);
                        // The two closes end the scroll column and then the outer full-size column
                        // opened first.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        // R is called when O reported nothing to emit, so no node is opened or
                        // closed on this path.
                        composer.R();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch recasts the slots to the settings types written by the
                    // first constructor; using it with the membership constructor's values would
                    // fail these casts.
                    AudioAssetStore audioAssetManager = (AudioAssetStore) audioAssetStore;
                    AuthSessionManager authSessionManager = (AuthSessionManager) authSession;
                    CaptureSession captureSessionManager = (CaptureSession) captureSession;
                    ThemeColors colors2 = (ThemeColors) themeColors;
                    Router router2 = (Router) router;
                    ModifierHolder modifierManager2 = (ModifierHolder) modifierHolder;
                    ModifierHolder modifierManager3 = (ModifierHolder) valueHolder;
                    TranslationPlaybackController translationPlaybackController2 = (TranslationPlaybackController) translationPlaybackController;
                    HistorySearchViewModel historySearchViewModel2 = (HistorySearchViewModel) historySearchViewModel;
                    sb0 scope2 = (sb0) o;
                    sj2 composer2 = (sj2) o1;
                    int changed2 = ((Integer) o2).intValue();
                    // Same null check on the scope as in the membership branch.
                    scope2.getClass();
                    if (composer2.O(changed2 & 1, (changed2 & 0x11) != 16)) {
                        // The back callback is a RouterLambda over router2 and is rebuilt only
                        // when composer.h reports a change in router2 or nothing is stored.
                        boolean invalidated = composer2.h(router2);
                        Object rememberedBack = composer2.L();
                        if (invalidated || rememberedBack == emptyToken) {
                            rememberedBack = new RouterLambda(router2, 19);
                            composer2.g0(rememberedBack);
                        }
                        jh2 onBack2 = (jh2) rememberedBack;
                        // The refresh callback depends on both modifierManager2 and router2; the |
                        // evaluates both checks so neither is skipped.
                        boolean invalidated2 = composer2.f(modifierManager2) | composer2.h(router2);
                        Object rememberedRefresh = composer2.L();
                        if (invalidated2 || rememberedRefresh == emptyToken) {
                            rememberedRefresh = new RouterStateLambda(router2, modifierManager2, 0);
                            composer2.g0(rememberedRefresh);
                        }
                        jh2 onRefresh2 = (jh2) rememberedRefresh;
                        // The token is read from the holder on every pass and cast to String, so a
                        // non-String value throws ClassCastException here.
                        String authToken = (String) modifierManager3.getValue();
                        boolean invalidated3 = composer2.f(modifierManager3);
                        Object rememberedCopy = composer2.L();
                        if (invalidated3 || rememberedCopy == emptyToken) {
                            // The copy callback wraps the same holder the token was read from, and
                            // is rebuilt when that holder changes.
                            rememberedCopy = new StateLambda(modifierManager3, 13);
                            composer2.g0(rememberedCopy);
                        }
                        jh2 onCopyAuthToken = (jh2) rememberedCopy;
                        boolean invalidated4 = composer2.h(historySearchViewModel2);
                        Object rememberedCallback = composer2.L();
                        if (invalidated4 || rememberedCallback == emptyToken) {
                            // The last callback wraps historySearchViewModel2 and is handed to
                            // SettingsScreen cast as lh2.
                            rememberedCallback = new ViewModelCallbackLambda(4, historySearchViewModel2);
                            composer2.g0(rememberedCallback);
                        }
                        // All four cached callbacks are passed in with the token and the managers;
                        // only the history callback is passed as lh2, the rest as jh2.
                        ScreensKt.SettingsScreen(audioAssetManager, authSessionManager, captureSessionManager, colors2, onBack2, onRefresh2, authToken, onCopyAuthToken, translationPlaybackController2, (lh2) rememberedCallback, composer2, 134217800);
                    } else {
                        composer2.R();
                    }
                    // Returns the same unit value as the membership branch, whether settings were
                    // shown or skipped.
                    return unit;
                }
        }
    }
}
