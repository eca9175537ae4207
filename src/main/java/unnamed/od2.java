/*
 * Two float-to-float mappings, a and b, on one object.
 */
package unnamed;

public interface od2 {
    public float a(float value);

    public float b(float value);
}
