// Stand-in: a Compose animation spec built from its builder (SpecBuilder), which it keeps.
package unnamed;

public final class Spec {
    public final SpecBuilder builder;

    public Spec(SpecBuilder builder) {
        this.builder = builder;
    }
}
