// Stand-in: Compose UI's semantics Role under its short name jb6 (a button, a checkbox, ... by number); nothing reads it.
package unnamed;

public final class jb6 {
    public final int value;

    public jb6(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jb6 && ((jb6) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
