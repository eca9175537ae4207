// Stand-in: Compose foundation's row measure policy under the name ContainerStyle, holding zd6.
package unnamed;

public final class ContainerStyle {
    public final zd6 policy;

    public ContainerStyle(zd6 policy) {
        this.policy = policy;
    }
}
