/*
 * Holds a singleton instance and the default Category constant.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    public static final Category CATEGORY = Category.DEFAULT;
}
