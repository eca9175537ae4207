// Stand-in: the document whose page a DocumentSessionEntry holds (with its session and the page's index); no file
// makes one or calls a member of it.
package unnamed;

public interface PageDocument {
}
