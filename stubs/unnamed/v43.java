// Stand-in: Compose foundation's Indication under its short name v43 (what a clickable shows when pressed); the
// stand-in draws none, so it declares nothing.
package unnamed;

public interface v43 {
}
