// Stand-in: a short-named holder of a callback a (m63), which ActionMapper kind 22 runs.
package unnamed;

public class h15 {
    public m63 a;
}
