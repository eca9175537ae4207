// Stand-in: the text drag observer (ProfileSource) under the name LegalActionCoroutine kind 13 gives it.
package unnamed;

public interface Session extends ProfileSource {
}
