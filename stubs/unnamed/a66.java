// Stand-in: kotlin-reflect's lazily computed property value base under its renamed name; X marks a cached null.
package unnamed;

public abstract class a66 {
    public static final Object X = new Object();
}
