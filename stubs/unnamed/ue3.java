// Stand-in: Kotlin's KCallable under its renamed name (what a callable reference reflects to); no member of it is
// called.
package unnamed;

public interface ue3 {
}
