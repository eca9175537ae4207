/*
 * Runs the camera start flow when invoked, gated by CameraComposeUtils.tryStartUpdate. A missing
 * capture session becomes an error message. An available one marks the request as in progress,
 * records whether the CAMERA permission is already held and, if it is not, asks the activity host
 * to request it. Results reach the caller only through the cx4 holders passed in.
 */
package unnamed;

import android.content.Context;

public final class CameraPermissionCheck implements jh2 {
    public final CaptureSession $camera;
    public final Context $context;
    public final ActivityHost $permissionRequester;
    public final String $rationale;
    public final aw6 $permissionStatus;
    public final cx4 $rationaleState;
    public final cx4 $errorMessage;
    public final cx4 $loadingState;
    public final cx4 $requestedState;
    public final RetryAction $retryState;
    public final cx4 $requestingState;
    public final cx4 $grantedState;

    public CameraPermissionCheck(CaptureSession captureSession, Context context, ActivityHost activityHost, String rationale, cx4 permissionStatus, cx4 rationaleState, cx4 errorMessage, cx4 loadingState, cx4 requestedState, RetryAction retryAction, cx4 requestingState, cx4 grantedState) {
        this.$camera = captureSession;
        this.$context = context;
        this.$permissionRequester = activityHost;
        this.$rationale = rationale;
        this.$permissionStatus = permissionStatus;
        this.$rationaleState = rationaleState;
        this.$errorMessage = errorMessage;
        this.$loadingState = loadingState;
        this.$requestedState = requestedState;
        this.$retryState = retryAction;
        this.$requestingState = requestingState;
        this.$grantedState = grantedState;
    }

    @Override
    public final Object a() {
        // Nothing below runs unless tryStartUpdate returns true.
        if (CameraComposeUtils.tryStartUpdate(this.$rationale, this.$permissionStatus, this.$rationaleState, this.$errorMessage, this.$loadingState, this.$requestedState, this.$retryState)) {
            if (this.$camera == null) {
                cx4 errorMessage = this.$errorMessage;
                // The error is stored as a resource id, not as text.
                errorMessage.setValue(2131690408);
            } else {
                this.$requestingState.setValue(Boolean.TRUE);
                // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, when the app
                // already holds the permission.
                boolean granted = this.$context.checkSelfPermission("android.permission.CAMERA") == 0;
                cx4 grantedState = this.$grantedState;
                grantedState.setValue(Boolean.valueOf(granted));
                // Reads back the value just stored, so the request is launched exactly when
                // granted is false.
                if (!((Boolean) grantedState.getValue()).booleanValue()) {
                    this.$permissionRequester.launch("android.permission.CAMERA");
                }
            }
        }
        return am7.a;
    }
}
