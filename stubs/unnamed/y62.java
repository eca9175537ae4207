// Stand-in: the helper the insets animation keeps beside its interpolators, under its short name; its users call no
// member of it.
package unnamed;

public final class y62 {
}
