// Stand-in: a Compose runtime holder of one int value (what Interpolators.of builds); it keeps the value it is given.
package unnamed;

public final class DefaultInterpolator {
    public final int value;

    public DefaultInterpolator(int value) {
        this.value = value;
    }
}
