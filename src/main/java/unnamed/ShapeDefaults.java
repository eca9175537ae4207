/*
 * Holds two separate da3 instances, both constructed with 25.
 */
package unnamed;

public abstract class ShapeDefaults {
    public static final da3 primaryShape = new da3(25);
    public static final da3 secondaryShape = new da3(25);
}
