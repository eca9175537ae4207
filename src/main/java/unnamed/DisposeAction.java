package unnamed;

import android.app.Dialog;

/**
 * What a DisposableEffect returns: run when the effect leaves the composition, it releases what the effect took,
 * chosen by kind (10 a panel, 12 a sheet, 13 a picker, 14 a shown dialog, 15 an overlay, 17 a banner, 18 the recovery form's effect).
 */
public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        switch (this.kind) {
            case 10:
                ((PanelController) this.target).onDispose();
                return;
            case 12:
                ((SheetController) this.target).onDispose();
                return;
            case 13:
                ((PickerController) this.target).onDispose();
                return;
            case 14:
                ((Dialog) this.target).dismiss();
                return;
            case 15:
                ((OverlayController) this.target).onDispose();
                return;
            case 17:
                ((BannerController) this.target).onDispose();
                return;
            case 11:
                ((SessionHolder) this.target).onDispose();
                return;
            case 18:
                ((PendingChange) this.target).commit();
                return;
            default:
                throw new IllegalStateException("DisposeAction kind " + this.kind);
        }
    }
}
