// Stand-in: the protobuf-lite enum that ConfigBuilder sets as OptionsBuilder's kind 3 default (DEFAULT, the one named).
package unnamed;

public enum FieldKind {
    DEFAULT
}
