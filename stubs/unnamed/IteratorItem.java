// Stand-in: the item type SuspendIteratorState keeps between suspensions (its users call no member).
package unnamed;

public interface IteratorItem {
}
