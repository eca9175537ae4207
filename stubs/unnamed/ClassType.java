// Stand-in: kotlin-reflect's ClassDescriptor under its renamed name; the files in the build pass it on and call no member of it.
package unnamed;

public interface ClassType {
}
