/*
 * Renders one of ten action-sheet pieces as a three-argument composable callback, chosen by the
 * selector given at construction. invoke reads the selector, the enabled flag and the onAction
 * callback, then switches on the selector. Most cases cast the second argument to sj2 and the
 * third to an Integer change mask. They then either emit a button, text card or navigation entry
 * wired to onAction, or call R on the composer. Case 3 differs: it treats the first argument as a
 * modifier, returns an extended one instead of am7.a, and reuses a qi across calls, keyed on a
 * long, onAction and enabled.
 */
package unnamed;

public final class ActionSheetContent implements Context2 {
    /**
     * Chooses the branch in invoke. Values 0 to 8 each have a case, and every other value,
     * including 9 and negatives, falls to default.
     */
    public final int selector;
    /**
     * Passed negated to showActionButton and Checks2.d in cases 0, 1 and 4, and unchanged in every
     * other case.
     */
    public final boolean enabled;
    public final jh2 onAction;

    public ActionSheetContent(jh2 supplier, boolean z, int i) {
        this.selector = i;
        this.onAction = supplier;
        this.enabled = z;
    }

    /**
     * Sets the same three fields as the other constructor with the first two parameters swapped,
     * so both build an identical object.
     */
    public ActionSheetContent(boolean z, jh2 supplier, int i) {
        this.selector = i;
        this.enabled = z;
        this.onAction = supplier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.selector;
        NoOpModifier noOpModifier = NoOpModifier.a;
        boolean z = this.enabled;
        am7 unit = am7.a;
        jh2 supplier = this.onAction;
        switch (i) {
            case 0:
                ((mq3) obj).getClass();
                sj2 composer = (sj2) obj2;
                Integer num = (Integer) obj3;
                // O receives the low bit of the mask and whether bits 0 and 4 differ from only bit
                // 4 set. A mask of 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true).
                // Content is emitted only when O returns true; otherwise R is called instead.
                if (composer.O(1 & num.intValue(), (num.intValue() & 17) != 16)) {
                    UiComposables.showActionButton(supplier, tq6.a, !z, null, null, null, null, Checks.g, composer, 805306416, 504);
                } else {
                    composer.R();
                }
                return unit;
            case 1:
                ((mq3) obj).getClass();
                sj2 composer2 = (sj2) obj2;
                Integer num2 = (Integer) obj3;
                if (composer2.O(1 & num2.intValue(), (num2.intValue() & 17) != 16)) {
                    // Same as case 0, except the fill modifier is tagged with the sheet name
                    // image_share and the button content is CameraComposeUtils.ocrStateO0.
                    UiComposables.showActionButton(supplier, CameraComposeUtils.withSheetName(tq6.a, "image_share"), !z, null, null, null, null, CameraComposeUtils.ocrStateO0, composer2, 805306416, 504);
                } else {
                    composer2.R();
                }
                return unit;
            case 2:
                ((mq3) obj).getClass();
                sj2 composer3 = (sj2) obj2;
                Integer num3 = (Integer) obj3;
                if (composer3.O(1 & num3.intValue(), (num3.intValue() & 17) != 16)) {
                    d82 fillModifier = tq6.a;
                    c70 alignment = wd0.p0;
                    // The row policy is built from yr.a and the alignment wd0.p0 before the node
                    // exists, because it is set onto that node below.
                    zd6 rowPolicy = yd6.a(yr.a, alignment, composer3, 48);
                    int i2 = Long.hashCode(composer3.T);
                    im5 l = composer3.l();
                    qs4 qs = zp0.T(composer3, fillModifier);
                    e21.j.getClass();
                    composer3.a0();
                    // Create the row node when inserting, otherwise reuse the existing one
                    if (composer3.S) {
                        composer3.k(rp3.V0);
                    } else {
                        composer3.j0();
                    }
                    // These setters run after the create-or-reuse branch. They attach the policy,
                    // l, the composer hash and the modifier to the node that branch produced.
                    TextLengthUtil.q(CoroutineDispatchers.t0, composer3, rowPolicy);
                    TextLengthUtil.q(CoroutineDispatchers.s0, composer3, l);
                    TextLengthUtil.q(CoroutineDispatchers.u0, composer3, Integer.valueOf(i2));
                    TextLengthUtil.o(composer3);
                    TextLengthUtil.q(CoroutineDispatchers.r0, composer3, qs);
                    String title = CursorUtil.i(2131690468, composer3);
                    f97 style = ((gl7) composer3.j(il7.a)).f;
                    k87.b(title, new ThresholdState(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer3, 0, 0, 131068);
                    m01 buttonContent = hx0.c;
                    // This card passes enabled unchanged, unlike the buttons in cases 0, 1 and 4.
                    UiComposables.showTextCard(supplier, null, z, null, null, null, buttonContent, composer3, 805306368, 506);
                    composer3.p(true);
                    // This second text is emitted after p(true), once the title and the card have
                    // been emitted.
                    k87.b(CursorUtil.i(2131690469, composer3), null, em3.l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                } else {
                    composer3.R();
                }
                return unit;
            case 3:
                qs4 qs2 = (qs4) obj;
                sj2 composer4 = (sj2) obj2;
                ((Integer) obj3).getClass();
                // X is the first composer call in this case and p(false) the last; new steps
                // belong between them.
                composer4.X(-196777734);
                long longValue = ((z87) composer4.j(a97.a)).a;
                // Uses | rather than ||, so e, f and g are each called every time, whatever the
                // earlier ones return.
                boolean changed = composer4.e(longValue) | composer4.f(supplier) | composer4.g(z);
                Object rememberedValue = composer4.L();
                // A new qi is built from the long read via a97.a, onAction and enabled, then
                // handed to g0. This happens when any of the three checks reports a change or L
                // returns ComposeConstants.a. Otherwise the object L returned is passed on.
                if (changed || rememberedValue == ComposeConstants.a) {
                    rememberedValue = new qi(longValue, supplier, z);
                    composer4.g0(rememberedValue);
                }
                // Returns the modifier extended by me4.M rather than am7.a. The third argument is
                // only dereferenced, never read.
                qs2 = me4.M(qs2, (ActionSource) rememberedValue);
                composer4.p(false);
                return qs2;
            case 4:
                ((mq3) obj).getClass();
                sj2 composer5 = (sj2) obj2;
                Integer num4 = (Integer) obj3;
                if (composer5.O(1 & num4.intValue(), (num4.intValue() & 17) != 16)) {
                    Checks2.d(CursorUtil.i(2131690160, composer5), supplier, CameraComposeUtils.withSheetName(noOpModifier, "image_save"), !z, false, composer5, 384, 16);
                } else {
                    composer5.R();
                }
                return unit;
            case 5:
                ((mq3) obj).getClass();
                sj2 composer6 = (sj2) obj2;
                Integer num5 = (Integer) obj3;
                if (composer6.O(1 & num5.intValue(), (num5.intValue() & 17) != 16)) {
                    // Cases 5 to 8 differ only in their two string ids, icon and literal key
                    // (scan, photos, pdf, existing). All of them pass enabled unchanged.
                    Logger2.l(2131690465, 2131690466, NavIcon.Scan, "scan", z, supplier, composer6, 3456);
                } else {
                    composer6.R();
                }
                return unit;
            case 6:
                ((mq3) obj).getClass();
                sj2 composer7 = (sj2) obj2;
                Integer num6 = (Integer) obj3;
                if (composer7.O(1 & num6.intValue(), (num6.intValue() & 17) != 16)) {
                    Logger2.l(2131690454, 2131690455, NavIcon.Book, "photos", z, supplier, composer7, 3456);
                } else {
                    composer7.R();
                }
                return unit;
            case 7:
                ((mq3) obj).getClass();
                sj2 composer8 = (sj2) obj2;
                Integer num7 = (Integer) obj3;
                if (composer8.O(1 & num7.intValue(), (num7.intValue() & 17) != 16)) {
                    Logger2.l(2131690441, 2131690444, NavIcon.Analysis, "pdf", z, supplier, composer8, 3456);
                } else {
                    composer8.R();
                }
                return unit;
            case 8:
                ((mq3) obj).getClass();
                sj2 composer9 = (sj2) obj2;
                Integer num8 = (Integer) obj3;
                if (composer9.O(1 & num8.intValue(), (num8.intValue() & 17) != 16)) {
                    Logger2.l(2131690420, 2131690423, NavIcon.Compose, "existing", z, supplier, composer9, 3456);
                } else {
                    composer9.R();
                }
                return unit;
            // Reached for selector 9 and for any value outside 0 to 8.
            default:
                ((mq3) obj).getClass();
                sj2 composer10 = (sj2) obj2;
                Integer num9 = (Integer) obj3;
                if (composer10.O(1 & num9.intValue(), (num9.intValue() & 17) != 16)) {
                    k87.b(CursorUtil.i(2131690456, composer10), null, em3.j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262138);
                    // The card is tagged with the sheet name legal_material_library and is emitted
                    // after the text above.
                    qs4 sheetModifier = CameraComposeUtils.withSheetName(noOpModifier, "legal_material_library");
                    m01 content = hx0.d;
                    UiComposables.showTextCard(supplier, sheetModifier, z, null, null, null, content, composer10, 805306416, 504);
                } else {
                    composer10.R();
                }
                return unit;
        }
    }
}
