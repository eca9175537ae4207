// Stand-in: Compose UI's Density under its short name jm1 (what text and layout measure dp and sp against): q0 is
// roundToPx, a dp value in whole pixels.
package unnamed;

public interface jm1 {
    int q0(float dp);
}
