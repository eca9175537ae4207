// Stand-in: kotlin-reflect's DeclarationDescriptor under its renamed name (SharedUtils only passes it on).
package unnamed;

public interface oc1 {
}
