// Stand-in: Compose's Animations (the float spec animating one index of a vector) as DelegateAdapter and Identity give it.
package unnamed;

public interface Player {
    w92 get(int index);
}
