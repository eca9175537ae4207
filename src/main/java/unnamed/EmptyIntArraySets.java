/*
 * Static accessor for the int-array set supplied by SharedUtils.getEmojiConsistencySet.
 */
package unnamed;

import java.util.Set;

public abstract class EmptyIntArraySets {

    public static Set<int[]> getEmptyIntArraySet() {
        return SharedUtils.getEmojiConsistencySet();
    }

}
