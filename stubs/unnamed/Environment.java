// Stand-in: kotlin-reflect's BinaryVersion (the metadata version a scope's context keeps) under a renamed name.
package unnamed;

public interface Environment {
}
