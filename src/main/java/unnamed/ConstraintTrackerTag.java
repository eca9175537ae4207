/*
 * Holds one shared string constant, computed from a fixed name when the class loads.
 */
package unnamed;

public abstract class ConstraintTrackerTag {

    public static final String TAG = ia4.j("ConstraintTracker");
}
