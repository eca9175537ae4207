// Stand-in: Compose graphics' GraphicsLayer under its short name zl2: a its implementation (bm2), b and c the density
// and layout direction it records with, e its draw block (given the draw scope, c), h its offset, t its top-left and u
// its size (two ints packed in a long each), v to y its outline insets, A whether it clips to its outline (d), s
// whether it is released, p its layer paint, m its outline path, o its software draw scope, r its child layers'
// tracker, q how many parents use it. a configures the outline before a draw; the stand-in's outline is set on it.
package unnamed;

public class zl2 {
    public final bm2 a;
    public jm1 b;
    public LayoutDirection c = LayoutDirection.Ltr;
    public Object e;
    public long h;
    public long t;
    public long u;
    public float v;
    public float w;
    public float x;
    public float y;
    public boolean A;
    public boolean s;
    public ih p;
    public oh m;
    public ep0 o;
    public final xt0 r = new xt0();
    public int q;
    public ye5 outline;

    public zl2(bm2 a) {
        this.a = a;
    }

    public void a() {
    }

    public ye5 d() {
        return outline;
    }

    public void c(ep0 scope) {
        if (e != null) {
            ((lh2) e).b(scope);
        }
    }
}
