// Stand-in: Compose UI's Density under its short name jm1 (what text and layout measure dp and sp against); nothing
// is measured here, so it declares nothing.
package unnamed;

public interface jm1 {
}
