package unnamed;

/**
 * The step a direct-APK update is at while it is prepared (VerificationRecord.download): its storage, the manifest's
 * preparation, the download and the verification; a failure is told by the step it happened at (the record's issue).
 */
public enum UpdateStage implements UpdateIssue {
    STORAGE,
    PREPARATION,
    DOWNLOAD,
    VERIFICATION
}
