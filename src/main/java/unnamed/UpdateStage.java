package unnamed;

/**
 * The step a direct-APK update is at while it is prepared (MultiStepCoroutine case 3): its storage, the manifest's
 * preparation, the download and the verification; a failure is told by the step it happened at.
 */
public enum UpdateStage {
    STORAGE,
    PREPARATION,
    DOWNLOAD,
    VERIFICATION
}
