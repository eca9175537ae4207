// Stand-in: kotlin-reflect's SimpleType under its renamed name: a type over one type constructor.
package unnamed;

public class xp6 extends vm7 implements zp6, cj7 {
    private final gj3.Constructor constructor;

    public xp6(gj3.Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public gj3.Constructor r0() {
        return constructor;
    }
}
