/*
 * Subclass of ReflectiveFactory that only forwards its class upward.
 */
package unnamed;

public final class MethodLookup extends ReflectiveFactory {
    public MethodLookup(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
