// Stand-in: the short-named holder TaggedCallback reads: Y a bitmap's largest side; also the database's open callback
// that a configuration carries.
package unnamed;

public class q9 {
    public int Y;
}
