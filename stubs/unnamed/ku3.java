// Stand-in: the store a ScopedRequestQueue belongs to, under its short name ku3 (no member is called on it).
package unnamed;

public interface ku3 {
}
