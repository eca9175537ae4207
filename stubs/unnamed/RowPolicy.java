// Stand-in: Compose foundation's row measure policy under the name RowPolicy; zd6 implements it.
package unnamed;

public interface RowPolicy {
}
