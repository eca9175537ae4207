// Stand-in: the base of the Compose runtime's keys that IndexedKey extends (a key with its own equality); no member is called.
package unnamed;

public abstract class ze5 {
}
