// Stand-in: Compose foundation's column measure policy under the name BackgroundStyle, holding ey0.
package unnamed;

public final class BackgroundStyle {
    public final ey0 policy;

    public BackgroundStyle(ey0 policy) {
        this.policy = policy;
    }
}
