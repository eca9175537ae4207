// Stand-in: the marker type of a holder of a nanosecond value, under a renamed name.
package unnamed;

public interface NanoSource {
}
