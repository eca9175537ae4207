// Stand-in: CameraX's ImageReaderProxy.OnImageAvailableListener under its short name: k is told of an image ready to
// take from the reader.
package unnamed;

public interface nx2 {
    void k(ox2 imageReader);
}
