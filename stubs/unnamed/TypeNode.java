// Stand-in: kotlin-reflect's CallableDescriptor under its renamed name (RankingStrategy ranks two of them, a super or sub
// member): its name, its container and its return type, as WindowUtils' equivalence check reads them; lookup is
// substitute, the member through a substitutor (null where it can't be substituted).
package unnamed;

public interface TypeNode {
    Object getName();

    TypeBase container();

    ResolvedType resolvedType();

    Object lookup(Filter substitutor);
}
