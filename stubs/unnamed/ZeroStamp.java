// Stand-in: a Compose runtime holder of one mutable long (SharedDefaults builds two, each starting at 0).
package unnamed;

public final class ZeroStamp {
    public long value;
}
