// Stand-in: what Compose's snapshot observer calls for a scope when a state it read changes.
package unnamed;

public interface ReadCallback {
    void onChanged(Object scope);
}
