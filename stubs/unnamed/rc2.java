// Stand-in: a Compose UI focus node under its short name rc2 whose focus target is y0 (ActionDispatcher3 kind 5 reads
// its state).
package unnamed;

public final class rc2 {
    public mc2 y0;
}
