// Stand-in: kotlin-reflect's ClassifierDescriptor under its renamed name (what a type constructor declares).
package unnamed;

public interface yv0 extends oc1 {
}
