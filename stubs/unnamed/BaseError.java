// Stand-in: the camera pipeline's graph state base (CameraX camera-pipe), a state known by its name.
package unnamed;

public abstract class BaseError {
    public final String name;

    public BaseError(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
