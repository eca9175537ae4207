// Stand-in: kotlin-reflect's BuiltInsProtoBuf under its short name: the extension fields of the builtins' messages
// (b to l, as od0 reads them) and a, which registers them all.
package unnamed;

public final class vd0 {
    private vd0() {
    }

    public static final dk2 b = new dk2("constructorAnnotation");
    public static final dk2 c = new dk2("classAnnotation");
    public static final dk2 d = new dk2("functionAnnotation");
    public static final dk2 e = new dk2("propertyAnnotation");
    public static final dk2 f = new dk2("propertyGetterAnnotation");
    public static final dk2 g = new dk2("propertySetterAnnotation");
    public static final dk2 h = new dk2("compileTimeValue");
    public static final dk2 i = new dk2("enumEntryAnnotation");
    public static final dk2 j = new dk2("parameterAnnotation");
    public static final dk2 k = new dk2("typeAnnotation");
    public static final dk2 l = new dk2("typeParameterAnnotation");

    public static void a(h62 registry) {
        for (dk2 extension : new dk2[] {b, c, d, e, f, g, h, i, j, k, l}) {
            registry.a(extension);
        }
    }
}
