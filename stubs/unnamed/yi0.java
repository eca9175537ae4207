// Stand-in: CameraX's CameraCaptureResult under its short name: u the focus state, r the exposure state, k the white
// balance state, getTimestamp its sensor timestamp (-1 when it has none).
package unnamed;

public interface yi0 {
    vi0 u();

    ui0 r();

    wi0 k();

    default long getTimestamp() {
        return -1L;
    }
}
