// Stand-in: the Compose runtime's operation arguments under a long name (xu0 is one): the int and object arguments by index.
package unnamed;

public class MeasureScope3 {
    private final int[] ints;
    private final Object[] objects;

    public MeasureScope3(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object getObject(int index) {
        return objects[index];
    }
}
