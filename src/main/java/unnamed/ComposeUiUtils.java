package unnamed;

/**
 * Named by BrisarelDatabase_Impl among the classes whose type converters it lists (none). The UI
 * helpers that other files call on it are theirs to add.
 */
public final class ComposeUiUtils {
}
