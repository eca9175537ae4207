package unnamed;

/**
 * What went wrong with a direct-APK update, as DirectUpdateState holds it (compared by identity): the UpdateStage
 * that failed.
 */
public interface UpdateIssue {
}
