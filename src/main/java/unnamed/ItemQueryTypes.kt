package unnamed

// The argument types of ItemQueries (a media library's queries: media, albums, assets, folders and their items,
// buckets, files, pages and tags). No file implements ItemQueries or reads a member of these.

interface QueryScope

interface QueryTarget

interface EntryFilter

interface FolderSpec

interface FolderItemSpec

interface ItemResolver

interface BucketSpec

interface PageKind

interface TagSpec
