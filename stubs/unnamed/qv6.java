// Stand-in: kotlin-reflect's TypeConstructorSubstitution built from a map (kind 1): the projection given for a type's
// constructor.
package unnamed;

import java.util.Map;

public final class qv6 extends hk7 {
    private final Map map;

    public qv6(int kind, Map map) {
        this.map = map;
    }

    @Override
    public dk7 get(gj3 key) {
        return (dk7) map.get(key.r0());
    }
}
