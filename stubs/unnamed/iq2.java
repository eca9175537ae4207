// Stand-in: Moshi's Kotlin reflection adapter factory under its other renamed name, the same as AdapterFactories.
package unnamed;

public final class iq2 extends AdapterFactories {
    public iq2(int kind) {
        super(kind);
    }
}
