package unnamed;

/** How the image translation screen takes its photo (SharedUtils.renderImageTranslation): the camera or a picked image. */
public enum ImageInputMode {
    Camera,
    Photos;
}
