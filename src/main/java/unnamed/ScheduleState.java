/*
 * Four scheduling states; declaration order fixes ordinal() and values() order.
 */
package unnamed;

public enum ScheduleState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
