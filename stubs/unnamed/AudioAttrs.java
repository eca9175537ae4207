// Stand-in: Media3's AudioAttributes under a renamed name: the default attributes (usage media, content unknown)
// that the playback service gives its player.
package unnamed;

public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs(1, 0);

    public final int usage;
    public final int contentType;

    public AudioAttrs(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }
}
