// Stand-in: the source info a Media3 track provider reports, under a renamed name; its users call no member of it.
package unnamed;

public interface ReadResult {
}
