// Stand-in: a renamed one-method interface (l) that gives the t31 a holder wraps.
package unnamed;

public interface c02 {
    t31 l();
}
