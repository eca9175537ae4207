// Stand-in: the Compose runtime's ProvidableCompositionLocal under its short name sz5: a local with its default
// (the factory's value, which Composer.consume reads where no provider gives one); `a` makes the value it provides.
package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class sz5 implements Function0<Object> {
    public final jh2 factory;

    public sz5(jh2 factory) {
        this.factory = factory;
    }

    public abstract vz5 a(Object value);

    @Override
    public Object invoke() {
        return factory.a();
    }
}
