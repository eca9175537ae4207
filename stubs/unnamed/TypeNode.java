// Stand-in: kotlin-reflect's CallableDescriptor under its renamed name (RankingStrategy ranks two of them): its name,
// its container and its return type, as WindowUtils' equivalence check reads them.
package unnamed;

public interface TypeNode {
    Object getName();

    TypeBase container();

    ResolvedType resolvedType();
}
