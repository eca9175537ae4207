// Stand-in: Material's Typography under its short name gl7: the text styles the screens read (f..n, from headline down
// to label sizes, chosen here); no text is laid out with them.
package unnamed;

public final class gl7 {
    public final f97 f = new f97(16L, vd5.i(24), vd2.h0);
    public final f97 g = new f97(16L, vd5.i(22), vd2.h0);
    public final f97 h = new f97(16L, vd5.i(16), vd2.i0);
    public final f97 j = new f97(16L, vd5.i(16), vd2.h0);
    public final f97 k = new f97(16L, vd5.i(14), vd2.h0);
    public final f97 l = new f97(16L, vd5.i(12), vd2.h0);
    public final f97 m = new f97(16L, vd5.i(14), vd2.i0);
    public final f97 n = new f97(16L, vd5.i(12), vd2.i0);
}
