// Stand-in: the wrapper layout that ComposableWrapper replays (its owner, configuration, states, flags, data, modifier
// and content): the content runs; nothing is drawn.
package unnamed;

public final class WrapperRenderer {
    private WrapperRenderer() {
    }

    public static void render(WrapperOwner owner, Object config, Object stateA, Object stateB, Object stateC, int flags,
            Object dataA, Object dataB, Object modifier, Object dataC, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1529064347);
        if (content != null) {
            Composer.invoke(content, composer, 0);
        }
        composer.endGroup(false);
    }
}
