// Stand-in: kotlin-reflect's PossiblyExternalAnnotationDescriptor under a renamed name (a marker: TypeHolder adds no
// member of it).
package unnamed;

public interface TypeInfo {
}
