// Stand-in: a renamed library object of default values, the one instance that DefaultsHolder.DEFAULT holds; no member is
// called.
package unnamed;

public final class DefaultValues {
    public static final DefaultValues INSTANCE = new DefaultValues();

    private DefaultValues() {
    }
}
