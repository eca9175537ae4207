// Stand-in: kotlin-reflect's TypeSubstitutor under its renamed name: e chains two substitutions (the first's result
// substituted by the second), h substitutes a type (the projection's type where the substitution gives one).
package unnamed;

public final class jk7 {
    private final hk7 substitution;

    private jk7(hk7 substitution) {
        this.substitution = substitution;
    }

    public static jk7 e(final hk7 first, final hk7 second) {
        return new jk7(new hk7() {
            @Override
            public dk7 get(gj3 key) {
                dk7 projection = first.get(key);
                dk7 next = second.get(projection == null ? key : projection.b());
                return next != null ? next : projection;
            }
        });
    }

    public gj3 h(int variance, gj3 type) {
        dk7 projection = substitution.get(type);
        return projection == null ? type : projection.b();
    }
}
