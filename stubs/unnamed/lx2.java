// Stand-in: CameraX's ImageProxy under its short name: O its image info, close.
package unnamed;

public interface lx2 extends AutoCloseable {
    cx2 O();

    @Override
    void close();
}
