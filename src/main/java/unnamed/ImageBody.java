package unnamed;

/**
 * What an ImageSource holds: ImageBodyList, ImageBodySingle or ImageBodyText.
 */
public interface ImageBody {
}
