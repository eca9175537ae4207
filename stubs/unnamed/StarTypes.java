// Stand-in: kotlin-reflect's ErrorUtils.createErrorScope: the member scope of a type that has none (create(kind,
// throwing): an error scope of this kind; nothing looks anything up in it).
package unnamed;

public final class StarTypes {
    private StarTypes() {
    }

    public static TypeScope create(int kind, boolean throwing) {
        return new ErrorScope(kind, throwing);
    }

    public static final class ErrorScope implements TypeScope {
        public final int kind;
        public final boolean throwing;

        ErrorScope(int kind, boolean throwing) {
            this.kind = kind;
            this.throwing = throwing;
        }
    }
}
