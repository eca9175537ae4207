// Stand-in: kotlin-reflect's KotlinBuiltIns (a type constructor's built-ins) under its renamed name; the files in the build pass it on and call no member of it.
package unnamed;

public interface Settings2 {
}
