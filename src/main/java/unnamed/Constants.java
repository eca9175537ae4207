/*
 * Holds one shared m01 value, built once when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final m01 content = new m01(NoOpFunction.INSTANCE, false, 127448943);
}
