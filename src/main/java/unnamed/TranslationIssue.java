package unnamed;

/**
 * What keeps a photo from being translated, as the photo state shows it (null when nothing does).
 */
public interface TranslationIssue {
}
