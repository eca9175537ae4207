// Stand-in: Media3's SEI reader under its short name: c the caption track outputs.
package unnamed;

public final class jj6 {
    public Object[] c = new Object[0];
}
