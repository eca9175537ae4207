package unnamed;

import java.util.List;

/**
 * A profile menu group: its title, tagged with the group's tag, then one tappable row a menu item,
 * in the list's order. A row shows the item's label and runs the item's action.
 */
public final class c08 {
    /** kotlinx's emitAll from a channel under this short name: consume cancels the channel once done. */
    public static Object q(ea2 collector, Object channel, boolean consume, kotlin.coroutines.Continuation<? super kotlin.Unit> c) {
        if (consume) {
            return kotlinx.coroutines.flow.FlowKt.emitAll(collector, (kotlinx.coroutines.channels.ReceiveChannel<Object>) channel, c);
        }
        return kotlinx.coroutines.flow.FlowKt.emitAll(collector, kotlinx.coroutines.flow.FlowKt.receiveAsFlow((kotlinx.coroutines.channels.ReceiveChannel<Object>) channel), c);
    }

    private c08() {
    }

    public static final void e(String title, String tag, List items, Composer composer, int changed) {
        composer.startReplaceGroup(-1418231575);
        k87.b(title, yp0.z0(ns4.a, tag), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        for (Object entry : items) {
            ProfileMenuItem item = (ProfileMenuItem) entry;
            composer.startMovableGroup(-1418225305, item.tag);
            ss.e(item.label, null, item.tag, item.action, false, composer, 0, 2);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
