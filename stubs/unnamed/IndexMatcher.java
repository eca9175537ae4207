// Stand-in: emoji2's EmojiProcessor.EmojiProcessCallback under the name IndexMatcher: told of each emoji found in a
// text (its start, end and metadata), it answers whether the search goes on; toMatcher gives its result.
package unnamed;

public interface IndexMatcher {
    Object toMatcher();

    boolean matches(CharSequence text, int start, int end, SearchState metadata);
}
