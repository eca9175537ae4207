// Stand-in: the receiver scope of a composable layout body (a column, row or box scope) under a renamed name.
package unnamed;

public interface Store {
}
