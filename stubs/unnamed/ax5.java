// Stand-in: a renamed holder of an optional value under its short name ax5 (SharedUtils.isValueNull reads it): c its
// value, null for none.
package unnamed;

public interface ax5 {
    Object c();
}
