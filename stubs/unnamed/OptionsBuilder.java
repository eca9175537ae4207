// Stand-in: the mutable builder of ImmutableOptions under its renamed name: the eleven option fields it copies. ConfigBuilder
// gives the name to protobuf-lite's builders of TextOptions (kind 3) and Settings3 (kind 1): the merged fields, and kind
// the default it sets.
package unnamed;

public class OptionsBuilder extends RawMessageBuilder {
    public int width;
    public int height;
    public int density;
    public boolean visible;
    public boolean enabled;
    public int mode;
    public Tint tint;
    public int marginStart;
    public int marginEnd;
    public boolean clipped;
    public boolean animated;

    public Object kind;
    private final int messageKind;

    public OptionsBuilder() {
        this(0);
    }

    public OptionsBuilder(int messageKind) {
        this.messageKind = messageKind;
    }

    public void mergeTextOptions(TextOptions other) {
        merge(other);
    }

    public TextOptions buildTextOptions() {
        return new TextOptions(unknownFields);
    }

    public void mergeSettings(Settings3 other) {
        merge(other);
    }

    public Settings3 buildSettings() {
        return new Settings3(unknownFields);
    }

    @Override
    public ProtoMessage build() {
        return messageKind == 3 ? buildTextOptions() : buildSettings();
    }
}
