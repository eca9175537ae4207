// Stand-in: kotlin-reflect's CallableDescriptor under its renamed name (a super or sub member, as a ranking strategy
// compares them): lookup is substitute, the member through a substitutor (null where it can't be substituted).
package unnamed;

public interface TypeNode {
    Object lookup(Filter substitutor);
}
