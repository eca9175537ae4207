// Stand-in: the platform OnBackAnimationCallback of an API 34+ back registration, under its renamed name: the gesture's
// progress is not followed; a back invoked by the platform goes to the registration's back dispatcher.
package unnamed;

import android.window.OnBackAnimationCallback;

public final class BackCallbackDelegate implements OnBackAnimationCallback {
    public final CallbackBase registration;

    public BackCallbackDelegate(CallbackBase registration) {
        this.registration = registration;
    }

    @Override
    public void onBackInvoked() {
        this.registration.target.handleBack();
    }
}
