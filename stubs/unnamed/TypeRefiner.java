// Stand-in: kotlin-reflect's KotlinTypeRefiner (a marker: CapturedTypeNode only hands it on).
package unnamed;

public interface TypeRefiner {
}
