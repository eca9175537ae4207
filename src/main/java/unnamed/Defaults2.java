/*
 * Holds one shared DelegateAdapter constant, built with argument 1.
 */
package unnamed;

public interface Defaults2 {
    DelegateAdapter DEFAULT = new DelegateAdapter(1);
}
