// Stand-in: Media3's SubtitleParser.OutputOptions under a renamed name (a marker: the parsers in the build read none).
package unnamed;

public interface ParseOptions {
}
