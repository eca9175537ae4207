// Stand-in: Compose UI's semantics Role under a renamed name: the kind of control (button, checkbox, switch, ...) by
// its id.
package unnamed;

public final class RoleInfo {
    public final int id;

    public RoleInfo(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RoleInfo && ((RoleInfo) other).id == this.id;
    }

    @Override
    public int hashCode() {
        return this.id;
    }
}
