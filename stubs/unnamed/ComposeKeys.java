// Stand-in: the Compose runtime's Operation.Deactivate, the change recorded when reusable content is deactivated.
package unnamed;

public final class ComposeKeys {
    public static final Object DEACTIVATE = new Object();

    private ComposeKeys() {
    }
}
