// Stand-in: kotlinx.coroutines' CoroutineScope under its renamed name; `g()` gives its context (u81).
package unnamed;

public interface d91 {
    u81 g();
}
