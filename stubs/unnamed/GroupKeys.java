// Stand-in: the Compose runtime's data keys of its own groups (the composition context reference's group).
package unnamed;

public final class GroupKeys {
    public static final Object reference = new Object();

    private GroupKeys() {
    }
}
