// Stand-in: Compose graphics' Canvas under its short name bp0 (uc, over an Android canvas, is one): h save, p restore,
// m clipPath, q clipRect, e drawPath, s and j enable and disable Z ordering (nothing to do on a software canvas).
package unnamed;

public interface bp0 {
    void h();

    void p();

    void m(oh path);

    void s();

    void j();

    default void e(oh path, PaintSpec paint) {
        vc.a(this).drawPath(path.a, paint.paint);
    }

    static void q(bp0 canvas, RectF2 rect) {
        vc.a(canvas).clipRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
