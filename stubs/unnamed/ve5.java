// Stand-in: Compose graphics' Outline.Generic under its short name ve5: f its path.
package unnamed;

public final class ve5 extends ye5 {
    public final oh f;

    public ve5(oh f) {
        this.f = f;
    }
}
