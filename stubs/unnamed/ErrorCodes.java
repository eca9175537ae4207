// Stand-in: names of the camera device errors (CameraX camera-pipe), after Android's CameraDevice.StateCallback codes.
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String toName(int code) {
        switch (code) {
            case CameraDevice.StateCallback.ERROR_CAMERA_IN_USE:
                return "ERROR_CAMERA_IN_USE";
            case CameraDevice.StateCallback.ERROR_MAX_CAMERAS_IN_USE:
                return "ERROR_MAX_CAMERAS_IN_USE";
            case CameraDevice.StateCallback.ERROR_CAMERA_DISABLED:
                return "ERROR_CAMERA_DISABLED";
            case CameraDevice.StateCallback.ERROR_CAMERA_DEVICE:
                return "ERROR_CAMERA_DEVICE";
            case CameraDevice.StateCallback.ERROR_CAMERA_SERVICE:
                return "ERROR_CAMERA_SERVICE";
            default:
                return "ERROR_UNKNOWN(" + code + ")";
        }
    }
}
