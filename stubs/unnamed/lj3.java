// Stand-in: kotlin-reflect's KotlinTypeRefiner under its renamed name; the files in the build call no member of it.
package unnamed;

public interface lj3 {
}
