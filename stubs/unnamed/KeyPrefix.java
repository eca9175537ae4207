// Stand-in: the prefix of the keys a list gives its rows ("prefix-index").
package unnamed;

public final class KeyPrefix {
    public final String prefix;

    public KeyPrefix(String prefix) {
        this.prefix = prefix;
    }
}
