// Stand-in: protobuf-lite's GeneratedExtension under its short name: an extension field of the serialized builtins'
// messages, by name; nothing is parsed here.
package unnamed;

public final class dk2 {
    public final String name;

    public dk2(String name) {
        this.name = name;
    }
}
