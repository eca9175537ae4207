// Stand-in: AndroidX activity's ComponentDialog lambdas under a renamed name, the initializers of its two lazy
// values: kind 1 the back dispatcher, whose fallback is Dialog's own back (the dialog dismissed); kind 0 what
// onBackPressed hands the back to, that dispatcher.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DialogProvider implements Function0<Object> {
    public final ComponentDialog dialog;
    public final int kind;

    public DialogProvider(ComponentDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            return this.dialog.getBackEventDispatcher();
        }
        return new BackEventDispatcher(() -> ComponentDialog.superOnBackPressed(this.dialog));
    }
}
