// Stand-in: AndroidX fragment's FragmentManager under its renamed name, as the hosting activity drives it: a numbered
// manager state (-1 destroyed/initializing, 1 created, 4 activity created, 5 started, 7 resumed) that every added
// fragment follows through its own lifecycle registry, pending actions run in order, the saved and stopped flags.
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public final class FragmentManagerImpl {
    public final FragmentHost host;
    public final Store fragmentStore = new Store();
    public final Pending pendingTransactions = new Pending();
    public final LayoutFactory layoutFactory = new LayoutFactory();
    /** Actions waiting for execPendingActions, run in the order they were queued. */
    public final ArrayList<Runnable> pendingActions = new ArrayList<>();
    public int curState = -1;
    public boolean stateSaved;
    public boolean stopped;
    public boolean destroyed;
    public boolean executingActions;
    public boolean attached;

    public FragmentManagerImpl(FragmentHost host) {
        this.host = host;
    }

    /** Ties the manager to its host once the activity has a context (FragmentManager.attachController); once only. */
    public void attachController() {
        if (this.attached) {
            throw new IllegalStateException("Already attached");
        }
        this.attached = true;
    }

    /** Moves the manager, and every fragment it holds, to the given manager state. */
    public void moveToState(int state) {
        this.curState = state;
        for (Object item : this.fragmentStore.getFragments()) {
            FragmentEntry fragment = (FragmentEntry) item;
            if (fragment != null) {
                fragment.moveToState(state);
            }
        }
    }

    /** Runs the queued actions (and any they queue); true when one ran. */
    public boolean execPendingActions(boolean allowStateLoss) {
        if (this.executingActions) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        if (!allowStateLoss && this.stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        boolean ran = false;
        this.executingActions = true;
        try {
            while (!this.pendingActions.isEmpty()) {
                Runnable action = this.pendingActions.remove(0);
                action.run();
                ran = true;
            }
        } finally {
            this.executingActions = false;
        }
        return ran;
    }

    public void dispatchDestroy() {
        this.destroyed = true;
        execPendingActions(true);
        moveToState(-1);
    }

    /** Offers a selected options item to the fragments that are at least created; true when one handled it. */
    public boolean dispatchOptionsItemSelected() {
        if (this.curState < 1) {
            return false;
        }
        for (Object item : this.fragmentStore.getFragments()) {
            FragmentEntry fragment = (FragmentEntry) item;
            if (fragment != null && fragment.onOptionsItemSelected()) {
                return true;
            }
        }
        return false;
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        List fragments = this.fragmentStore.getFragments();
        writer.print(prefix);
        writer.println("Added Fragments: " + fragments.size());
        for (int i = 0; i < fragments.size(); i++) {
            writer.print(prefix);
            writer.println("  #" + i + ": " + fragments.get(i));
        }
        writer.print(prefix);
        writer.println("FragmentManager misc state:");
        writer.print(prefix);
        writer.println("  mHost=" + this.host.data);
        writer.print(prefix);
        writer.println("  mCurState=" + this.curState + " mStateSaved=" + this.stateSaved + " mStopped=" + this.stopped
                + " mDestroyed=" + this.destroyed);
    }

    /** The fragments added to the manager, in order. */
    public static final class Store {
        public final ArrayList<FragmentEntry> added = new ArrayList<>();

        public List getFragments() {
            return new ArrayList<>(this.added);
        }
    }

    /** The manager's saved-state flag as the activity resets it. */
    public static final class Pending {
        public boolean hasPending;
    }

    /** The layout inflater factory of fragment tags; this app's layouts hold none, so other tags fall back (null). */
    public static final class LayoutFactory {
        public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
            return null;
        }
    }
}
