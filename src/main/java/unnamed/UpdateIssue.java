package unnamed;

/**
 * What went wrong with a direct-APK update, as DirectUpdateState holds it (compared by identity); no caller
 * names one yet.
 */
public interface UpdateIssue {
}
