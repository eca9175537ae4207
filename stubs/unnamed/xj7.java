// Stand-in: activity-compose's BackHandler under the short name xj7 (j): while it is in the composition and enabled,
// the activity's back (its BackEventDispatcher) calls onBack, the latest one given. Bit 1 of defaults leaves enabled at
// its default, true. f is Material 3's AlertDialog, v0 Retrofit's throwIfFatal (rethrows an error no callback may
// swallow), merged under the same name.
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

    /**
     * Material 3's AlertDialog under the same short name (f): the stand-in composer draws no window; it shows the icon,
     * title and text, then the confirm and dismiss buttons, in that order.
     */
    public static void f(jh2 onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon,
            Object title, Object text, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-2081346864);
        Composer.invoke(icon, composer, 0);
        Composer.invoke(title, composer, 0);
        Composer.invoke(text, composer, 0);
        Composer.invoke(confirmButton, composer, 0);
        Composer.invoke(dismissButton, composer, 0);
        composer.endGroup(false);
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

    public static void v0(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof ThreadDeath) {
            throw (ThreadDeath) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
