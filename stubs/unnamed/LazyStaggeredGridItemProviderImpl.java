// Stand-in: Compose foundation's LazyLayoutPinnedItemList under the name LazyStaggeredGridItemProviderImpl: the items pinned (kept measured) while off screen, in a snapshot list.
package unnamed;

public final class LazyStaggeredGridItemProviderImpl {
    public final ReadOnlyBridgeSource source = new ReadOnlyBridgeSource();
}
