package unnamed;

/**
 * Why the legal workbench refuses a draft or a reference as it stands (a blank name, the reference limit, a
 * too large reference, a missing or invalid answer): the error the workbench state carries and shows.
 */
public interface ValidationError {
}
