package unnamed;

/** This installation as the legal analysis tasks send it: the app's version code and the installation id. */
public final class InstallationInfo {
    public final int versionCode;
    public final String installationId;

    public InstallationInfo(int versionCode, String installationId) {
        this.versionCode = versionCode;
        this.installationId = installationId;
    }
}
