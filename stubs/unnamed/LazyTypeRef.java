// Stand-in: kotlin-reflect's TypeConstructor as CapturedTypeNode keeps it: a type constructor (SegmentSource).
package unnamed;

public interface LazyTypeRef extends SegmentSource {
}
