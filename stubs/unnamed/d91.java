// Stand-in: kotlinx.coroutines' CoroutineScope under its renamed name; `g()` gives its context.
package unnamed;

public interface d91 {
    Object g();
}
