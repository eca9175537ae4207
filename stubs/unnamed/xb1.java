// Stand-in: Media3's DataSource under its short name; the stand-in player reads its items through UpstreamFactory.
package unnamed;

public interface xb1 {
}
