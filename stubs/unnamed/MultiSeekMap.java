// Stand-in: a seek map over several streams' seek maps (Media3's), under a renamed name: the maps it picks from.
package unnamed;

public final class MultiSeekMap {
    public final SeekMapSource[] seekMaps;

    public MultiSeekMap(SeekMapSource[] seekMaps) {
        this.seekMaps = seekMaps;
    }
}
