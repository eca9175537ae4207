// Stand-in: the platform OnBackInvokedCallback of an API 33 back registration, under its renamed name (kind 1): a back
// invoked by the platform goes to the registration's back dispatcher.
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final CallbackBase registration;

    public BackCallbackAdapter(int kind, CallbackBase registration) {
        this.kind = kind;
        this.registration = registration;
    }

    @Override
    public void onBackInvoked() {
        this.registration.target.handleBack();
    }
}
