// Stand-in for Compose UI's Modifier: a chain of elements that a composable takes; the stand-in keeps the
// elements in order so that the record can name a thing by its test tag.
package unnamed;

public interface TextResource {
    /** This modifier followed by the other one. */
    TextResource then(Object other);
}
