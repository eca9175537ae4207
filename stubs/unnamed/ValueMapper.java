// Stand-in: a one-value mapping function under a renamed name; implemented as apply, called as map.
package unnamed;

public interface ValueMapper {
    Object apply(Object value);

    default Object map(Object value) {
        return apply(value);
    }
}
