/*
 * Declares lookups that take a scope or spec and return lists of media, albums, assets, folders,
 * folder items, buckets, files, tags and paged results. Some take a limit, and queryPaged also
 * takes an offset and a page kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ItemQueries {
    List queryMedia(QueryScope scope, QueryTarget target, int limit);

    List queryAlbums(QueryScope scope, QueryTarget target, int limit);

    List queryAssets(QueryScope scope, EntryFilter filter);

    ArrayList queryFolders(FolderSpec folder, ItemResolver resolver);

    ArrayList queryFolderItems(FolderItemSpec item, ItemResolver resolver);

    List queryBuckets(QueryScope scope, BucketSpec bucket);

    List queryFiles(QueryScope scope, EntryFilter filter);

    List queryPaged(QueryScope scope, QueryTarget target, int limit, int offset, PageKind kind);

    ArrayList queryTags(TagSpec tag);
}
