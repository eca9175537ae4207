// Stand-in: kotlin-reflect's ClassifierDescriptor (what a type or scope names) under its renamed name; the files in the build pass it on and call no member of it.
package unnamed;

public interface Anchor {
}
