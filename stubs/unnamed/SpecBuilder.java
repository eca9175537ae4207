// Stand-in: the builder of a Compose animation spec (Spec): it keeps the one int it is given.
package unnamed;

public final class SpecBuilder {
    public final int value;

    public SpecBuilder(int value) {
        this.value = value;
    }
}
