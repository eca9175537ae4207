// Stand-in: a source of a numeric type id (its implementations answer a fixed tag), under its renamed name.
package unnamed;

public interface TypeIdSource {
    int getTypeId();
}
