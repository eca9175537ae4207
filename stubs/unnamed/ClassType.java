// Stand-in: kotlin-reflect's ClassDescriptor under its renamed name; the files in the build call only its fq name.
package unnamed;

public interface ClassType {
    ReadOnlyMarker getFqName();
}
