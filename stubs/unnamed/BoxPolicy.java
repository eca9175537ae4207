// Stand-in: Compose foundation's box measure policy under the name BoxPolicy; LayoutPolicy is one.
package unnamed;

public interface BoxPolicy {
}
