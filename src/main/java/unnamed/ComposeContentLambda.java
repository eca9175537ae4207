/*
 * Holds several UI bodies in one class. An int kind picks the branch of k, and four untyped final
 * slots carry that branch's inputs, cast back to concrete types inside it. invoke forwards to k,
 * kinds 9 to 16 go to private methods, and the rest are handled inline, with any value outside 0
 * to 16 falling to the default branch. Three constructors fill the slots; the two fixed-kind ones
 * (9 and 6) store their parameters out of declaration order, and each branch reads the slots back
 * in that same arrangement. Most branches run only when comp.O accepts the changed flags and call
 * comp.R otherwise; kind 7 composes nothing and kind 16 returns a modifier instead of am7.a.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import cn.brisarel.mobile.core.model.TierOption;

import java.util.Collection;
import java.util.List;

/**
 * Composable lambda bodies shared by several screens; {@code kind} selects which body runs.
 * The button labels and the legal page's first section, composable singletons that no file holds, are
 * RecordMapper.scope: they compose nothing.
 */
public final class ComposeContentLambda implements bi2, ComposableFunction {
    /** Its one body under every name (AuthScreenLambda takes kind 7 as a ComposableFunction). */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // Passes its three arguments to k unchanged, so their types are whatever this instance's
        // kind casts them to; for kind 7 they are values rather than a scope, composer and flags.
        return k(p1, p2, p3);
    }

    /**
     * Selects the branch of k. Values 0 to 16 each have a case; any other value, negative ones
     * included, runs the default branch, and no constructor checks the range.
     */
    public final int kind;
    /**
     * The four slots hold the branch's inputs as Object; each branch casts them to the types it
     * needs, so a slot of the wrong type fails with ClassCastException at that cast. They are
     * final and set once by a constructor.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Kind 9 constructor. receiver goes into third and content into second, the reverse of their
     * parameter order; renderLabeledRow reads them back from those same slots, so both places must
     * change together.
     */
    public ComposeContentLambda(zh2 labelProvider, b71 receiver, bi2 content, jh2 onClick) {
        kind = 9;
        first = labelProvider;
        this.third = receiver;
        second = content;
        this.fourth = onClick;
    }

    /**
     * Kind 9: reads a label from labelProvider and hands it, with rowScope, content and onClick,
     * to si5.a.r. Unlike most kinds it folds the scope argument into the flags before testing
     * them.
     */
    private final Object renderLabeledRow(Object scope, Object composer, Object changedFlags) {
        zh2 labelProvider = (zh2) first;
        b71 receiver = (b71) this.third;
        bi2 content = (bi2) second;
        jh2 onClick = (jh2) this.fourth;
        z61 rowScope = (z61) scope;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        // When bits 2 and 4 (mask 6) are both clear, one of them is set from comp.f(rowScope): 4
        // when it returns true, 2 otherwise. Example: changed 0 becomes 4 or 2; changed 4 is left
        // as it is.
        if ((changed & 6) == 0) {
            changed |= comp.f(rowScope) ? 4 : 2;
        }
        // 0x13 is 19, bits 1, 2 and 16, so the comparison is false only when bits 2 and 16 are set
        // and bit 1 is clear. Example: 18 or 22 masks to 18 and gives false, 20 masks to 16 and
        // gives true. When comp.O returns false, comp.R runs instead of the body.
        if (comp.O(changed & 1, (changed & 0x13) != 18)) {
            // The label comes from calling labelProvider.u with comp and 0. When hy6.Z(label) is
            // true, c63.c is called with a message, and the code below runs if that call returns.
            String label = (String) labelProvider.u(comp, 0);
            if (hy6.Z(label)) {
                c63.c("Label must not be blank");
            }
            // receiver is not used afterwards; this call's only effect is a NullPointerException
            // when receiver is null.
            receiver.getClass();
            // changed << 9 moves the scope bits up, and mask 0x1c00 keeps bits 10 to 12. Example:
            // changed 4 gives 2048 (0x800) and changed 2 gives 1024 (0x400); both survive the
            // mask.
            si5.a.r(label, Boolean.TRUE, rowScope, content, onClick, comp, changed << 9 & 0x1c00);
        } else {
            comp.R();
        }
        // am7.a is the value every drawing branch of this class returns; callers get the same
        // object whether comp.O accepted the flags or not.
        return am7.a;
    }

    /**
     * Kind 10. Draws one choose button. Its text depends only on whether source is ImageInputMode.Camera.
     */
    private final Object renderImageChooser(Object scope, Object composer, Object changedFlags) {
        // Slot types for kind 10: first is the ImageInputMode, second the click callback, and
        // third and fourth are state objects read only for the enabled test below.
        ImageInputMode source = (ImageInputMode) first;
        jh2 onChoose = (jh2) second;
        e23 state = (e23) this.third;
        x03 status = (x03) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        // Same test as kind 9 but with mask 0x11 (17) against 16: it is false only when bit 16 is
        // set and bit 1 is clear. Example: changed 16 gives false and runs comp.R.
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            // The button is enabled only when state.a is true, status.d is false, state.b is false
            // and state.c is null; any one of these failing disables it without hiding it.
            Buttons.primaryButton(sq5.i(source == ImageInputMode.Camera ? 2131690100 : 2131690104, comp), onChoose, yp0.z0(ns4.a, "image_choose"),
                    state.a && !status.d && !state.b && state.c == null, false, comp, 384, 16);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 11: two toggles, original and translation, bound to the single boolean in
     * showTranslation, followed by a close button. Only whether each Bitmap is null is read here;
     * the images themselves are not drawn in this method.
     */
    private final Object renderImageViewer(Object scope, Object composer, Object changedFlags) {
        Bitmap original = (Bitmap) first;
        Bitmap translated = (Bitmap) second;
        jh2 onClose = (jh2) this.third;
        cx4 showTranslation = (cx4) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            // The original toggle uses the negation of showTranslation, so exactly one of the two
            // toggles is selected at any time: false selects the original, true the translation.
            boolean originalSelected = !(Boolean) showTranslation.getValue();
            Object selectOriginal = comp.L();
            gb empty = k21.a;
            // There is no key test here, so a new bt1 (tag 10) is built only when comp.L yields
            // k21.a; bt1 receives showTranslation at that point.
            if (selectOriginal == empty) {
                selectOriginal = new bt1(showTranslation, 10);
                comp.g0(selectOriginal);
            }
            jh2 onSelectOriginal = (jh2) selectOriginal;
            // RecordMapper.scope is passed as the content of both toggles and of the close button.
            m01 originalContent = RecordMapper.scope;
            ns4 modifier = ns4.a;
            qs4 originalTag = yp0.z0(modifier, "image_viewer_original");
            // hasOriginal is simply original != null. It and translated != null below sit in the
            // same argument position of pu0.b, so a missing Bitmap affects only its own toggle.
            boolean hasOriginal;
            if (original != null) {
                hasOriginal = true;
            } else {
                hasOriginal = false;
            }
            pu0.b(originalSelected, onSelectOriginal, originalContent, originalTag, hasOriginal, null, null, null, null,
                    comp, 3504, 4064);
            boolean translationSelected = (Boolean) showTranslation.getValue();
            Object selectTranslation = comp.L();
            // Built the same way as the first callback, with tag 11 in place of 10.
            if (selectTranslation == empty) {
                selectTranslation = new bt1(showTranslation, 11);
                comp.g0(selectTranslation);
            }
            pu0.b(translationSelected, (jh2) selectTranslation, RecordMapper.scope, yp0.z0(modifier, "image_viewer_translation"),
                    translated != null, null, null, null, null, comp, 3504, 4064);
            // The close button gets onClose, the image_viewer_close tag and false as its third
            // argument.
            si5.s(onClose, yp0.z0(modifier, "image_viewer_close"), false, null, null, null, RecordMapper.scope, comp, 805306416, 508);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 12: a retry-save button that is enabled while saving holds false.
     */
    private final Object renderRetrySave(Object scope, Object composer, Object changedFlags) {
        d91 coroutineScope = (d91) first;
        rw3 router = (rw3) second;
        cx4 draftState = (cx4) this.third;
        cx4 saving = (cx4) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = !(Boolean) saving.getValue();
            qs4 tag = yp0.z0(ns4.a, "legal_direct_retry_save");
            // The checks are joined with | rather than ||, so all three calls run on every pass,
            // and their number and order never depend on an earlier result.
            boolean keysChanged = comp.h(coroutineScope) | comp.h(router) | comp.f(draftState);
            Object onRetry = comp.L();
            if (keysChanged || onRetry == k21.a) {
                // A new w5 gets coroutineScope, saving, router and draftState; saving is passed to
                // it but is not one of the three keys tested above.
                onRetry = new w5(coroutineScope, saving, router, draftState);
                comp.g0(onRetry);
            }
            si5.s((jh2) onRetry, tag, enabled, null, null, null, RecordMapper.scope, comp, 805306416, 504);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 13: a status text chosen from loading, failed and items, then a refresh button.
     */
    private final Object renderLegalExistingStatus(Object scope, Object composer, Object changedFlags) {
        aw6 loading = (cx4) first;
        aw6 failed = (cx4) second;
        aw6 items = (cx4) this.third;
        ui5 refresher = (ui5) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            boolean isLoading = (Boolean) loading.getValue();
            ns4 modifier = ns4.a;
            // The tests run in order: loading wins over failed, and failed wins over an empty
            // list. Example: loading and failed both true draws only the loading text; neither
            // true with a non-empty list draws no text.
            if (isLoading) {
                // Each of the four branches calls comp.X with its own number and then
                // comp.p(false), so every path makes exactly one such pair whatever it draws.
                comp.X(-1827800978);
                k87.b(sq5.i(2131690431, comp), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0,
                        0, 262142);
                comp.p(false);
            } else if ((Boolean) failed.getValue()) {
                comp.X(-827178433);
                String errorText = sq5.i(2131690430, comp);
                long errorColor = em3.s;
                k87.b(errorText, yp0.z0(modifier, "legal_existing_error"), errorColor, 0L, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, comp, 48, 0, 262136);
                comp.p(false);
            } else if (((List) items.getValue()).isEmpty()) {
                comp.X(-827009390);
                k87.b(sq5.i(2131690415, comp), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0,
                        0, 262142);
                k87.b(sq5.i(2131690424, comp), null, em3.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp,
                        0, 0, 262138);
                comp.p(false);
            } else {
                comp.X(-826845059);
                comp.p(false);
            }
            // loading is read a second time here; the refresh button is disabled while it is true.
            boolean enabled = !(Boolean) loading.getValue();
            qs4 refreshTag = yp0.z0(modifier, "legal_existing_refresh");
            Object onRefresh = comp.L();
            // kt1 gets refresher and 2 and is built only when comp.L yields k21.a; refresher is
            // not tested as a key.
            if (onRefresh == k21.a) {
                onRefresh = new kt1(refresher, 2);
                comp.g0(onRefresh);
            }
            si5.s((jh2) onRefresh, refreshTag, enabled, null, null, null, RecordMapper.scope, comp, 805306422, 504);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 14: one selectable card for a TierOption, styled by whether it matches the option held
     * in state.j.
     */
    private final Object renderTierOption(Object scope, Object composer, Object changedFlags) {
        bw3 state = (bw3) first;
        TierOption option = (TierOption) second;
        v34 details = (v34) this.third;
        lh2 onSelect = (lh2) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        boolean selected = false;
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            TierOption current = state.j;
            // selected starts false and becomes true only when the tier of the current option is
            // == to option.getTier().
            if ((current != null ? current.getTier() : null) == option.getTier()) {
                selected = true;
            }
            rd6 shape = ln3.b;
            long contentColor = ((sx0) comp.j(ux0.a)).q;
            // Selection swaps both colors: a 1.0 border in em3.j and a background of em3.p when
            // selected, otherwise em3.q and em3.c.
            ha0 border = e93.b(1.0F, selected ? em3.j : em3.q);
            // The card's inner body is an o34 holding selected, option, details and onSelect,
            // wrapped by na0.W with a fixed key.
            v17.a(null, shape, selected ? em3.p : em3.c, contentColor, 0.0F, 0.0F, border,
                    na0.W(-1357912344, new o34(selected, option, details, onSelect), comp), comp, 12582912, 49);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 15: a padded column with a section title, then td4.f and td4.h for the section body.
     */
    private final Object renderTitledSection(Object scope, Object composer, Object changedFlags) {
        r44 section = (r44) first;
        lp7 source = (lp7) second;
        z44 options = (z44) this.third;
        lh2 onChange = (lh2) this.fourth;
        sj2 comp = (sj2) composer;
        int changed = (Integer) changedFlags;
        if (comp.O(changed & 1, (changed & 0x11) != 16)) {
            ns4 modifier = ns4.a;
            // Padding of 14.0 around a column whose children are spaced 6.0 apart.
            qs4 padded = bc4.W(modifier, 14.0F);
            ey0 measurePolicy = cy0.a(new wr(6.0F, true, new qb4(7)), wd0.r0, comp, 6);
            // Long.hashCode folds the 64-bit comp.T to an int as the high half XOR the low half.
            // Example: 0x1_00000002 gives 1 ^ 2 = 3. The result is handed to en5.q below.
            int compoundKey = Long.hashCode(comp.T);
            im5 locals = comp.l();
            qs4 materialized = zp0.T(comp, padded);
            e21.j.getClass();
            // The same sequence is repeated in kinds 0, 1 and 3: cy0.a, comp.a0, then
            // comp.k(rp3.V0) when comp.S is true or comp.j0 otherwise, then three en5.q calls,
            // en5.o and one more en5.q, in a fixed order. Each copy is matched by a later
            // comp.p(true).
            comp.a0();
            if (comp.S) {
                comp.k(rp3.V0);
            } else {
                comp.j0();
            }
            en5.q(kd0.t0, comp, measurePolicy);
            en5.q(kd0.s0, comp, locals);
            Integer keyValue = compoundKey;
            en5.q(kd0.u0, comp, keyValue);
            en5.o(comp);
            en5.q(kd0.r0, comp, materialized);
            String title = section.b;
            f97 titleStyle = ((gl7) comp.j(il7.a)).h;
            Object semantics = comp.L();
            // uf6(29) is built only when comp.L yields k21.a and is passed to nl6.a with false to
            // extend the title's modifier.
            if (semantics == k21.a) {
                semantics = new uf6(29);
                comp.g0(semantics);
            }
            k87.b(title, nl6.a(modifier, false, (lh2) semantics), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    titleStyle, comp, 0, 0, 131068);
            // td4.f gets only the section, while td4.h also gets source, options and onChange. The
            // comp.p(true) after them matches the opening sequence above.
            td4.f(section, comp, 0);
            td4.h(source, section, options, onChange, comp, 0);
            comp.p(true);
        } else {
            comp.R();
        }
        return am7.a;
    }

    /**
     * Kind 16 works differently from the others: scope is a modifier, there is no flag test, and
     * the result is a modifier instead of am7.a. Everything runs between comp.X(-84507373) and the
     * final comp.p(false).
     */
    private final Object composeSelectionModifier(Object scope, Object composer, Object changedFlags) {
        et6 layoutInfo = (et6) first;
        ju3 fieldState = (ju3) second;
        y77 value = (y77) this.third;
        long selection = value.b;
        va5 manager = (va5) this.fourth;
        qs4 modifier = (qs4) scope;
        sj2 comp = (sj2) composer;
        comp.X(-84507373);
        boolean enabledFlag = (Boolean) comp.j(g31.y);
        // The ka1 tracker is rebuilt from enabledFlag when comp.g(enabledFlag) is true or comp.L
        // yields k21.a.
        boolean flagChanged = comp.g(enabledFlag);
        Object holder = comp.L();
        gb empty = k21.a;
        if (flagChanged || holder == empty) {
            holder = new ka1(enabledFlag);
            comp.g0(holder);
        }
        ka1 tracker = (ka1) holder;
        // hasLayout is 0 only when layoutInfo.a equals 16L and 1 for any other value; it is used
        // only as a nonzero test.
        int hasLayout = layoutInfo.a == 16L ? 0 : 1;
        qs4 result;
        // All four conditions must hold: the xt3 read from g31.u reports a(), fieldState.b() is
        // true, w87.c(selection) is true and hasLayout is nonzero. If any one fails, the result is
        // ns4.a itself rather than the incoming modifier.
        if (((xt3) (kv7) comp.j(g31.u)).a() && fieldState.b() && w87.c(selection) && hasLayout != 0) {
            comp.X(-707487962);
            dm text = value.a;
            w87 range = new w87(selection);
            boolean trackerChanged = comp.h(tracker);
            // The n06 effect is keyed on tracker alone and is passed to vx4.i with the text and a
            // w87 wrapping the selection.
            Object effect = comp.L();
            if (trackerChanged || effect == empty) {
                effect = new n06(tracker, null, 5);
                comp.g0(effect);
            }
            vx4.i(text, range, (zh2) effect, comp);
            // Five keys, all evaluated through |, decide whether a new j8 (tag 13) is built. It
            // receives the same five objects and is applied to the incoming modifier by me4.N.
            boolean keysChanged = comp.h(tracker) | comp.h(manager) | comp.f(value) | comp.h(fieldState)
                    | comp.f(layoutInfo);
            Object drawer = comp.L();
            if (keysChanged || drawer == empty) {
                j8 draw = new j8(tracker, manager, value, fieldState, layoutInfo, 13);
                comp.g0(draw);
                drawer = draw;
            }
            result = me4.N(modifier, (lh2) drawer);
            comp.p(false);
        } else {
            comp.X(-705473241);
            comp.p(false);
            result = ns4.a;
        }
        // This closes the comp.X(-84507373) opened at the start; each inner branch has already
        // closed its own comp.X with comp.p(false).
        comp.p(false);
        return result;
    }

    /**
     * Dispatches on kind. Kinds 9 to 16 go to the private methods above and the rest are inline.
     * The locals below copy the constants and the four slots once so that each case can cast them.
     */
    @Override
    public final Object k(Object scope, Object composer, Object changedFlags) {
        int kind = this.kind;
        // two and falseFlag are used only by kind 6; constructor is used by kinds 0, 1 and 3 for
        // the comp.S branch of the container sequence.
        int two = 2;
        qm2 constructor = rp3.V0;
        ns4 modifier = ns4.a;
        gb empty = k21.a;
        am7 unit = am7.a;
        boolean falseFlag = false;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Kind 0: a centered header column (brand, title, tagline, version), then optional
            // extra content, three rows and a footer. first is optional extra content, second an
            // optional brand, third an AppVersionInfo, and fourth the callback shared by two rows.
            case 0:
                {
                    zh2 extraContent = (zh2) first;
                    bi2 brand = (bi2) second;
                    AppVersionInfo version = (AppVersionInfo) third;
                    lh2 onOpen = (lh2) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        // Vertical padding of 12.0; the children are centered by wd0.s0 and spaced
                        // 14.0 apart.
                        qs4 headerModifier = bc4.Y(tq6.a, 0.0F, 12.0F, 1);
                        b70 centered = wd0.s0;
                        ey0 measurePolicy = cy0.a(new wr(14.0F, true, new qb4(7)), centered, comp, 54);
                        int compoundKey = Long.hashCode(comp.T);
                        im5 locals = comp.l();
                        qs4 materialized = zp0.T(comp, headerModifier);
                        e21.j.getClass();
                        comp.a0();
                        if (comp.S) {
                            comp.k(constructor);
                        } else {
                            comp.j0();
                        }
                        en5.q(kd0.t0, comp, measurePolicy);
                        en5.q(kd0.s0, comp, locals);
                        Integer keyValue = compoundKey;
                        en5.q(kd0.u0, comp, keyValue);
                        en5.o(comp);
                        en5.q(kd0.r0, comp, materialized);
                        // A null brand takes the other comp.X number and draws nothing;
                        // comp.p(false) follows in both cases, so the two paths stay paired.
                        if (brand == null) {
                            comp.X(-1790891439);
                        } else {
                            comp.X(-473412688);
                            brand.k(yp0.z0(tq6.i(modifier, 72.0F), "profile_legal_brand"), comp, 6);
                        }
                        comp.p(false);
                        pw6 typography = il7.a;
                        f97 titleStyle = ((gl7) comp.j(typography)).f;
                        // The title is a fixed literal drawn with the f style and vd2.k0; the
                        // tagline below uses the k style, em3.u and y47(3).
                        k87.b("Brightfield", null, 0L, 0L, vd2.k0, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                comp, 1572870, 0, 131006);
                        String tagline = sq5.i(2131691200, comp);
                        long secondaryColor = em3.u;
                        f97 taglineStyle = ((gl7) comp.j(typography)).k;
                        k87.b(tagline, null, secondaryColor, 0L, null, null, 0L, null, new y47(3), 0L, 0, false, 0, 0,
                                taglineStyle, comp, 0, 0, 130042);
                        String versionText;
                        // A null version leaves versionText null, and the next test replaces it
                        // with the fallback resource read through p81.g. A non-null version
                        // formats versionName and versionCode into a resource string.
                        if (version == null) {
                            comp.X(-1790502947);
                            comp.p(false);
                            versionText = null;
                        } else {
                            comp.X(-1790502946);
                            // The version string is formatted from the version's name and code, in
                            // that order.
                            versionText = sq5.j(2131691180, new Object[]{version.versionName, version.versionCode}, comp);
                            comp.p(false);
                        }
                        if (versionText == null) {
                            versionText = p81.g(comp, -473397009, 2131691208, comp, false);
                        } else {
                            comp.X(-473400357);
                            comp.p(false);
                        }
                        qs4 versionTag = yp0.z0(modifier, "profile_legal_version");
                        f97 versionStyle = ((gl7) comp.j(typography)).n;
                        k87.b(versionText, versionTag, secondaryColor, 0L, null, vc2.Z, 0L, null, null, 0L, 0, false, 0, 0,
                                versionStyle, comp, 48, 0, 130936);
                        // This closes the header column, so extraContent, the rows and the footer
                        // are laid out outside it.
                        comp.p(true);
                        // extraContent is called with comp and 0 only when it is present; either
                        // way one comp.X and comp.p(false) pair is made.
                        if (extraContent == null) {
                            comp.X(-1135452262);
                        } else {
                            comp.X(-729364153);
                            extraContent.u(comp, 0);
                        }
                        comp.p(false);
                        // The first row has RecordMapper.scope as its trailing content. The next
                        // two wrap s(0, onOpen) and s(1, onOpen), so one onOpen callback serves
                        // both rows, which differ only in the first argument to s.
                        vu5.b(sq5.i(2131691183, comp), RecordMapper.scope, comp, 48);
                        vu5.b(sq5.i(2131691194, comp), na0.W(517443596, new s(0, onOpen), comp), comp, 48);
                        vu5.b(sq5.i(2131691178, comp), na0.W(-1565107763, new s(1, onOpen), comp), comp, 48);
                        // Footer text in the secondary color and the n style.
                        k87.b(sq5.i(2131691177, comp), null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, ((gl7) comp.j(typography)).n, comp, 0, 0, 131066);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            case 1:
                {
                    // Kind 1: the auth form. first holds the UiEvent, second the AuthViewModel,
                    // third the navigator and fourth the AuthUiState.
                    aw6 uiState = (cx4) first;
                    AuthViewModel viewModel = (AuthViewModel) second;
                    gz4 navigator = (gz4) third;
                    aw6 formState = (cx4) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        UiEvent state = (UiEvent) uiState.getValue();
                        SignedOut ready;
                        // Only a SignedOut state draws the form. Any other UiEvent value draws nothing but
                        // an empty group.
                        if (state instanceof SignedOut) {
                            ready = (SignedOut) state;
                        } else {
                            ready = null;
                        }
                        if (ready != null) {
                            comp.X(744669893);
                            // The column fills with tq6.c, goes through wb3.M0 with wb3.L0(comp)
                            // and true, is padded by 20.0, gets a resource string through si5.O
                            // and is tagged auth_screen.
                            qs4 screenModifier = yp0.z0(
                                    si5.O(bc4.W(wb3.M0(tq6.c, wb3.L0(comp), true), 20.0F), sq5.i(2131689740, comp)),
                                    "auth_screen");
                            ey0 measurePolicy = cy0.a(new wr(16.0F, true, new qb4(7)), wd0.r0, comp, 6);
                            int compoundKey = Long.hashCode(comp.T);
                            im5 locals = comp.l();
                            qs4 materialized = zp0.T(comp, screenModifier);
                            e21.j.getClass();
                            comp.a0();
                            if (comp.S) {
                                comp.k(constructor);
                            } else {
                                comp.j0();
                            }
                            en5.q(kd0.t0, comp, measurePolicy);
                            en5.q(kd0.s0, comp, locals);
                            Integer keyValue = compoundKey;
                            en5.q(kd0.u0, comp, keyValue);
                            en5.o(comp);
                            en5.q(kd0.r0, comp, materialized);
                            AuthUiState form = (AuthUiState) formState.getValue();
                            PhoneBinding config = ready.config;
                            // Each callback below follows one pattern: it is rebuilt when
                            // comp.h(viewModel) is true or comp.L yields k21.a. ActionDispatcher4
                            // gets 1, viewModel, AuthViewModel.class, the method name, its JVM
                            // descriptor and a distinct trailing number; ActionDispatcher3 gets 0
                            // in place of 1 for the two methods whose descriptor is ()V.
                            boolean selectMethodChanged = comp.h(viewModel);
                            Object selectMethod = comp.L();
                            if (selectMethodChanged || selectMethod == empty) {
                                // The descriptors use JVM notation: (Ljava/lang/String;)V takes a
                                // String and returns void, and an L...; entry names an object type
                                // by its package path.
                                selectMethod = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "selectMethod",
                                        "selectMethod(Lcn/brisarel/mobile/feature/auth/AuthMethod;)V", 0, 14);
                                comp.g0(selectMethod);
                            }
                            lh2 onSelectMethod = (lh2) (wi2) selectMethod;
                            boolean selectCountryChanged = comp.h(viewModel);
                            Object selectCountry = comp.L();
                            if (selectCountryChanged || selectCountry == empty) {
                                selectCountry = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "selectCountry",
                                        "selectCountry(Lcn/brisarel/mobile/feature/auth/PhoneCountry;)V", 0, 16);
                                comp.g0(selectCountry);
                            }
                            lh2 onSelectCountry = (lh2) (wi2) selectCountry;
                            boolean updatePhoneChanged = comp.h(viewModel);
                            Object updatePhone = comp.L();
                            if (updatePhoneChanged || updatePhone == empty) {
                                updatePhone = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "updatePhone",
                                        "updatePhone(Ljava/lang/String;)V", 0, 17);
                                comp.g0(updatePhone);
                            }
                            lh2 onUpdatePhone = (lh2) (wi2) updatePhone;
                            boolean updatePhoneCodeChanged = comp.h(viewModel);
                            Object updatePhoneCode = comp.L();
                            if (updatePhoneCodeChanged || updatePhoneCode == empty) {
                                updatePhoneCode = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "updatePhoneCode",
                                        "updatePhoneCode(Ljava/lang/String;)V", 0, 18);
                                comp.g0(updatePhoneCode);
                            }
                            lh2 onUpdatePhoneCode = (lh2) (wi2) updatePhoneCode;
                            boolean updatePhonePasswordChanged = comp.h(viewModel);
                            Object updatePhonePassword = comp.L();
                            if (updatePhonePasswordChanged || updatePhonePassword == empty) {
                                updatePhonePassword = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "updatePhonePassword",
                                        "updatePhonePassword(Ljava/lang/String;)V", 0, 19);
                                comp.g0(updatePhonePassword);
                            }
                            lh2 onUpdatePhonePassword = (lh2) (wi2) updatePhonePassword;
                            boolean updatePhoneConfirmationChanged = comp.h(viewModel);
                            Object updatePhoneConfirmation = comp.L();
                            if (updatePhoneConfirmationChanged || updatePhoneConfirmation == empty) {
                                updatePhoneConfirmation = new ActionDispatcher4(1, viewModel, AuthViewModel.class,
                                        "updatePhoneConfirmation", "updatePhoneConfirmation(Ljava/lang/String;)V", 0, 20);
                                comp.g0(updatePhoneConfirmation);
                            }
                            lh2 onUpdatePhoneConfirmation = (lh2) (wi2) updatePhoneConfirmation;
                            boolean updateEmailChanged = comp.h(viewModel);
                            Object updateEmail = comp.L();
                            if (updateEmailChanged || updateEmail == empty) {
                                updateEmail = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "updateEmail",
                                        "updateEmail(Ljava/lang/String;)V", 0, 21);
                                comp.g0(updateEmail);
                            }
                            lh2 onUpdateEmail = (lh2) (wi2) updateEmail;
                            boolean updateEmailPasswordChanged = comp.h(viewModel);
                            Object updateEmailPassword = comp.L();
                            if (updateEmailPasswordChanged || updateEmailPassword == empty) {
                                updateEmailPassword = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "updateEmailPassword",
                                        "updateEmailPassword(Ljava/lang/String;)V", 0, 22);
                                comp.g0(updateEmailPassword);
                            }
                            lh2 onUpdateEmailPassword = (lh2) (wi2) updateEmailPassword;
                            boolean updateEmailConfirmationChanged = comp.h(viewModel);
                            Object updateEmailConfirmation = comp.L();
                            if (updateEmailConfirmationChanged || updateEmailConfirmation == empty) {
                                updateEmailConfirmation = new ActionDispatcher4(1, viewModel, AuthViewModel.class,
                                        "updateEmailConfirmation", "updateEmailConfirmation(Ljava/lang/String;)V", 0, 23);
                                comp.g0(updateEmailConfirmation);
                            }
                            lh2 onUpdateEmailConfirmation = (lh2) (wi2) updateEmailConfirmation;
                            boolean setPoliciesChanged = comp.h(viewModel);
                            Object setPolicies = comp.L();
                            if (setPoliciesChanged || setPolicies == empty) {
                                // setPoliciesAccepted takes a boolean, written Z in its
                                // descriptor, and uses trailing number 15, which lies between
                                // selectMethod's 14 and selectCountry's 16.
                                setPolicies = new ActionDispatcher4(1, viewModel, AuthViewModel.class, "setPoliciesAccepted",
                                        "setPoliciesAccepted(Z)V", 0, 15);
                                comp.g0(setPolicies);
                            }
                            lh2 onSetPoliciesAccepted = (lh2) (wi2) setPolicies;
                            boolean requestCodeChanged = comp.h(viewModel);
                            Object requestCode = comp.L();
                            if (requestCodeChanged || requestCode == empty) {
                                requestCode = new ActionDispatcher3(0, viewModel, AuthViewModel.class, "requestCode", "requestCode()V", 0, 0);
                                comp.g0(requestCode);
                            }
                            jh2 onRequestCode = (jh2) (wi2) requestCode;
                            boolean submitChanged = comp.h(viewModel);
                            Object submit = comp.L();
                            if (submitChanged || submit == empty) {
                                submit = new ActionDispatcher3(0, viewModel, AuthViewModel.class, "submit", "submit()V", 0, 1);
                                comp.g0(submit);
                            }
                            jh2 onSubmit = (jh2) (wi2) submit;
                            boolean navigatorChanged = comp.h(navigator);
                            Object navigate = comp.L();
                            if (navigatorChanged || navigate == empty) {
                                // The navigate callback depends on navigator instead of viewModel;
                                // w gets navigator and 16.
                                navigate = new w(navigator, 16);
                                comp.g0(navigate);
                            }
                            // The arguments go in this order: form, config, the ten one-argument
                            // callbacks in the order they were built above, then requestCode,
                            // submit and navigate. RegistrationForm.form must take them in the
                            // same order.
                            RegistrationForm.form(form, config, onSelectMethod, onSelectCountry, onUpdatePhone, onUpdatePhoneCode,
                                    onUpdatePhonePassword, onUpdatePhoneConfirmation, onUpdateEmail, onUpdateEmailPassword,
                                    onUpdateEmailConfirmation, onSetPoliciesAccepted, onRequestCode, onSubmit,
                                    (jh2) navigate, comp, 0);
                            // comp.p(true) closes the column, and comp.p(false) pairs with the
                            // comp.X(744669893) call on the SignedOut path.
                            comp.p(true);
                            comp.p(false);
                        } else {
                            // Any state other than SignedOut still makes one comp.X and
                            // comp.p(false) pair.
                            comp.X(746369902);
                            comp.p(false);
                        }
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            case 2:
                {
                    // Kind 2 has no flag test and always runs. first is an optional menu state,
                    // second the base modifier, third the content and fourth the visibility state;
                    // scope is the host.
                    ks3 menuState = (ks3) first;
                    qs4 baseModifier = (qs4) second;
                    zs3 content = (zs3) third;
                    cx4 visible = (cx4) fourth;
                    bf6 host = (bf6) scope;
                    sj2 comp = (sj2) composer;
                    // The cs3 controller and the hz6 built from it are each created only when
                    // comp.L yields k21.a. The second uses the first, so they must stay in this
                    // order.
                    Object controllerHolder = comp.L();
                    if (controllerHolder == empty) {
                        controllerHolder = new cs3(host, new bt1(visible, 17));
                        comp.g0(controllerHolder);
                    }
                    cs3 controller = (cs3) controllerHolder;
                    Object popupHolder = comp.L();
                    if (popupHolder == empty) {
                        popupHolder = new hz6(new ee2(controller));
                        comp.g0(popupHolder);
                    }
                    hz6 popup = (hz6) popupHolder;
                    if (menuState != null) {
                        comp.X(1743490539);
                        comp.X(887527095);
                        // Build.FINGERPRINT is the literal robolectric under Robolectric test
                        // runs; in that case a vs5 is kept instead of an instance bound to a View.
                        String fingerprint = Build.FINGERPRINT;
                        us5 toolbar;
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            comp.X(1345548711);
                            Object cached = comp.L();
                            if (cached == empty) {
                                cached = new vs5();
                                comp.g0(cached);
                            }
                            toolbar = (vs5) cached;
                            comp.p(false);
                        } else {
                            comp.X(1345729441);
                            // Otherwise the View comes from comp.j(je.f), and the instance is
                            // looked up or created again whenever comp.f(view) is true.
                            View view = (View) comp.j(je.f);
                            boolean viewChanged = comp.f(view);
                            Object cached = comp.L();
                            if (viewChanged || cached == empty) {
                                // Reuse the instance stored on the view, creating and tagging one if missing.
                                Object tag = view.getTag(2131361874);
                                us5 existing;
                                if (tag instanceof us5) {
                                    existing = (us5) tag;
                                } else {
                                    existing = null;
                                }
                                // The instance is stored as a tag on the View, so every caller
                                // that reads tag 2131361874 from the same View gets the same hi.
                                if (existing == null) {
                                    cached = new hi(view);
                                    view.setTag(2131361874, cached);
                                } else {
                                    cached = existing;
                                }
                                comp.g0(cached);
                            }
                            toolbar = (us5) cached;
                            comp.p(false);
                        }
                        comp.p(false);
                        // The keys array and the four tests name the same objects in the same
                        // order. A DispatchFunction2 (tag 10) holding all four is built when any
                        // test is true, and vx4.d gets both the keys and that object.
                        Object[] keys = {menuState, controller, popup, toolbar};
                        boolean keysChanged = comp.f(menuState) | comp.h(controller) | comp.h(popup) | comp.h(toolbar);
                        Object effect = comp.L();
                        if (keysChanged || effect == empty) {
                            DispatchFunction2 disposable = new DispatchFunction2(menuState, controller, popup, toolbar, 10);
                            comp.g0(disposable);
                            effect = disposable;
                        }
                        vx4.d(keys, (lh2) effect, comp);
                        comp.p(false);
                    } else {
                        comp.X(1744076749);
                        comp.p(false);
                    }
                    int ignored = ls3.a;
                    // With a menu state, baseModifier is extended by a ph7 wrapping it; a null
                    // result from d leaves the original modifier in place.
                    if (menuState != null) {
                        qs4 withMenu = baseModifier.d(new ph7(menuState));
                        if (withMenu != null) {
                            baseModifier = withMenu;
                        }
                    }
                    // vk3 (tag 4) gets controller and content; dz6.b then draws popup with the
                    // possibly extended modifier and that body.
                    boolean contentChanged = comp.f(controller) | comp.f(content);
                    Object body = comp.L();
                    if (contentChanged || body == empty) {
                        body = new vk3(4, controller, content);
                        comp.g0(body);
                    }
                    dz6.b(popup, baseModifier, (zh2) body, comp, 8);
                    return unit;
                }
            case 3:
                {
                    // Kind 3: a permission row with a title, a status and a description. first is
                    // the title, second the PermissionState, third the key used in the test tag
                    // and fourth the description.
                    String title = (String) first;
                    PermissionState status = (PermissionState) second;
                    String permissionKey = (String) third;
                    String description = (String) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        d82 fill = tq6.a;
                        ey0 measurePolicy = cy0.a(new wr(6.0F, true, new qb4(7)), wd0.r0, comp, 6);
                        int compoundKey = Long.hashCode(comp.T);
                        im5 locals = comp.l();
                        qs4 materialized = zp0.T(comp, fill);
                        e21.j.getClass();
                        comp.a0();
                        if (comp.S) {
                            comp.k(constructor);
                        } else {
                            comp.j0();
                        }
                        en5.q(kd0.t0, comp, measurePolicy);
                        en5.q(kd0.s0, comp, locals);
                        Integer keyValue = compoundKey;
                        en5.q(kd0.u0, comp, keyValue);
                        en5.o(comp);
                        en5.q(kd0.r0, comp, materialized);
                        k87.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                ((gl7) comp.j(il7.a)).h, comp, 0, 0, 131070);
                        // Ordinals 0 to 4 each map to their own status resource; any other ordinal
                        // calls ag2.d() and returns null instead of am7.a.
                        int ordinal = status.ordinal();
                        int statusRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            ag2.d();
                                            return null;
                                        }
                                        statusRes = 2131691241;
                                    } else {
                                        statusRes = 2131691242;
                                    }
                                } else {
                                    statusRes = 2131691238;
                                }
                            } else {
                                statusRes = 2131691224;
                            }
                        } else {
                            statusRes = 2131691221;
                        }
                        String statusText = sq5.i(statusRes, comp);
                        // The tag embeds permissionKey. Example: a key of camera gives
                        // profile_permission_camera_status.
                        qs4 statusTag = yp0.z0(modifier, "profile_permission_" + permissionKey + "_status");
                        int colorOrdinal = status.ordinal();
                        // Color by ordinal: 0 uses em3.j, 1 uses em3.s, and every other ordinal, 2
                        // to 4 included, uses em3.u.
                        k87.b(statusText, statusTag, colorOrdinal != 0 ? colorOrdinal != 1 ? em3.u : em3.s : em3.j, 0L,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0, 0, 262136);
                        k87.b(description, null, em3.u, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, comp, 0,
                                0, 262138);
                        comp.p(true);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            // Kind 4. No flags are checked. When the playback has no request, nothing is drawn and unit
            // is still returned.
            case 4:
                {
                    // first is the PlaybackState, second the open callback, and third and fourth
                    // the two actions handed to the ne7 body.
                    PlaybackState playback = (PlaybackState) first;
                    jh2 onOpen = (jh2) second;
                    jh2 primaryAction = (jh2) third;
                    jh2 secondaryAction = (jh2) fourth;
                    sj2 comp = (sj2) composer;
                    TextRequest task = TranslationPlaybackKt.playbackRequest(playback);
                    if (task != null) {
                        // Only TextLanguage.CHINESE picks the first language resource; every other
                        // language gets the second.
                        String language = sq5.i(task.language == TextLanguage.CHINESE ? 2131691345 : 2131691346, comp);
                        int statusRes;
                        // Five playback cases are recognised. Anything else that is not equal to
                        // Idle calls ag2.d() and returns null.
                        if (playback instanceof PlaybackState.Preparing) {
                            statusRes = 2131691350;
                        } else if (playback instanceof PlaybackState.Playing) {
                            statusRes = 2131691349;
                        } else if (playback instanceof PlaybackState.Paused) {
                            statusRes = 2131691348;
                        } else if (playback instanceof PlaybackState.Failed) {
                            statusRes = 2131691353;
                        } else {
                            if (!playback.equals(PlaybackState.Idle.INSTANCE)) {
                                ag2.d();
                                return null;
                            }
                            statusRes = 2131691357;
                        }
                        String status = sq5.i(statusRes, comp);
                        boolean inProgress = playback instanceof PlaybackState.Playing;
                        // Playing and Failed each have their own action label, and every
                        // other state shares a third one.
                        String actionLabel = sq5.i(inProgress ? 2131691347 : playback instanceof PlaybackState.Failed ? 2131691352 : 2131691351,
                                comp);
                        String closeLabel = sq5.i(2131691356, comp);
                        // The description resource takes three values in this order: the language,
                        // the status and a source label that depends on whether task.source.kind
                        // is PlaybackSource.LEGAL_ANALYSIS.
                        String description = sq5.j(2131691344,
                                new Object[]{language, status,
                                        sq5.i(task.source.kind == PlaybackSource.LEGAL_ANALYSIS ? 2131691354 : 2131691355, comp)},
                                comp);
                        // Progress exists only for Playing and Paused. Every other playback state passes
                        // null.
                        PlaybackProgress progress = inProgress ? ((PlaybackState.Playing) playback).progress : playback instanceof PlaybackState.Paused ? ((PlaybackState.Paused) playback).progress : null;
                        long background = em3.b;
                        // The whole player is clickable through onOpen and tagged
                        // translation_mini_player; its semantics are added on top of that
                        // modifier.
                        qs4 clickable = na0.p(yp0.z0(tq6.a, "translation_mini_player"), false, null, null, onOpen, 15);
                        // bz (tag 16) gets both the description and the status, and it is rebuilt
                        // when either of them changes.
                        boolean textChanged = comp.f(description) | comp.f(status);
                        Object semantics = comp.L();
                        if (textChanged || semantics == empty) {
                            semantics = new bz(description, status, 16);
                            comp.g0(semantics);
                        }
                        // Drawn on em3.b with 8.0 passed in the sixth position. The ne7 body gets
                        // the progress, the playback, both labels, both actions, the language
                        // text, the task and the status.
                        v17.a(nl6.a(clickable, false, (lh2) semantics), null, background, 0L, 0.0F, 8.0F, null,
                                na0.W(1848373377, new ne7(progress, playback, actionLabel, primaryAction, secondaryAction,
                                        closeLabel, language, task, status), comp),
                                comp, 12779520, 90);
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5: account-security rows for email and phone, then the bind-phone
                    // button. first is the IdentityManagementState, second and third the bind
                    // callbacks, and fourth the email-verified flag, which may be null.
                    IdentityManagementState security = (IdentityManagementState) first;
                    jh2 onBindEmail = (jh2) second;
                    jh2 onBindPhone = (jh2) third;
                    Boolean emailVerified = (Boolean) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        IdentityInfo account = security.account;
                        PhoneBinding config = security.config;
                        String email;
                        if (account != null) {
                            email = account.email;
                        } else {
                            email = null;
                        }
                        int notBoundRes = 2131689767;
                        am7 emailShown;
                        // A null email, either because there is no account or because account.email is
                        // null, skips the email rows. It shows the bind-email button instead.
                        if (email == null) {
                            comp.X(-351279627);
                            comp.p(false);
                            emailShown = null;
                        } else {
                            comp.X(-351279626);
                            AccountSecurityScreens.TitleAndSubtitle(sq5.i(2131689648, comp), email, comp, 0);
                            AccountSecurityScreens.SectionDivider(0, comp);
                            String verifiedLabel = sq5.i(2131689772, comp);
                            String verifiedValue;
                            // emailVerified has three accepted outcomes: it is tested by f93.k
                            // against TRUE, then against FALSE, or it is null. Any other value
                            // calls ag2.d() and returns null. A null flag uses the same resource
                            // that notBoundRes holds.
                            if (f93.k(emailVerified, Boolean.TRUE)) {
                                verifiedValue = p81.g(comp, -641947489, 2131689773, comp, false);
                            } else if (f93.k(emailVerified, Boolean.FALSE)) {
                                verifiedValue = p81.g(comp, -641945909, 2131689771, comp, false);
                            } else {
                                if (emailVerified != null) {
                                    comp.X(-641948333);
                                    comp.p(false);
                                    ag2.d();
                                    return null;
                                }
                                verifiedValue = p81.g(comp, -641943995, 2131689767, comp, false);
                            }
                            AccountSecurityScreens.TitleAndSubtitle(verifiedLabel, verifiedValue, comp, 0);
                            comp.p(false);
                            emailShown = unit;
                        }
                        if (emailShown == null) {
                            comp.X(958512774);
                            // The bind-email button appears only on the no-email path and is
                            // enabled only when not busy and an account is present. Example: with
                            // no account the email is null, so the button shows but stays
                            // disabled.
                            AccountSecurityScreens.SecurityButton(sq5.i(2131689591, comp), "security_bind_email", onBindEmail,
                                    !security.isBusy() && account != null, false, comp, 48, 16);
                        } else {
                            comp.X(958499227);
                        }
                        comp.p(false);
                        AccountSecurityScreens.SectionDivider(0, comp);
                        String phone;
                        // phone stays null when there is no account, when account.phone is null, or
                        // when hy6.Z is true for it. In each of these cases the phone rows are
                        // skipped.
                        if (account == null || (phone = account.phone) == null || hy6.Z(phone)) {
                            phone = null;
                        }
                        if (phone == null) {
                            comp.X(-350594775);
                            comp.p(false);
                        } else {
                            comp.X(-350594774);
                            AccountSecurityScreens.TitleAndSubtitle(sq5.i(2131689725, comp), phone, comp, 0);
                            AccountSecurityScreens.SectionDivider(0, comp);
                            // The phone is shown as verified only when account.providers contains
                            // IdentityKind.Phone.
                            AccountSecurityScreens.TitleAndSubtitle(sq5.i(2131689734, comp),
                                    sq5.i(account.providers.contains(IdentityKind.Phone) ? 2131689773 : notBoundRes, comp), comp, 0);
                            AccountSecurityScreens.SectionDivider(0, comp);
                            comp.p(false);
                        }
                        int groupKey;
                        int labelRes;
                        // security.getHasAccount() selects between the two labels of the bind-phone button.
                        // The button itself is always shown.
                        if (security.getHasAccount()) {
                            groupKey = 958538236;
                            labelRes = 2131689746;
                        } else {
                            groupKey = 958539801;
                            labelRes = 2131689593;
                        }
                        // Enabled only when not busy, config is present, phoneBindingEnabled is
                        // true and config.countries is not empty; an empty country list disables
                        // it even when binding is enabled.
                        AccountSecurityScreens.SecurityButton(p81.g(comp, groupKey, labelRes, comp, false), "security_bind_phone", onBindPhone,
                                !security.isBusy() && config != null && config.phoneBindingEnabled && !((Collection) config.countries).isEmpty(), false,
                                comp, 48, 16);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            case 6:
                {
                    // The kind 6 slots follow the kind 6 constructor: first the input, second
                    // apply, third cancel and fourth the text-change callback. scope is the
                    // column.
                    AudioResultInput input = (AudioResultInput) first;
                    lh2 onTextChange = (lh2) fourth;
                    jh2 onApply = (jh2) second;
                    jh2 onCancel = (jh2) third;
                    fy0 column = (fy0) scope;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    // Same flag folding as kind 9: when mask 6 is clear, 4 or 2 is added from
                    // comp.f(column).
                    if ((changed & 6) == 0) {
                        changed |= comp.f(column) ? 4 : two;
                    }
                    if (comp.O(changed & 1, (changed & 0x13) != 18 ? true : falseFlag)) {
                        k87.b(sq5.i(2131689567, comp), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                pn3.d, comp, 0, 0, 131070);
                        String hint = sq5.i(2131689570, comp);
                        ns4 base = ns4.a;
                        qs4 hintPadding = bc4.a0(base, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        f97 hintStyle = pn3.f;
                        k87.b(hint, hintPadding, em3.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, comp,
                                48, 0, 131064);
                        String text = input.h;
                        String placeholder = sq5.i(2131689569, comp);
                        // input.b() decides both values: invalid is its negation and canApply
                        // equals it, so the apply button is enabled exactly when the field is not
                        // marked invalid.
                        boolean invalid = !input.b();
                        // The counter formats the current length of input.h against a fixed 20000.
                        // Example: 120 characters passes 120 and 20000.
                        String counter = sq5.j(2131689568, new Object[]{input.h.length(), 20000}, comp);
                        NodeUtils.textField(text, onTextChange, placeholder,
                                yp0.z0(bc4.a0(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_result_input"), false, false, 6,
                                invalid, counter, null, null, null, null, null, comp, 1575936, 0, 15920);
                        String applyLabel = sq5.i(2131689505, comp);
                        boolean canApply = input.b();
                        Buttons.primaryButton(applyLabel, onApply, yp0.z0(bc4.a0(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), "audio_result_apply"),
                                canApply, false, comp, 384, 16);
                        // Cancel is aligned inside the column through column.a with wd0.s0 and
                        // passes false as its third argument.
                        si5.s(onCancel, yp0.z0(column.a(base, wd0.s0), "audio_cancel"), false, null, null, null, RecordMapper.scope,
                                comp, 805306368, 508);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            // Kind 7. Here the three call arguments are not scope, composer and flags, but an AuthMethod,
            // a PhoneCountry and a String. It composes nothing.
            case 7:
                {
                    // first is the Router, and second to fourth are the three states that take the
                    // chosen method, country and identifier.
                    Router navigator = (Router) first;
                    cx4 methodState = (cx4) second;
                    cx4 countryState = (cx4) third;
                    cx4 identifierState = (cx4) fourth;
                    AuthMethod method = (AuthMethod) scope;
                    PhoneCountry country = (PhoneCountry) composer;
                    String identifier = (String) changedFlags;
                    // All three states are written before navigator.navigate, so they are already set
                    // when navigation to auth/recovery starts.
                    methodState.setValue(method);
                    countryState.setValue(country);
                    identifierState.setValue(identifier);
                    // h(22) is passed with the route as the second argument of navigate.
                    navigator.navigate("auth/recovery", new h(22));
                    return unit;
                }
            case 8:
                {
                    // Kind 8: the biometric enrollment submit button. enrollment.c marks a
                    // submission in progress and switches the label.
                    a80 enrollment = (a80) first;
                    boolean submitting = enrollment.c;
                    aw6 password = (cx4) second;
                    yb2 manager = (yb2) third;
                    lh2 onResult = (lh2) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        int groupKey;
                        int labelRes;
                        if (submitting) {
                            groupKey = 2143828241;
                            labelRes = 2131689776;
                        } else {
                            groupKey = 2143829685;
                            labelRes = 2131689775;
                        }
                        String label = p81.g(comp, groupKey, labelRes, comp, false);
                        // A new t5 (tag 5) holding manager, onResult and password is built when
                        // any of the three tests is true.
                        boolean keysChanged = comp.f(password) | comp.h(manager) | comp.f(onResult);
                        Object onSubmit = comp.L();
                        if (keysChanged || onSubmit == empty) {
                            onSubmit = new t5(manager, onResult, password, 5);
                            comp.g0(onSubmit);
                        }
                        // Enabled when the password is non-empty, enrollment.a is true and no
                        // submission is in progress. length > 0 counts any character, so a single
                        // space is enough.
                        AccountSecurityScreens.SecurityButton(label, "biometric_enrollment_submit", (jh2) onSubmit,
                                ((String) password.getValue()).length() > 0 && enrollment.a && !submitting, false, comp,
                                48, 16);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
            // Kinds 9 to 16 run in the private methods and receive the same three arguments.
            case 9:
                return renderLabeledRow(scope, composer, changedFlags);
            case 10:
                return renderImageChooser(scope, composer, changedFlags);
            case 11:
                return renderImageViewer(scope, composer, changedFlags);
            case 12:
                return renderRetrySave(scope, composer, changedFlags);
            case 13:
                return renderLegalExistingStatus(scope, composer, changedFlags);
            case 14:
                return renderTierOption(scope, composer, changedFlags);
            case 15:
                return renderTitledSection(scope, composer, changedFlags);
            case 16:
                return composeSelectionModifier(scope, composer, changedFlags);
            default:
                {
                    // Any kind outside 0 to 16 lands here: a translation submit button. first is
                    // the SourceState, second the TierAvailability, third a pending id and fourth
                    // the submit callback.
                    SourceState request = (SourceState) first;
                    TierAvailability tiers = (TierAvailability) second;
                    String pendingId = (String) third;
                    jh2 onSubmit = (jh2) fourth;
                    sj2 comp = (sj2) composer;
                    int changed = (Integer) changedFlags;
                    if (comp.O(changed & 1, (changed & 0x11) != 16)) {
                        String submitLabel = sq5.i(2131691485, comp);
                        // Submit is enabled only when the text is not blank, a direction is detected
                        // in it, and the chosen tier can be had for the chosen direction.
                        boolean canSubmit = !hy6.Z(request.getContent()) && TranslationUtils.detectDirection(request.getContent()) != null
                                && tiers.isTierSelected(request.getApp(), request.getEntryType());
                        // A non-null pendingId is passed as the loading argument; whether the
                        // button is enabled still comes from canSubmit alone.
                        boolean loading = pendingId != null;
                        Buttons.primaryButton(submitLabel, onSubmit, yp0.z0(modifier, "translation_submit"), canSubmit, loading, comp, 384,
                                0);
                    } else {
                        comp.R();
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 6 constructor. onTextChange goes into fourth, onApply into second and onCancel into
     * third, matching the slots that case 6 of k reads.
     */
    public ComposeContentLambda(AudioResultInput input, lh2 onTextChange, jh2 onApply, jh2 onCancel) {
        kind = 6;
        first = input;
        this.fourth = onTextChange;
        second = onApply;
        this.third = onCancel;
    }

    /**
     * General constructor: stores the four values in slot order with any kind. Nothing ties the
     * values to the kind, so callers must pass the types that kind's branch casts to.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
