/*
 * Renders a profile-deletion screen into a composer as a root column. Inside it, one view is
 * chosen: a loading placeholder, the status of an existing request, a mode-selection form, or a
 * fallback with retry. All inputs come from constructor fields. The cx4 holders (name, result,
 * mode, date, timing error) are read here and handed to the callbacks and sections built below.
 * Callbacks are remembered in composer slots and rebuilt only when their captured inputs change.
 * After the column is closed, a confirmation dialog is emitted whenever result holds a pending
 * ModeValue, and confirming is allowed only while that request still matches the form.
 */
package unnamed;

import java.time.Instant;
import java.util.Iterator;

public final class ProfileDeletionScreen implements zh2 {
    public final String testTag;
    public final cx4 name;
    public final cx4 result;
    public final jh2 onBack;
    public final boolean loading;
    public final ScreenDisplayState state;
    public final jh2 onReload;
    public final boolean hasMembership;
    public final boolean timingChecked;
    public final boolean showForm;
    public final cx4 modeState;
    public final boolean editable;
    public final cx4 dateState;
    public final cx4 timingErrorState;
    public final Instant scheduledAt;
    public final jh2 onScheduleChange;
    public final yb2 setModifier;
    public final zh2 content;

    public ProfileDeletionScreen(String testTag, cx4 name, cx4 result, jh2 onBack, boolean loading,
            ScreenDisplayState state, jh2 onReload, boolean hasMembership, boolean timingChecked, boolean showForm,
            cx4 modeState, boolean editable, cx4 dateState, cx4 timingErrorState, Instant scheduledAt,
            jh2 onScheduleChange, yb2 setModifier, zh2 content) {
        this.testTag = testTag;
        this.name = name;
        this.result = result;
        this.onBack = onBack;
        this.loading = loading;
        this.state = state;
        this.onReload = onReload;
        this.hasMembership = hasMembership;
        this.timingChecked = timingChecked;
        this.showForm = showForm;
        this.modeState = modeState;
        this.editable = editable;
        this.dateState = dateState;
        this.timingErrorState = timingErrorState;
        this.scheduledAt = scheduledAt;
        this.onScheduleChange = onScheduleChange;
        this.setModifier = setModifier;
        this.content = content;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        // These four updaters are applied to every layout node below in one order: measure policy,
        // local map, key hash, then modifier.
        h11 updateModifier = kd0.r0;
        h11 updateKeyHash = kd0.u0;
        h11 updateLocalMap = kd0.s0;
        h11 updateMeasurePolicy = kd0.t0;
        sj2 composer = (sj2) composerArg;
        int changed = (Integer) changedArg;
        b70 start = wd0.r0;
        // composer.O gets the lowest flag bit and whether the two low bits differ from 2. When it
        // returns false, the whole body is skipped and composer.R runs instead.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            d82 fillMaxSize = tq6.c;
            long background = ColorTokens.background;
            et2 rectangle = oj0.v0;
            qs4 screenModifier = bc4.X(wb3.M0(fl7.m(fillMaxSize, background, rectangle), wb3.L0(composer), true),
                    20.0F, 12.0F);
            String tag = testTag;
            // The root modifier carries both the caller's testTag and the fixed
            // profile_deletion_screen tag.
            qs4 taggedModifier = yp0.z0(si5.O(screenModifier, tag), "profile_deletion_screen");
            // Measure policy for the root column, built from an 18-unit arrangement and the start
            // alignment.
            ey0 columnPolicy = cy0.a(new wr(18.0F, true, new qb4(7)), start, composer, 6);
            int keyHash = Long.hashCode(composer.T);
            im5 localMap = composer.l();
            qs4 materialized = zp0.T(composer, taggedModifier);
            // Node emission sequence, repeated for every layout below: a0 starts the node. When
            // composer.S reports inserting, the node is created through nodeFactory; otherwise j0
            // reuses the existing one. Then the four updaters run before any children are emitted.
            composer.a0();
            boolean inserting = composer.S;
            qm2 nodeFactory = rp3.V0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            en5.q(updateMeasurePolicy, composer, columnPolicy);
            en5.q(updateLocalMap, composer, localMap);
            ou0.s(keyHash, composer, updateKeyHash, composer);
            en5.q(updateModifier, composer, materialized);
            cx4 name = this.name;
            boolean nameChanged = composer.f(name);
            cx4 result = this.result;
            boolean resultChanged = nameChanged | composer.f(result);
            jh2 onBack = this.onBack;
            boolean backChanged = resultChanged | composer.f(onBack);
            // Remembered-callback pattern. composer.L reads the current slot. A new BackCallbacks
            // is stored with g0 only if name, result or onBack changed, or if the slot still holds
            // the empty marker k21.a. Otherwise the previous instance is reused.
            Object backAction = composer.L();
            gb empty = k21.a;
            if (backChanged || backAction == empty) {
                backAction = new BackCallbacks(onBack, name, result, 1);
                composer.g0(backAction);
            }
            yp0.F(tag, "profile_deletion_back", (jh2) backAction, composer, 48);
            RequestParams immediate = RequestParams.IMMEDIATE;
            ns4 modifierRoot = ns4.a;
            boolean loading = this.loading;
            ScreenDisplayState state = this.state;
            jh2 onReload = this.onReload;
            boolean timingChecked = this.timingChecked;
            boolean showForm = this.showForm;
            cx4 modeState = this.modeState;
            boolean editable = this.editable;
            cx4 timingErrorState = this.timingErrorState;
            Instant scheduledAt = this.scheduledAt;
            jh2 onScheduleChange = this.onScheduleChange;
            // Branch order decides the view: loading wins over everything, then an existing
            // request, then a loaded form, and otherwise the load-failed fallback.
            if (loading) {
                composer.X(1898824541);
                yp0.d(null, AppUtils.loadingContent, composer, 48, 1);
                composer.p(false);
            } else {
                // A non-null request shows its status view instead of the mode form.
                AccountDeletionRequest request = state.request;
                if (request != null) {
                    DeletionStatus status = request.status;
                    // Each conditional block opens a group with a distinct key through composer.X
                    // and closes it with p(false). Both sides of an if do this, even when one
                    // renders nothing, so the group structure stays the same across
                    // recompositions.
                    composer.X(1899082151);
                    yp0.f(sq5.i(2131691106, composer), composer, 0);
                    yp0.d(yp0.z0(modifierRoot, "profile_deletion_scheduled"),
                            na0.W(-1637708768, new ContentLambdas(6, state), composer), composer, 54, 0);
                    // The extra scheduled text appears only when the status is SCHEDULED.
                    if (status == DeletionStatus.SCHEDULED) {
                        composer.X(615478251);
                        String scheduledText = sq5.i(2131691105, composer);
                        long secondary = ColorTokens.textSecondary;
                        k87.b(scheduledText, null, secondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262138);
                    } else {
                        composer.X(1900052699);
                    }
                    composer.p(false);
                    yp0.e(0, composer);
                    // Reload is offered for every status except COMPLETED, and it is disabled
                    // while state.busy is true.
                    if (status != DeletionStatus.COMPLETED) {
                        composer.X(1900186030);
                        boolean enabled = !state.busy;
                        si5.s(onReload, yp0.z0(modifierRoot, "profile_deletion_reload"), enabled, null, null, null,
                                AppUtils.reloadContent, composer, 805306416, 504);
                        composer.p(false);
                    } else {
                        composer.X(1900383035);
                        composer.p(false);
                    }
                    composer.p(false);
                } else if (state.loaded) {
                    composer.X(1900867968);
                    yp0.f(sq5.i(2131691093, composer), composer, 0);
                    yp0.d(null, AppUtils.introContent, composer, 48, 1);
                    yp0.e(0, composer);
                    yp0.f(sq5.i(2131691110, composer), composer, 0);
                    // Card that holds the mode rows, drawn with the surface color over the shared
                    // rectangle shape.
                    qs4 cardModifier = ze5.l(fl7.m(bc4.z(tq6.a, sd6.b(12.0F)), ColorTokens.surface, rectangle));
                    ey0 cardPolicy = cy0.a(yr.c, start, composer, 0);
                    int cardKeyHash = Long.hashCode(composer.T);
                    im5 cardLocalMap = composer.l();
                    qs4 cardMaterialized = zp0.T(composer, cardModifier);
                    composer.a0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    en5.q(updateMeasurePolicy, composer, cardPolicy);
                    en5.q(updateLocalMap, composer, cardLocalMap);
                    ou0.s(cardKeyHash, composer, updateKeyHash, composer);
                    en5.q(updateModifier, composer, cardMaterialized);
                    RequestParams membershipExpiry = RequestParams.MEMBERSHIP_EXPIRY;
                    boolean hasMembership = this.hasMembership;
                    // Without a membership only the immediate mode is offered, unless expiry is already selected.
                    Iterable modes = !hasMembership && (RequestParams) modeState.getValue() != membershipExpiry
                            ? hx0.f0(immediate) : RequestParams.ENTRIES;
                    composer.X(223089435);
                    Iterator iterator = modes.iterator();
                    cx4 dateState = this.dateState;
                    while (iterator.hasNext()) {
                        RequestParams mode = (RequestParams) iterator.next();
                        boolean modeEnabled;
                        // A row is enabled only if the form is editable and either the row is the
                        // immediate mode, or the user has a membership and showForm is false.
                        // Example: editable, no membership, MEMBERSHIP_EXPIRY row gives disabled.
                        if (editable && (mode == immediate || hasMembership && !showForm)) {
                            modeEnabled = true;
                        } else {
                            modeEnabled = false;
                        }
                        qs4 rowSize = tq6.f(tq6.a, 56.0F, 0.0F, 2);
                        // Comparison by identity is correct here because RequestParams values are
                        // enum constants, which ENTRIES and ordinal confirm.
                        boolean selected = (RequestParams) modeState.getValue() == mode;
                        jb6 role = new jb6(3);
                        boolean statesChanged = composer.f(dateState) | composer.f(modeState);
                        // The mode's ordinal is part of the change check, so each row keeps its
                        // own remembered ModeCallbacks built from that mode and the three state
                        // holders.
                        boolean selectChanged = composer.d(mode.ordinal()) | statesChanged
                                | composer.f(timingErrorState);
                        Object onSelect = composer.L();
                        if (selectChanged || onSelect == empty) {
                            onSelect = new ModeCallbacks((Object) mode, (Object) dateState, (Object) modeState,
                                    (Object) timingErrorState, 0);
                            composer.g0(onSelect);
                        }
                        // Each row is tagged profile_deletion_mode_ followed by mode.tag, so row
                        // tags are unique as long as the mode tags are.
                        qs4 rowModifier = bc4.W(yp0.z0(bc4.f0(rowSize, selected, modeEnabled, role, (jh2) onSelect, 8),
                                "profile_deletion_mode_".concat(mode.tag)), 16.0F);
                        c70 centerVertically = wd0.p0;
                        zd6 rowPolicy = yd6.a(new wr(12.0F, true, new qb4(7)), centerVertically, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.T);
                        im5 rowLocalMap = composer.l();
                        qs4 rowMaterialized = zp0.T(composer, rowModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(updateMeasurePolicy, composer, rowPolicy);
                        en5.q(updateLocalMap, composer, rowLocalMap);
                        ou0.s(rowKeyHash, composer, updateKeyHash, composer);
                        en5.q(updateModifier, composer, rowMaterialized);
                        // The label column takes a weight of 1 within the row, beside the optional
                        // check mark.
                        gq3 labelWeight = new gq3(1.0F, true);
                        ey0 labelPolicy = cy0.a(new wr(4.0F, true, new qb4(7)), start, composer, 6);
                        int labelKeyHash = Long.hashCode(composer.T);
                        im5 labelLocalMap = composer.l();
                        qs4 labelMaterialized = zp0.T(composer, labelWeight);
                        composer.a0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        en5.q(updateMeasurePolicy, composer, labelPolicy);
                        en5.q(updateLocalMap, composer, labelLocalMap);
                        ou0.s(labelKeyHash, composer, updateKeyHash, composer);
                        en5.q(updateModifier, composer, labelMaterialized);
                        // Label text depends on whether the row is the immediate mode. Disabled
                        // rows use the secondary text color.
                        k87.b(sq5.i(mode == immediate ? 2131691091 : 2131691090, composer), null,
                                modeEnabled ? ColorTokens.textPrimary : ColorTokens.textSecondary, 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        // The date is shown only under the expiry row, and only when scheduledAt
                        // is set. Instant.toString gives an ISO-8601 UTC form before yp0.W
                        // processes it.
                        if (mode == membershipExpiry && scheduledAt != null) {
                            composer.X(1460513016);
                            String date = scheduledAt.toString();
                            k87.b(yp0.W(date, composer), null, ColorTokens.textSecondary, 0L, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.X(-1968654112);
                        }
                        // p(false) closes the date group and p(true) closes the label column node;
                        // this pairing must match the opens above.
                        composer.p(false);
                        composer.p(true);
                        if ((RequestParams) modeState.getValue() == mode) {
                            composer.X(-2023858349);
                            k87.b("\u2713", null, ColorTokens.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, composer, 6, 0, 262138);
                        } else {
                            composer.X(1684938102);
                        }
                        // Closes the check-mark group, then the row node.
                        composer.p(false);
                        composer.p(true);
                    }
                    // Closes the loop's group, then the card node.
                    composer.p(false);
                    composer.p(true);
                    if (hasMembership) {
                        composer.X(615585704);
                        k87.b(sq5.i(2131691109, composer), null, ColorTokens.textSecondary, 0L, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.X(1903380859);
                    }
                    composer.p(false);
                    // The timing error is hidden when showForm is true, or when timing was checked
                    // and no error is flagged. Otherwise it is shown, including before any check
                    // has run.
                    if (timingChecked && !(Boolean) timingErrorState.getValue() || showForm) {
                        composer.X(1903620923);
                        composer.p(false);
                    } else {
                        composer.X(1903459475);
                        String timingError = sq5.i(2131691108, composer);
                        long errorColor = ColorTokens.error;
                        k87.b(timingError, yp0.z0(modifierRoot, "profile_deletion_timing_error"), errorColor, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.p(false);
                    }
                    yp0.f(sq5.i(2131691101, composer), composer, 0);
                    yp0.d(null, na0.W(1254053815, new SummarySection(name, dateState, editable), composer), composer,
                            48, 1);
                    k87.b(sq5.i(2131691097, composer), null, ColorTokens.textSecondary, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    // The schedule section gets the form holders, callbacks and result, the holder
                    // whose value drives the dialog below.
                    ProfileDeletionContent schedule = new ProfileDeletionContent(editable, timingChecked, modeState, scheduledAt,
                            onScheduleChange, timingErrorState, this.setModifier, result, state, name);
                    yp0.d(null, na0.W(930045432, schedule, composer), composer, 48, 1);
                    composer.p(false);
                } else {
                    // Fallback for not loading, no request and not loaded: a message plus a retry
                    // button that is passed enabled = false.
                    composer.X(1900434030);
                    k87.b(sq5.i(2131691080, composer), null, ColorTokens.textSecondary, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    si5.s(onReload, yp0.z0(modifierRoot, "profile_deletion_reload"), false, null, null, null,
                            AppUtils.retryContent, composer, 805306416, 508);
                    composer.p(false);
                }
            }
            // state.error is rendered after whichever branch ran, including the loading one.
            String error = state.error;
            if (error == null) {
                composer.X(1905197303);
                composer.p(false);
            } else {
                composer.X(1905197304);
                String errorText = na0.U(error, composer);
                long errorColor = ColorTokens.error;
                k87.b(errorText, yp0.z0(modifierRoot, "profile_deletion_error"), errorColor, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                composer.p(false);
            }
            // A second reload button appears only with showForm set, a loaded state, no request
            // and not loading; it is disabled while busy.
            if (showForm && state.loaded && state.request == null && !loading) {
                composer.X(1905433648);
                boolean enabled = !state.busy;
                si5.s(onReload, yp0.z0(tq6.f(modifierRoot, 48.0F, 0.0F, 2), "profile_deletion_reload"), enabled, null,
                        null, null, AppUtils.refreshContent, composer, 805306416, 504);
                composer.p(false);
            } else {
                composer.X(1905669403);
                composer.p(false);
            }
            // Closes the root column node; the dialog below is emitted outside it.
            composer.p(true);
            // A null result emits only an empty group, so no dialog appears.
            ModeValue pending = (ModeValue) result.getValue();
            if (pending == null) {
                composer.X(846487138);
                composer.p(false);
            } else {
                RequestParams pendingMode = pending.mode;
                composer.X(846487139);
                // Confirmation is only allowed while the pending request still matches the form.
                boolean confirmable;
                // All six checks must hold. For example, if scheduledAt changed after the pending
                // request was made, f93.k fails, so the dialog still shows but cannot confirm.
                if (editable && !hy6.Z((String) name.getValue()) && pendingMode == (RequestParams) modeState.getValue()
                        && f93.k(pending.scheduledAt, scheduledAt) && timingChecked
                        && !(Boolean) timingErrorState.getValue()) {
                    confirmable = true;
                } else {
                    confirmable = false;
                }
                // Message, title and later the confirm label each pick between two resources,
                // depending on whether the pending mode is immediate.
                String message = sq5.i(pendingMode == immediate ? 2131691086 : 2131691083, composer);
                String title = sq5.i(pendingMode == immediate ? 2131691087 : 2131691084, composer);
                if (confirmable) {
                    composer.X(782025099);
                    composer.p(false);
                } else {
                    // When not confirmable, the message is replaced with the resource id used for
                    // the timing error above.
                    message = p81.g(composer, 782025533, 2131691108, composer, false);
                }
                String confirmLabel = sq5.i(pendingMode == immediate ? 2131691085 : 2131691082, composer);
                boolean busy = state.busy;
                // The confirm callback captures confirmable, pending, scheduledAt,
                // onScheduleChange, content, name, result and the timing error. It is rebuilt when
                // any of these changes.
                boolean confirmInvalid = composer.g(confirmable) | composer.h(pending) | composer.h(scheduledAt)
                        | composer.f(onScheduleChange) | composer.f(name) | composer.f(result);
                zh2 content = this.content;
                boolean confirmChanged = confirmInvalid | composer.f(content) | composer.f(timingErrorState);
                Object onConfirm = composer.L();
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = new ConfirmDeletionAction(confirmable, pending, scheduledAt, onScheduleChange, content,
                            name, result, timingErrorState);
                    composer.g0(onConfirm);
                }
                jh2 confirmAction = (jh2) onConfirm;
                // The dismiss callback depends only on result, so it is rebuilt only when that
                // holder changes.
                boolean dismissChanged = composer.f(result);
                Object onDismiss = composer.L();
                if (dismissChanged || onDismiss == empty) {
                    onDismiss = new StateCallbacks(result, 1);
                    composer.g0(onDismiss);
                }
                // The dialog is tagged profile_deletion_confirm and profile_deletion_cancel, and
                // it receives both confirmable and busy along with the two callbacks.
                si5.h(true, title, message, confirmLabel, confirmAction, (jh2) onDismiss, null,
                        "profile_deletion_confirm", "profile_deletion_cancel", true, confirmable, busy, composer,
                        918552582, 64);
                composer.p(false);
            }
        } else {
            // Path taken when composer.O returns false: nothing is emitted and the unit value is
            // still returned.
            composer.R();
        }
        return am7.a;
    }
}
