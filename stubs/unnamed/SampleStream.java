// Stand-in: Media3's SampleStream (a track's samples as a media period hands them to a renderer), under its own name; its users call no member of it.
package unnamed;

public interface SampleStream {
}
