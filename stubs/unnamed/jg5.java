// Stand-in: an unidentified Compose value under its short name jg5, made with no argument as DefaultValueFactory's
// default of id 10; nothing reads it.
package unnamed;

public final class jg5 {
}
