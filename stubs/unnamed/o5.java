// Stand-in: a renamed lambda class of Compose UI, one body per kind; kind 10 is the step of CombinedModifier's
// toString fold (each element's text appended to the builder, comma-separated). Its other kinds are not in the build.
package unnamed;

public final class o5 implements zh2 {
    public final int kind;

    public o5(int kind) {
        this.kind = kind;
    }

    @Override
    public Object u(Object acc, Object element) {
        switch (kind) {
            case 10:
                StringBuilder builder = (StringBuilder) acc;
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(element);
            default:
                throw new IllegalStateException("o5 kind " + kind);
        }
    }
}
