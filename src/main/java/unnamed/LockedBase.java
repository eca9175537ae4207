/*
 * Base for elements that are node markers, with one lock object shared by every subclass.
 */
package unnamed;

public abstract class LockedBase extends Element implements NodeMarker {
    public static final LockObject LOCK = new LockObject();
}
