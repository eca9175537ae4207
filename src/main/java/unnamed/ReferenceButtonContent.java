/*
 * Composes one label for the reference card's button row by picking a string resource by index,
 * resolving it with the composer and showing it.
 */
package unnamed;

import cn.brisarel.mobile.R;

/** The words on the reference card's two buttons (ComposeContentLambda2 kind 4): index 0 open, 1 remove. */
public final class ReferenceButtonContent implements bi2 {
    public final LegalLocalReference reference;
    public final int index;

    public ReferenceButtonContent(LegalLocalReference reference, int index) {
        this.reference = reference;
        this.index = index;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changed) {
        sj2 composer = (sj2) composerArg;
        // Any index other than 0, not only 1, shows the remove text.
        composer.showText(sq5.i(index == 0 ? R.string.legal_workbench_reference_open : R.string.legal_workbench_reference_remove, composer));
        return am7.a;
    }
}
