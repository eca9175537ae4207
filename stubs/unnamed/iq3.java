// Stand-in: kotlin's Lazy under its renamed name (what lc1.J gives).
package unnamed;

public interface iq3 extends kotlin.Lazy<Object> {
}
