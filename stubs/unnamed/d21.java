// Stand-in: one frame of the Compose runtime's composition stack trace under its short name d21: its group's source
// key (a), its source information (c) and its offset in the group (b, null when unknown).
package unnamed;

public final class d21 {
    public final int a;
    public final Object c;
    public final Integer b;

    public d21(int a, Object c, Integer b) {
        this.a = a;
        this.c = c;
        this.b = b;
    }

    @Override
    public String toString() {
        return "at group " + a + (b != null ? " +" + b : "");
    }
}
