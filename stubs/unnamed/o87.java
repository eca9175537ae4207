// Stand-in: Compose foundation's TextLayoutResultProxy under its short name o87: the text field's layout result (a).
package unnamed;

public final class o87 {
    public final n87 a;

    public o87(n87 value) {
        this.a = value;
    }
}
