// Stand-in: Material's shapes under the holder's short name ln3: b the rounded shape a tier card takes (the stand-in
// composer draws no shape).
package unnamed;

public final class ln3 {
    public static final rd6 b = sd6.b(12.0F);

    private ln3() {
    }
}
