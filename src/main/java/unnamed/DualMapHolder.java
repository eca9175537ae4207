/*
 * Holds two maps as a MapSource; the getClass calls make the constructor fail fast with a
 * NullPointerException when either map is null.
 */
package unnamed;

import java.util.Map;

public final class DualMapHolder implements MapSource
{
    public final Map primaryMap;
    public final Map secondaryMap;
    
    public DualMapHolder(final Map primaryMap, final Map secondaryMap) {
        primaryMap.getClass();
        secondaryMap.getClass();
        this.primaryMap = primaryMap;
        this.secondaryMap = secondaryMap;
    }
}
