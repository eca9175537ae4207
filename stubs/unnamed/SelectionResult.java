// Stand-in: the result a selection launcher hands back under a renamed name, as ActivityResultHandler stores it; its
// users read nothing of it.
package unnamed;

public final class SelectionResult {
}
