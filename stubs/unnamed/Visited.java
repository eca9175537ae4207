// Stand-in: kotlin-reflect's RawSubstitution under a renamed name: what makes a substitutor erase type arguments to
// their raw forms (a marker here: the descriptors do the substituting).
package unnamed;

public final class Visited {
}
