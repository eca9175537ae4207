/*
 * Hands an sf0 completer to a dl1 surface and returns a label naming the surface. kind 0 stores
 * the completer in field d and labels it termination; any other kind stores it in f and labels it
 * close.
 */
package unnamed;

public final class DeferrableSurfaceCompleter implements tf0
{
    public final int kind;
    public final dl1 surface;
    
    public DeferrableSurfaceCompleter(final dl1 surface, final int kind) {
        this.kind = kind;
        this.surface = surface;
    }
    
    @Override
    public final Object m(final sf0 completer) {
        final int kind = this.kind;
        final dl1 surface = this.surface;
        switch (kind) {
            case 0: {
                final Object lock = surface.a;
                // Holding surface.a serializes this write with any other block synchronized on the
                // same object.
                synchronized (lock) {
                    surface.d = completer;
                    return "DeferrableSurface-termination(" + surface + ")";
                }
            }
            default: {
                final Object lock2 = surface.a;
                synchronized (lock2) {
                    surface.f = completer;
                    return "DeferrableSurface-close(" + surface + ")";
                }
            }
        }
    }
}
