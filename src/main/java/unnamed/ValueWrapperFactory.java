/*
 * Wraps a value in a vz5 whose flag is true only when the value is null.
 */
package unnamed;

public final class ValueWrapperFactory extends sz5 {
    @Override
    public final vz5 a(final Object o) {
        return new vz5(this, o, o == null, null, null, false);
    }

    public ValueWrapperFactory(final jh2 factory) {
        super(factory);
    }
}
