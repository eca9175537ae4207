// Stand-in for Retrofit's Platform holder under its renamed name: the callback executor (a) and the platform (c).
package unnamed;

public final class yn5 {
    public static final ng a = new ng();
    public static final ServicePlatform c = new ServicePlatform();
}
