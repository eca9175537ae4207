// Stand-in: Navigation's holder of the current back stack entry under its short name wk: c gives it.
package unnamed;

public interface wk {
    Object c();
}
