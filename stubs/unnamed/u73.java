// Stand-in: the Compose runtime's IntRef under its short name u73: one int (a) shared between operations.
package unnamed;

public final class u73 {
    public int a;
}
