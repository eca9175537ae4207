// Stand-in: the source state a Media3 track provider reports, under a renamed name; its users call no member of it.
package unnamed;

public interface ChunkReader {
}
