// Stand-in: the Compose runtime's operation arguments under its short name xu0: MeasureScope3, whose e gives the object argument at an index.
package unnamed;

public final class xu0 extends MeasureScope3 {
    public xu0(Object... arguments) {
        super(new int[0], arguments);
    }

    public Object e(int index) {
        return getObject(index);
    }
}
