// Stand-in: the name filter (a Function1 of Name to Boolean) a scope's descriptor queries take, under a renamed name.
package unnamed;

public interface NameFilter {
    boolean accepts(Name name);
}
