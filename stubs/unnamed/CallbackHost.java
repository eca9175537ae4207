// Stand-in: the callbacks a state flag source keeps (StateFlagSource's), under a renamed name; its users call no member
// of it.
package unnamed;

public interface CallbackHost {
}
