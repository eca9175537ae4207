package unnamed;

/**
 * A page of a list as a screen shows it (Content: the items, their total, whether more are loading).
 */
public interface PagedContent {
}
