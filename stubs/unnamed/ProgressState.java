// Stand-in: the Compose runtime's MutableFloatState under the name ProgressState: a float value read and set.
package unnamed;

public final class ProgressState {
    private float value;

    public ProgressState(float value) {
        this.value = value;
    }

    public float getValue() {
        return this.value;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
