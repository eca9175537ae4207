// Stand-in: Media3's DataSpec (what a data transfer reads) under a renamed name; its users call no member of it.
package unnamed;

public interface DataSpec {
}
