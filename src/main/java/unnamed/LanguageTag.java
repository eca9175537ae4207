package unnamed;

/**
 * The language a speech segment list is shown for (ScreenContentLambda2), told apart by ordinal: none known, Chinese
 * or Lao, as ProfileHelpers.getLanguageLabel names them.
 */
public enum LanguageTag {
    UNKNOWN,
    CHINESE,
    LAO
}
