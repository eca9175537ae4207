// Stand-in: the base of the Compose runtime's keys that IndexedKey extends (a key with its own equality); and under the
// same short name l, a layout modifier that takes only the modifier it follows (a card's, on the membership and profile
// deletion screens): the stand-in composer lays nothing out, so it is that modifier.
package unnamed;

public abstract class ze5 {
    public static UiModifier l(UiModifier modifier) {
        return modifier;
    }
}
