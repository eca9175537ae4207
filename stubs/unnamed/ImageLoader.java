// Stand-in: Media3's BitmapLoader under a renamed name: what loads a session's artwork (the playback service shows none);
// each loader keeps the size limit it was given.
package unnamed;

public interface ImageLoader {
    int maxSize();
}
