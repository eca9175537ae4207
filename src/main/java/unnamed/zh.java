package unnamed;

/**
 * The image translation screen's open action (SharedUtils.renderImageTranslation): in camera mode the camera is
 * opened, the CAMERA permission asked for first where it isn't granted (the screen shows the permission page while
 * the camera is open without it); otherwise the picker opens.
 */
public final class zh implements jh2 {
    public final jh2 openPicker;
    public final dc4 permissionLauncher;
    public final cx4 inputMode;
    public final cx4 cameraOpen;
    public final cx4 cameraPermissionGranted;

    public zh(jh2 openPicker, dc4 permissionLauncher, cx4 inputMode, cx4 cameraOpen, cx4 cameraPermissionGranted) {
        this.openPicker = openPicker;
        this.permissionLauncher = permissionLauncher;
        this.inputMode = inputMode;
        this.cameraOpen = cameraOpen;
        this.cameraPermissionGranted = cameraPermissionGranted;
    }

    @Override
    public Object a() {
        if (inputMode.getValue() != ImageInputMode.Camera) {
            return openPicker.a();
        }
        cameraOpen.setValue(Boolean.TRUE);
        if (!(Boolean) cameraPermissionGranted.getValue()) {
            permissionLauncher.c0("android.permission.CAMERA");
        }
        return am7.a;
    }
}
