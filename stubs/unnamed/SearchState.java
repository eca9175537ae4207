// Stand-in: emoji2's TypefaceEmojiRasterizer (an emoji's metadata) under the name SearchState, as IndexMatcher's
// callbacks take it; none of them reads it. (Other files give the name to a dictionary search's state and a seek's
// search.)
package unnamed;

public final class SearchState {
}
