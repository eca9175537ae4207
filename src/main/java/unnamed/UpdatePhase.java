package unnamed;

/**
 * Where the direct-APK update stands (DirectUpdateState.phase): idle, then preparing, downloading and verifying
 * (in progress), then ready, waiting for the install permission, or handed to the installer (install ready).
 */
public enum UpdatePhase {
    IDLE,
    PREPARING,
    DOWNLOADING,
    VERIFYING,
    READY,
    INSTALL_PERMISSION,
    INSTALLER_OPENED
}
