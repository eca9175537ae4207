// Stand-in: the base of Compose UI's focus event listener (EventCallback) under a renamed name; no member is called.
package unnamed;

public interface BaseListener {
}
