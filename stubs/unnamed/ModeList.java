// Stand-in: the camera pipeline's (CameraX/Camera2) list of the modes a camera lists as available (AE, AF, AWB).
package unnamed;

public final class ModeList {
    private final int[] modes;

    public ModeList(int[] modes) {
        this.modes = modes;
    }

    public final boolean contains(int mode) {
        for (int value : modes) {
            if (value == mode) return true;
        }
        return false;
    }
}
