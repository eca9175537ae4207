package unnamed;

/** A UI message resolved to the text it shows (a resource with its arguments, or its own text), as a title block takes it. */
public final class Resolvers {
    private Resolvers() {
    }

    public static TextValue resolve(TextValue2 value, Composer composer) {
        return new TextValue(ValueConverter.resolve(value, composer));
    }
}
