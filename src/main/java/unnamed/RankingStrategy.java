/*
 * Scores a pair of type nodes against an owning class type and exposes a weight.
 */
package unnamed;

public interface RankingStrategy {
    int rank(TypeNode node1, TypeNode node2, ClassType owner);

    int getWeight();
}
