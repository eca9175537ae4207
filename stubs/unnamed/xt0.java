// Stand-in: Compose graphics' ChildLayerDependenciesTracker under its short name xt0: a whether it is tracking, b the
// one dependency (a zl2) or d the set of them (xw4) recorded in this pass, c and e_2 those of the pass before.
package unnamed;

public final class xt0 {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
    public Object e_2;
}
