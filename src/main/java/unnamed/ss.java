package unnamed;

import kotlinx.coroutines.JobKt;

/**
 * A profile menu row: a full-width tappable row, tagged, that shows its title and, when given, its
 * detail line below, and runs action when tapped. destructive marks a row such as account
 * deletion; it changes only the look, which nothing here draws.
 */
public final class ss {
    private ss() {
    }

    /** Bit 2 of defaults leaves out the detail; bit 16 gives destructive its default, false. */
    public static final void e(String title, String detail, String tag, jh2 action, boolean destructive, Composer composer,
            int changed, int defaults) {
        if ((defaults & 2) != 0) {
            detail = null;
        }
        if ((defaults & 16) != 0) {
            destructive = false;
        }
        composer.startReplaceGroup(-1734109921);
        qs4 row = na0.p(yp0.z0(tq6.f(tq6.a, 56.0F, 0.0F, 2), tag), true, null, null, action, 0);
        int keyHash = Long.hashCode(composer.T);
        im5 locals = composer.l();
        qs4 materialized = zp0.T(composer, row);
        composer.a0();
        if (composer.S) {
            composer.k(rp3.V0);
        } else {
            composer.j0();
        }
        en5.q(kd0.t0, composer, cy0.a(new wr(2.0F, true, new qb4(7)), wd0.r0, composer, 0));
        en5.q(kd0.s0, composer, locals);
        ou0.s(keyHash, composer, kd0.u0, composer);
        en5.q(kd0.r0, composer, materialized);
        k87.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        if (detail != null) {
            k87.b(detail, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        composer.p(true);
        composer.endGroup(false);
    }

    /** kotlinx's CoroutineScope.ensureActive under this short name: throws once the scope's job is cancelled. */
    /**
     * Compose's windowInsetsPadding under this short name (N), with the insets it keeps clear (m, the keyboard's: the
     * security page's identity editor): the stand-in composer lays out no window, so the modifier is the one given.
     */
    public static final Object m = new Object();

    /** Modifier.focusable(enabled, interactionSource) (a legal section's indented title): the stand-in moves no focus, so the chain is kept. */
    public static UiModifier u(Object modifier, boolean enabled, Object interactionSource) {
        return new UiModifier.Chain(modifier);
    }

    /** A legal section's share button label (LegalSection). */
    public static final m01 f = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_share, 1230116144);

    /** A live legal section's editable copy field's label (LegalSection). */
    public static final m01 g = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_section_copy_label, 1230116145);

    public static Object N(Object modifier, Object insets) {
        return modifier;
    }

    public static void q(d91 scope) {
        JobKt.ensureActive(scope.g());
    }

    /** kotlinx's CoroutineScope.cancel(cause) under this short name. */
    public static void j(d91 scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(scope.g(), cause);
    }

    /** Runs a mutate under its owner's lock (c is its continuation). */
    public static Object o(zx3 mutate, kotlin.coroutines.Continuation<?> c) {
        return mutate.run(c);
    }
}
