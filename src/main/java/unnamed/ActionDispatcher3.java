/*
 * Runs one of a fixed set of actions against the inherited receiver Y, chosen by the id given at
 * construction. invoke and a() both lead to the same switch. Actions done only for their side
 * effect return am7.a, and the others return a value such as an opened FileInputStream, a state
 * value or a boxed Boolean. Case 4 is the longest: it rewrites the states of a set of mb2 nodes by
 * climbing the active node's ancestors, then empties the manager's two sets. Any Throwable raised
 * by a case is rethrown unchanged through sneakyThrow, so checked exceptions leave without a
 * throws clause.
 */
package unnamed;


import java.io.File;
import java.io.FileInputStream;
import java.text.Normalizer;
import java.util.ArrayList;

public final class ActionDispatcher3 extends wi2 implements Action, PlatformBridge {
    /**
     * Selects the case that a() runs, and is fixed at construction, so one instance always
     * performs the same action.
     */
    public final int id;

    /**
     * Takes the case selector last (i1) and forwards the rest to wi2 in a different order: i, p,
     * c, o, s, s2.
     */
    public ActionDispatcher3(int i, Object o,Class c,String s, String s2, int p, int i1) {

        super(i, p, c, o, s, s2);
        this.id = i1;    }

    /** The action's call (the history detail route casts it to Action and PlatformBridge): the case's body. */
    @Override
    public final Object invoke() {
        // Uses the switch in a(), so both entry points give the same result for an instance.
        return a();
    }

    @Override
    public final Object a() {
        try {
            int id = this.id;
            boolean noContent = false;
            am7 result = null;
            am7 unit = am7.a;
            // Each case casts the receiver to the type it expects, so an id paired with the wrong
            // receiver type fails with ClassCastException, which the catch below rethrows as is.
            Object receiver = Y;
            switch (id) {
                // Requests a phone code (AuthViewModel.requestCode, the registration view model's, holds the checks:
                // the config, the phone switch, the resend lock, the number).
                case 0:
                    ((AuthViewModel) receiver).requestCode();
                    return unit;
                // Submits the registration once the form passes (AuthViewModel.submit holds the checks: the
                // config, the policies, then the phone or the email path).
                case 1:
                    ((AuthViewModel) receiver).submit();
                    return unit;
                case 2:
                    // The caller must close the returned stream; a missing or unreadable file
                    // raises FileNotFoundException, which leaves through sneakyThrow undeclared.
                    return new FileInputStream((File) receiver);
                // The text context menu's data (ComposeLambdaAdapter binds kind 3 to DataSourceFactory.data).
                case 3:
                    return ((DataSourceFactory) receiver).data();
                case 4:
                    {
                        // Of the manager's state, c (targets) is only checked against the active
                        // node and then cleared, while d (events) holds the mb2 nodes whose state
                        // is rewritten below.
                        vb2 manager = (vb2) receiver;
                        xw4 targets = manager.c;
                        xw4 events = manager.d;
                        ac2 owner = manager.a;
                        mc2 active = owner.g();
                        ic2 inactive = ic2.Inactive;
                        // With no active node, every mb2 in events is set to Inactive and targets
                        // is only cleared.
                        if (active == null) {
                            // Walk every occupied slot of the set's metadata groups.
                            Object[] elements = events.b;
                            long[] metadata = events.a;
                            // Groups 0 through length − 2 are walked; with fewer than two metadata
                            // words last is negative and nothing is visited.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // A byte with its top bit set and its lowest bit clear marks
                                    // an unoccupied slot; the masked value equals
                                    // 0x8080808080808080 (written here in decimal) only when all
                                    // eight bytes are like that, so such a group is skipped whole.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Gives 8 slots for groups before last and 7 for last
                                        // itself: with last = 3 and group = 1, ~(−2) is 1 and 1
                                        // >>> 31 is 0, giving 8; at group = 3, ~0 is −1 and −1 >>>
                                        // 31 is 1, giving 7.
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A low byte under 128 has its top bit clear and marks
                                            // an occupied slot, whose element sits at group × 8 +
                                            // slot, so group 2, slot 5 reads elements[21].
                                            if ((slots & 0xffL) < 128L) {
                                                ((mb2) elements[(group << 3) + slot]).B(inactive);
                                            }
                                            // Moves the next slot's byte into the low eight bits.
                                            slots >>= 8;
                                        }
                                        // A count below 8 means the last group was just scanned,
                                        // so the walk ends.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (active.q0) {
                            // When active.q0 is set, X0 runs on the active node first if targets
                            // contains it, and only then does W0 read its state, so the state
                            // passed to ancestors reflects that call.
                            if (targets.c(active)) {
                                active.X0();
                            }
                            ic2 activeState = active.W0();
                            // z53.b is handed the unattached-node message when active.X has q0
                            // clear.
                            if (!active.X.q0) {
                                z53.b("visitAncestors called on an unattached node");
                            }
                            ps4 node = active.X;
                            rp3 layoutNode = vx4.d0(active);
                            int focusDepth = 0;
                            // Climbs from the active node's layout node through each v() parent,
                            // and within each layout node follows the node chain through h0.
                            while (layoutNode != null) {
                                // 0x1400 combines the 0x400 and 0x1000 bits; a layout node whose
                                // g0 carries neither is passed over without scanning its chain.
                                if ((((ps4) layoutNode.I0.g).g0 & 0x1400) != 0) {
                                    for (; node != null; node = node.h0) {
                                        int kindSet = node.Z;
                                        if ((kindSet & 0x1400) != 0) {
                                            // focusDepth counts the 0x400 nodes met so far, the
                                            // current one included.
                                            if ((kindSet & 0x400) != 0) {
                                                focusDepth++;
                                            }
                                            if (node instanceof mb2 && events.c(node)) {
                                                // Matching mb2 nodes met before a second 0x400 node
                                                // get the active node's state, and later ones get
                                                // ActiveParent: kinds 0x400, 0x1000, 0x400 give
                                                // depths 1, 1, 2, so the first two get activeState
                                                // and the third gets ActiveParent.
                                                if (focusDepth <= 1) {
                                                    ((mb2) node).B(activeState);
                                                } else {
                                                    ((mb2) node).B(ic2.ActiveParent);
                                                }
                                                // Taking the node out of events keeps the final pass
                                                // from overwriting the state just given.
                                                events.l(node);
                                            }
                                        }
                                    }
                                }
                                layoutNode = layoutNode.v();
                                if (layoutNode != null) {
                                    jk0 nodes = layoutNode.I0;
                                    if (nodes != null) {
                                        // Restarts the scan at the parent's I0.f; a parent without
                                        // I0 leaves node null, so only its own parents are
                                        // visited.
                                        node = (y37) nodes.f;
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Mark every remaining entry of the set inactive.
                            Object[] elements = events.b;
                            long[] metadata = events.a;
                            // Uses the same group walk as above, and only entries not reached by
                            // the climb are left to be set Inactive.
                            int last = metadata.length - 2;
                            if (last >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - last) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((mb2) elements[(group << 3) + slot]).B(inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == last) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // The owner's d() runs when no node is active any more or when owner.c's
                        // state reads Inactive after the updates.
                        if (owner.g() == null || owner.c.W0() == inactive) {
                            owner.d();
                        }
                        // Both sets are emptied and e is reset only after every state is applied,
                        // so the next call starts with empty sets.
                        targets.b();
                        events.b();
                        manager.e = false;
                        return unit;
                    }
                case 5:
                    return mc2.Z0(((rc2) receiver).y0);
                // The history search's actions, on HistorySearchViewModel (the view model LegalComposableLambda binds
                // kind 8 to, as retryDetail), which holds each body: 6 runs the search again, 7 loads the next page,
                // 8 opens the last opened entry again, 9 loads the selected entry's detail, 10 dismisses the message.
                case 6:
                    ((HistorySearchViewModel) receiver).refresh();
                    return unit;
                case 7:
                    ((HistorySearchViewModel) receiver).loadMore();
                    return unit;
                case 8:
                    ((HistorySearchViewModel) receiver).retryDetail();
                    return unit;
                case 9:
                    ((HistorySearchViewModel) receiver).loadSelectedDetail();
                    return unit;
                case 10:
                    ((HistorySearchViewModel) receiver).dismissMessage();
                    return unit;
                case 11:
                    ((rb1) receiver).f();
                    return unit;
                case 12:
                    ((AuthSessionManager) receiver).requireReauthentication();
                    return unit;
                case 13:
                    // Returns the state's value at the moment of the call.
                    return ((FeatureSession) receiver).getState().getValue();
                case 14:
                    {
                        FeatureSession controller = (FeatureSession) receiver;
                        // Restoring starts only when the session is current and ready (its consent given, no restore failed),
                        // and a task manager exists that hasn't loaded its stored task.
                        if (controller.isCurrent() && controller.isReady()) {
                            TranslationTaskManager session = (TranslationTaskManager) controller.getSession().getValue();
                            if (session != null && !((UiState2) session.getState().getValue()).getLoaded()) {
                                RetryStateContinuation task = new RetryStateContinuation(session, null, 2);
                                session.start(ImageTaskStatus.Restoring, task);
                            }
                        }
                        return unit;
                    }
                case 15:
                    {
                        FeatureSession controller = (FeatureSession) receiver;
                        // Clearing needs only isCurrent, while restoring also needs isReady and a
                        // task manager that hasn't loaded.
                        if (controller.isCurrent()) {
                            TranslationTaskManager session = (TranslationTaskManager) controller.getSession().getValue();
                            if (session != null) {
                                RetryStateContinuation task = new RetryStateContinuation(session, null, 0);
                                session.start(ImageTaskStatus.Clearing, task);
                            }
                        }
                        return unit;
                    }
                case 16:
                    // The Boolean is boxed because a() returns Object.
                    return ((FeatureSession) receiver).isCurrent();
                case 17:
                    return ((FeatureSession) receiver).isCurrent();
                case 18:
                    ((lm3) receiver).b();
                    return unit;
                case 19:
                    ((eg7) receiver).t();
                    return unit;
                case 20:
                    ((eg7) receiver).r();
                    return unit;
                // The sign-out (DashboardContent binds kind 21 to AuthSessionManager.logout).
                case 21:
                // Ids 21 and 22 fall through to the same logout.
                case 22:
                    ((AuthSessionManager) receiver).logout();
                    return unit;
                case 23:
                    return ((s10) receiver).j();
                case 24:
                    return ((AuthSessionManager) receiver).captureCurrentSessionGuard();
                case 25:
                    return ((AuthSessionManager) receiver).captureCurrentSessionGuard();
                case 26:
                    ((AuthSessionManager) receiver).requireReauthentication();
                    return unit;
                case 27:
                    return ((ProfileRepository) receiver).allowsNewWork();
                case 28:
                    return ((ProfileRepository) receiver).allowsNewWork();
                // Any id not listed, including negatives and values above 28 (AppBootstrap's 29), captures the
                // auth session manager's current session guard.
                default:
                    return ((AuthSessionManager) receiver).captureCurrentSessionGuard();
            }
        } catch (Throwable thrown) {
            // Catches every Throwable, unchecked ones included, and rethrows the same object, so
            // callers see the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from FileInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
