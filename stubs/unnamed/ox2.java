// Stand-in: CameraX's ImageReaderProxy under its short name: m takes the latest image (null when none).
package unnamed;

public interface ox2 {
    lx2 m();
}
