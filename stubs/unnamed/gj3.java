// Stand-in: kotlin-reflect's KotlinType under its renamed name; the files in the build call no member of it.
package unnamed;

public interface gj3 {
}
