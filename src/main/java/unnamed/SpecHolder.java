/*
 * Two shared Spec constants, each wrapping its own SpecBuilder created with 1.
 */
package unnamed;

public abstract class SpecHolder {
    public static final Spec first = new Spec(new SpecBuilder(1));
    public static final Spec second = new Spec(new SpecBuilder(1));
}
