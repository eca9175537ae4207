// Stand-in: Compose foundation's scrollable state of a lazy layout under its short name rg3 (what a scroll element
// scrolls); nothing scrolls here, so it declares nothing.
package unnamed;

public interface rg3 {
}
