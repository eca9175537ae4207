// Stand-in: a marker supertype of Compose's function-reference holders (PlatformBridge) under a renamed name; no member is called.
package unnamed;

public interface Tagged {
}
