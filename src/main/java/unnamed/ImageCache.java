package unnamed;

/** The image translation screen's cache of decoded photos, which its picked and captured images go through. */
public final class ImageCache {
}
