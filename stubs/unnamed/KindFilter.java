// Stand-in: kotlin-reflect's DescriptorKindFilter under a renamed name; a scope passes it on.
package unnamed;

public final class KindFilter {
}
