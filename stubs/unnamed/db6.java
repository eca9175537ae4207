// Stand-in: an unidentified Compose value under its short name db6, made with no argument as DefaultValueFactory's
// default of id 20; nothing reads it.
package unnamed;

public final class db6 {
}
