/*
 * One shared instance of a MarkerBase subclass with no state of its own.
 */
package unnamed;

public final class EmptyMarker extends MarkerBase {
    public static final EmptyMarker INSTANCE = new EmptyMarker();
}
