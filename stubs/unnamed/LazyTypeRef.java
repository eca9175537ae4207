// Stand-in: kotlin-reflect's TypeConstructor (a marker: CapturedTypeNode only keeps it).
package unnamed;

public interface LazyTypeRef {
}
