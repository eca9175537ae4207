// Stand-in: a resolved camera feature group (SupportedFeature.resolvedFeatureGroup), compared by reference; its users call no member.
package unnamed;

public interface e96 {
}
