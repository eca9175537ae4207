// Stand-in: a Navigation graph's destinations by id under its short name pc7: Y the start destination's id, i the
// destination of an id (null when none).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class pc7 {
    public final Map<Integer, az4> nodes = new LinkedHashMap<>();
    public int Y;

    public az4 i(int id) {
        return nodes.get(id);
    }
}
