// Stand-in: Compose text's FontWeight under its short name vd2: k0 is Bold (700).
package unnamed;

public final class vd2 {
    public static final vd2 k0 = new vd2(700);

    public final int weight;

    public vd2(int weight) {
        this.weight = weight;
    }
}
