// Stand-in: CameraX's zero-shutter-lag control under its short name: c its ring buffer of recent images.
package unnamed;

public final class a08 {
    public final ZslRingBuffer c = new ZslRingBuffer();
}
