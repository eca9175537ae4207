// Stand-in: Media3's Metadata.Entry (a piece of stream metadata) under its renamed name.
package unnamed;

public interface uq4 {
}
