// Stand-in: kotlin-reflect's TypeAttributes (a marker: CapturedTypeNode only keeps it).
package unnamed;

public interface TypeAttributeSet {
}
