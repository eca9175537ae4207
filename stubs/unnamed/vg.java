// Stand-in: Media3's audio sink listener as the audio timestamp tracker keeps it, under its short name; its users call no member of it.
package unnamed;

public interface vg {
}
