// Stand-in: Media3's DataSource.Factory under its short name: r makes a data source.
package unnamed;

public interface t76 {
    xb1 r();
}
