// Stand-in: an unidentified Compose value under its short name jl6, made with no argument as DefaultValueFactory's
// default of id 27; nothing reads it.
package unnamed;

public final class jl6 {
}
