// Stand-in: the target a double-tap listener was made for, under a renamed name; its users call no member of it.
package unnamed;

public interface TapTarget {
}
