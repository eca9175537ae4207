// Stand-in: activity-compose's BackHandler under the short name xj7 (j): while it is in the composition and enabled,
// the activity's back (its BackEventDispatcher) calls onBack, the latest one given. Bit 1 of defaults leaves enabled at
// its default, true.
package unnamed;

public final class xj7 {
    private xj7() {
    }

    /** The handler's back callback, added to the activity's back dispatcher while it is remembered. */
    static final class OnBack extends BackPressedCallback implements Composer.Remembered {
        final BackEventDispatcher backDispatcher;
        jh2 onBack;

        OnBack(BackEventDispatcher backDispatcher) {
            super(true);
            this.backDispatcher = backDispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            this.onBack.a();
        }

        @Override
        public void onRemembered() {
            this.backDispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static void j(boolean enabled, jh2 onBack, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        composer.startReplaceGroup(-361453782);
        if (composer.context instanceof BackDispatcherOwner) {
            Object callback = composer.rememberedValue();
            if (callback == Composer.EMPTY) {
                callback = new OnBack(((BackDispatcherOwner) composer.context).getBackEventDispatcher());
                composer.updateRememberedValue(callback);
            }
            ((OnBack) callback).onBack = onBack;
            ((OnBack) callback).setEnabled(enabled);
        }
        composer.endGroup(false);
    }
}
