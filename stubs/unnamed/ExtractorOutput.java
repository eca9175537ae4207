// Stand-in: Media3's ExtractorOutput under a renamed name: the tracks an extractor writes to, and its seek map.
package unnamed;

public interface ExtractorOutput {
    SampleSink track(int id, int type);

    void endTracks();

    void seekMap(PositionMap seekMap);
}
