/*
 * Declares string lookups by resource id, plus static composable helpers that all forward to
 * CursorColumns.stringResource.
 */
package unnamed;

public interface StringResources {
  String getString(int resId);
  String getStringOrNull(int resId);
  boolean hasString(int resId);

  /** Compose's stringResource(id) and stringResource(id, args), as the screens call them on this name. */
  static String stringResource(int resId, Composer composer) {
    return CursorColumns.stringResource(resId, composer);
  }

  static String get(int resId, Composer composer) {
    return CursorColumns.stringResource(resId, composer);
  }

  /**
   * formatStringResource, formattedStringResource and stringResourceFormat are interchangeable.
   * Each passes the id, the format arguments and the composer straight through.
   */
  static String formatStringResource(int resId, Object[] formatArgs, Composer composer) {
    return CursorColumns.stringResource(resId, formatArgs, composer);
  }

  static String formattedStringResource(int resId, Object[] formatArgs, Composer composer) {
    return CursorColumns.stringResource(resId, formatArgs, composer);
  }

  static String stringResourceFormat(int resId, Object[] formatArgs, Composer composer) {
    return CursorColumns.stringResource(resId, formatArgs, composer);
  }
}
