// Stand-in: the Compose runtime's ProvidableCompositionLocal under its short name pw6 (an sz5): a local whose default is
// its factory's value (read by Composer.consume where no provider gives one).
package unnamed;

public class pw6 extends sz5 {
    public pw6(jh2 factory) {
        super(factory);
    }

    @Override
    public vz5 a(Object value) {
        return new vz5(this, value, value == null, null, null, false);
    }
}
