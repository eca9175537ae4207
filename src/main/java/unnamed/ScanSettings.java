/*
 * Declares an active flag, a duration, a status and a parameter map, adding them to the
 * Parameterized and Timed contracts.
 */
package unnamed;

import java.util.Map;

public interface ScanSettings extends Parameterized, Timed {
    public abstract boolean isActive();

    public abstract long getDuration();

    public abstract ScanState getStatus();

    public abstract Map getParameters();
}
