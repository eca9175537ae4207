// Stand-in: Media3's DefaultExtractorsFactory under a renamed name: the extractors' settings the playback service
// hands its media source factory; the stand-in player reads MPEG audio frames (MpegFrameHeader) whatever they say.
package unnamed;

public final class ExtractorConfig {
}
