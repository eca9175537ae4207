// Stand-in for Compose graphics' Stroke (a draw style that outlines a shape): its width in pixels.
package unnamed;

public final class ArcState {
    public final float width;

    public ArcState(float width) {
        this.width = width;
    }
}
