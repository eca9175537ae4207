// Stand-in: the marker type of a holder of maps, under a renamed name.
package unnamed;

public interface MapSource {
}
