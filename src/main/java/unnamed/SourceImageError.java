package unnamed;

/** Why the image translation screen's source image can't be shown (ImageTranslationPhotoState.issue). */
public enum SourceImageError implements TranslationIssue {
    SourceUnavailable;
}
