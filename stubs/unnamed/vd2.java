// Stand-in: Compose text's FontWeight under its short name vd2: k0 is Bold (700); h0, the weight a missing one falls
// back to, is Normal (400), and i0 and j0 between them are Medium (500) and SemiBold (600).
package unnamed;

public final class vd2 {
    public static final vd2 h0 = new vd2(400);
    public static final vd2 i0 = new vd2(500);
    public static final vd2 j0 = new vd2(600);
    public static final vd2 k0 = new vd2(700);

    public final int weight;

    public vd2(int weight) {
        this.weight = weight;
    }
}
