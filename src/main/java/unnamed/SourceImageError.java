package unnamed;

/** Why the image translation screen's source image can't be shown (SourceImageState.e). */
public enum SourceImageError {
    SourceUnavailable;
}
