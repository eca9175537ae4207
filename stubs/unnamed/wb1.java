// Stand-in: Media3's consumer of SEI messages (caption data of a video sample at a time) under its short name.
package unnamed;

public interface wb1 {
    void h(long timeUs, ByteBufferReader data);
}
