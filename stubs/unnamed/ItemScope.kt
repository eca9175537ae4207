// Stand-in: Compose foundation's LazyItemScope under the name ItemScope: the receiver a lazy list item's content gets
// (ItemRowContent, UpdateContentLambda); ListItemScope is the one the stand-in's lists hand their items. No member is
// called.
package unnamed

interface ItemScope
