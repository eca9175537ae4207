// Stand-in: the Compose runtime's ProvidableCompositionLocal under its short name sz5: the tree's StateHolder2 with its
// default from the factory; `a` (toRequest under its other name) makes the value it provides.
package unnamed;

public abstract class sz5 extends StateHolder2 {
    public sz5(jh2 factory) {
        super(new Action() {
            @Override
            public Object invoke() {
                return factory.a();
            }
        });
    }

    public abstract vz5 a(Object value);

    /** provides, under its long name. */
    public final vz5 provides(Object value) {
        return a(value);
    }

    @Override
    public ProvidedEntry toRequest(Object value) {
        return a(value);
    }
}
