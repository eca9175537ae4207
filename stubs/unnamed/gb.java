// Stand-in: the type of the Compose runtime's "empty slot" sentinel (Composer.Empty) under the short name gb, as screens
// hold k21.a; the sentinel (EmptyMarker, a MarkerBase) is one.
package unnamed;

public interface gb {
}
