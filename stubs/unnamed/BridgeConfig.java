// Stand-in: the supertype of Compose UI's layout scope (LayoutScope) under a renamed name; no member of it is called.
package unnamed;

public interface BridgeConfig {
}
