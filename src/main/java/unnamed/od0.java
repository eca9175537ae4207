/*
 * Keeps an h62 registry filled by vd0.a, plus eleven dk2 values copied from vd0, and shares them
 * through the singleton m. The static a() builds a resource path: the dots in fqName.b() become
 * slashes, then comes the name from fqName.f().b(), or default-package when fqName.d() is true,
 * and finally .kotlin_builtins.
 */
package unnamed;

public final class od0 {
    public static final od0 m = new od0();
    public final h62 a;
    public final dk2 b;
    public final dk2 c;
    public final dk2 d;
    public final dk2 e;
    public final dk2 f;
    public final dk2 g;
    public final dk2 h;
    public final dk2 i;
    public final dk2 j;
    public final dk2 k;
    public final dk2 l;

    public od0() {
        h62 registry = new h62();
        vd0.a(registry);
        this.a = registry;
        // The pairs are crossed: b holds vd0.c and c holds vd0.b, and likewise h holds vd0.i and i
        // holds vd0.h.
        this.b = vd0.c;
        this.c = vd0.b;
        this.d = vd0.d;
        this.e = vd0.e;
        this.f = vd0.f;
        this.g = vd0.g;
        this.h = vd0.i;
        this.i = vd0.h;
        this.j = vd0.j;
        this.k = vd0.k;
        this.l = vd0.l;
    }

    public static String a(ve2 fqName) {
        String fileName;
        StringBuilder stringBuilder = new StringBuilder();
        String path = fqName.b().replace('.', '/');
        stringBuilder = stringBuilder.append(path).append('/');
        if (fqName.d()) {
            fileName = "default-package";
        } else {
            fileName = fqName.f().b();
        }
        stringBuilder = stringBuilder.append(fileName.concat(".kotlin_builtins"));
        return stringBuilder.toString();
    }
}
