// Stand-in: Media3's Metadata under a renamed name: the frames decoded from an ID3 tag.
package unnamed;

import java.util.List;

public final class TagMetadata {
    public final List<Frame> frames;

    public TagMetadata(List<Frame> frames) {
        this.frames = frames;
    }
}
