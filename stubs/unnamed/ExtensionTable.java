// Stand-in: the extension registry under a renamed name, that kotlin-reflect's resolver components (SessionConfig) hold; no member is called.
package unnamed;

public interface ExtensionTable {
}
