// Stand-in for the Compose runtime's composer and composition (Composer / ComposerImpl / Recomposer): runs the
// composable lambdas, keeps remembered values in keyed groups, recomposes when a state it read changes, runs
// remembered effects, provides the composition locals, and records what the screen shows, in order.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Composer {
    /** The value rememberedValue gives for a slot that holds nothing yet. */
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    /** A remembered value that wants to know when it enters and leaves the composition (effects). */
    public interface Remembered {
        void onRemembered();

        void onForgotten();
    }

    /** One thing the screen shows: kind is text, button, field or image. */
    public static final class Shown {
        public final String kind;
        public String text;
        public final String tag;
        public final Object action;
        public final boolean enabled;

        Shown(String kind, String text, String tag, Object action, boolean enabled) {
            this.kind = kind;
            this.text = text;
            this.tag = tag;
            this.action = action;
            this.enabled = enabled;
        }

        @Override
        public String toString() {
            return kind + (tag != null ? "#" + tag : "") + (text != null ? " \"" + text + "\"" : "") + (enabled ? "" : " (disabled)");
        }
    }

    static final class Group {
        final int key;
        final Object dataKey;
        final ArrayList<Object> slots = new ArrayList<>();
        /** The values changed and changedInstance last compared, apart from the remembered ones: the generated code
         * may skip a check (a short-circuit ||), which then shifts no remembered value. */
        final ArrayList<Object> checked = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        Object node;

        Group(int key, Object dataKey) {
            this.key = key;
            this.dataKey = dataKey;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        final LocalsMap locals;
        int slot;
        int checked;
        int child;
        boolean closesButton;

        Frame(Group group, boolean inserting, long hash, LocalsMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    private static final ArrayList<Composer> live = new ArrayList<>();
    private static Composer composing;

    /** The context that string resources and the like come from (ComposeView's). */
    public android.content.Context context;
    public boolean inserting;
    /** Set before a node is created or used, as the runtime's composer checks it. */
    public boolean nodeExpected;
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    public long compositionId;
    public long uniqueId;
    public long changeCount;
    public long keyHash;
    /** inserting and compoundKeyHash under their short names. */
    public boolean S;
    public long T;
    /** The slot writer (I: the stand-in keeps its slots itself, so none), forceRecomposeScopes and collectParameterInformation
     * (q and C, both off) and the composition's observer holder (h: no observer), under their short names. */
    public final Object I = null;
    public final boolean q = false;
    public final boolean C = false;
    public final ObserverHolder h = new ObserverHolder();

    private final ArrayList<Frame> stack = new ArrayList<>();
    private final HashSet<Object> reads = new HashSet<>();
    private final ArrayList<Remembered> remembering = new ArrayList<>();
    private final ArrayList<Remembered> forgetting = new ArrayList<>();
    private final ArrayList<Shown> shown = new ArrayList<>();
    private Shown openButton;
    private Group root = new Group(0, null);
    /** The slot table's view (diagnostics read it), a description of this composition, and its parents' path (none). */
    public final GroupTable table = new GroupTable(this);
    public final String compositionInfo = "Composition@" + Integer.toHexString(System.identityHashCode(this));
    /**
     * What ReusableContentHost's deactivation reads (DispatchingFunction2 kind 2): nodes pending (none here, this
     * composer emits no nodes), the slot reader over the current group, the change list, the pending invalidations, and
     * reuse mode with the group that started it.
     */
    public int pendingNodeCount;
    public final SlotTable reader = new SlotTable(this);
    public final ChangeListWriter changeListWriter = new ChangeListWriter();
    public final java.util.List<Object> invalidations = new java.util.ArrayList<>();
    public boolean reusing;
    public int reusingGroup = -1;

    final Group rootGroup() {
        return root;
    }

    public final java.util.List<Object> parentPath() {
        return java.util.Collections.emptyList();
    }
    private Object content;
    private boolean invalid;
    private boolean scheduled;
    private boolean disposed;
    private int compositions;

    // ---- the composition: content, recomposition, disposal ----

    /** Sets the root content (a composable lambda taking the composer and the changed flags) and composes it. */
    public final void setContent(Object content) {
        this.content = content;
        this.disposed = false;
        if (!live.contains(this)) {
            live.add(this);
        }
        compose();
    }

    /** Runs the whole content again: groups keep their remembered values where their keys match. */
    public final void compose() {
        if (content == null || disposed) {
            return;
        }
        Composer outer = composing;
        composing = this;
        try {
            do {
                invalid = false;
                reads.clear();
                shown.clear();
                openButton = null;
                stack.clear();
                push(root, compositions == 0, 0L, rootLocals());
                invoke(content, this, 0);
                while (!stack.isEmpty()) {
                    endGroup(false);
                }
                compositions++;
                dispatchRemembered();
            } while (invalid && !disposed);
        } finally {
            composing = outer;
        }
    }

    /**
     * The locals a view's composition starts with, as Compose UI's view provides them: LocalContext (the view's context)
     * and LocalConfiguration (that context's); none where no view gave a context.
     */
    private LocalsMap rootLocals() {
        if (context == null) {
            return LocalsMap.EMPTY;
        }
        Handler2 viewContext = locals -> context;
        Handler2 configuration = locals -> context.getResources().getConfiguration();
        return LocalsMap.EMPTY.plus(je.b, viewContext).plus(PlatformLocals.LOCAL_CONTEXT, viewContext).plus(je.a, configuration);
    }

    /** Leaves the composition: every remembered effect is forgotten. */
    public final void dispose() {
        disposed = true;
        live.remove(this);
        forgetGroup(root);
        root = new Group(0, null);
        dispatchRemembered();
        shown.clear();
    }

    /** How many times the content has been composed. */
    public final int compositionCount() {
        return compositions;
    }

    /** Asks for a recomposition on the main thread (at once when already there and idle). */
    public final void invalidate() {
        if (disposed) {
            return;
        }
        invalid = true;
        if (composing == this || scheduled) {
            return;
        }
        scheduled = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            scheduled = false;
            if (invalid) {
                compose();
            }
        });
    }

    /** A snapshot state was read: the composition now composing depends on it. */
    public static void stateRead(Object state) {
        if (composing != null) {
            composing.reads.add(state);
        }
    }

    /** A snapshot state changed: every composition that read it recomposes. */
    public static void stateChanged(Object state) {
        for (Composer composer : new ArrayList<>(live)) {
            if (composer.reads.contains(state)) {
                composer.invalidate();
            }
        }
    }

    // ---- groups ----

    private void push(Group group, boolean inserting, long hash, LocalsMap locals) {
        stack.add(new Frame(group, inserting, hash, locals));
        setKeyHash(hash, inserting);
    }

    private void setKeyHash(long hash, boolean inserting) {
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.compositionKey = hash;
        this.compositionId = hash;
        this.uniqueId = hash;
        this.changeCount = hash;
        this.keyHash = hash;
        this.S = inserting;
        this.T = hash;
    }

    private Frame top() {
        return stack.get(stack.size() - 1);
    }

    private void start(int key, Object dataKey, LocalsMap locals) {
        Frame parent = top();
        ArrayList<Group> children = parent.group.children;
        Group group = null;
        boolean fresh = parent.inserting;
        if (!fresh) {
            for (int i = parent.child; i < children.size(); i++) {
                Group candidate = children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    // Groups passed over were not composed this time: they leave the composition.
                    for (int j = i - 1; j >= parent.child; j--) {
                        forgetGroup(children.remove(j));
                    }
                    group = candidate;
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            children.add(parent.child, group);
            fresh = true;
        }
        parent.child++;
        long hash = Long.rotateLeft(parent.hash, 3) ^ (31L * key + Objects.hashCode(dataKey));
        push(group, fresh, hash, locals != null ? locals : parent.locals);
    }

    public final void startGroup(int key) {
        start(key, null, null);
    }

    public final void startGroup(Object dataKey, int key, Object objectKey, int kind) {
        start(key, dataKey != null ? dataKey : objectKey, null);
    }

    public final void startReplaceGroup(int key) {
        start(key, null, null);
    }

    public final void startReplaceableGroup(int key) {
        start(key, null, null);
    }

    public final void startRestartGroup(int key) {
        start(key, null, null);
    }

    public final void startRestartGroup() {
        start(0, null, null);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey, null);
    }

    public final void startReusableGroup(Object dataKey) {
        start(207, dataKey, null);
    }

    public final void startDefaults() {
        start(-127, null, null);
    }

    public final void startRoot() {
    }

    /** Opens a group in which the given locals map is the current one (CompositionLocalProvider). */
    public final void startProviders(LocalsMap locals) {
        start(201, null, locals);
    }

    /** Closes the current group; values and child groups past what this composition used are forgotten. */
    public final void endGroup(boolean isNode) {
        Frame frame = stack.remove(stack.size() - 1);
        if (frame.closesButton) {
            endButton();
        }
        Group group = frame.group;
        while (group.children.size() > frame.child) {
            forgetGroup(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > frame.slot) {
            forgetValue(group.slots.remove(group.slots.size() - 1));
        }
        while (group.checked.size() > frame.checked) {
            group.checked.remove(group.checked.size() - 1);
        }
        if (!stack.isEmpty()) {
            Frame parent = top();
            setKeyHash(parent.hash, parent.inserting);
        }
    }

    public final void end(boolean isNode) {
        endGroup(isNode);
    }

    public final void endNode(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endReplaceGroup() {
        endGroup(false);
    }

    public final void endReplaceableGroup() {
        endGroup(false);
    }

    public final void endDefaults() {
        endGroup(false);
    }

    public final void endReplaceableGroup(boolean isNode) {
        endGroup(isNode);
    }

    public final void endProviders() {
        endGroup(false);
    }

    /** The whole content runs again on each recomposition, so there is never a scope to restart on its own. */
    public final <T> T endRestartGroup() {
        endGroup(false);
        return null;
    }

    /** Keeps what the current group holds without running it again. */
    public final void skipToGroupEnd() {
        Frame frame = top();
        frame.slot = frame.group.slots.size();
        frame.checked = frame.group.checked.size();
        frame.child = frame.group.children.size();
    }

    public final void skipReaderToGroupEnd() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    /** Every pass runs the whole content: nothing is skipped. */
    public final boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldExecute(boolean parametersChanged, int flags) {
        return true;
    }

    public final boolean shouldCompose(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldRecompose(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean shouldUpdate(int parametersChanged, boolean flags) {
        return true;
    }

    public final boolean getSkipping() {
        return false;
    }

    public final boolean defaultsInvalid() {
        return top().inserting;
    }

    // ---- nodes ----

    public final void startNode() {
        start(125, null, null);
    }

    public final void startReusableNode() {
        start(125, null, null);
    }

    /** Makes the node of the current node group: the factory is a function giving it. */
    public final void createNode(Object factory) {
        Group group = top().group;
        group.node = factory instanceof Function0 ? ((Function0<?>) factory).invoke() : factory;
    }

    public final void insert(Object factory) {
        createNode(factory);
    }

    public final void useNode() {
    }

    public final void reuseNode() {
    }

    /** The node of the innermost node group. */
    public final Object currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Object node = stack.get(i).group.node;
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    /** Gives a property of the current node a new value: the setter runs when the value differs from the last one given. */
    public final void setNodeValue(Object setter, Object value) {
        UiModifier.Clickable clickable = UiModifier.clickableOf(value);
        if (clickable != null) {
            // A clickable node shows as a button whose label is the texts inside the node.
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).group.node != null) {
                    startButton(UiModifier.tagOf(value), clickable.onClick, clickable.enabled);
                    stack.get(i).closesButton = true;
                    break;
                }
            }
        }
        Object last = rememberedValue();
        if (inserting || !Objects.equals(last, value)) {
            updateRememberedValue(value);
            Object node = currentNode();
            if (setter instanceof Function2 && node != null) {
                ((Function2<Object, Object, ?>) setter).invoke(node, value);
            }
        }
    }

    // ---- remembered values ----

    /** The value the next slot of the current group holds, EMPTY for a new slot. */
    public final Object rememberedValue() {
        Frame frame = top();
        ArrayList<Object> slots = frame.group.slots;
        if (frame.slot >= slots.size()) {
            slots.add(EMPTY);
        }
        return slots.get(frame.slot++);
    }

    /** Puts a value in the slot that rememberedValue last gave. */
    public final void updateRememberedValue(Object value) {
        Frame frame = top();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof Remembered) {
                remembering.add((Remembered) value);
            }
        }
    }

    public final boolean changed(Object value) {
        Object last = lastChecked();
        if (last != EMPTY && Objects.equals(last, value)) {
            return false;
        }
        Frame frame = top();
        frame.group.checked.set(frame.checked - 1, value);
        return true;
    }

    /** The value the current group's next check last compared, EMPTY for a new check. */
    private Object lastChecked() {
        Frame frame = top();
        ArrayList<Object> checked = frame.group.checked;
        if (frame.checked >= checked.size()) {
            checked.add(EMPTY);
        }
        return checked.get(frame.checked++);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changedInt(int value) {
        return changed((Object) value);
    }

    public final boolean changedLong(long value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    /** A key made of two values for a movable group. */
    public final Object changedValue(Object first, Object second) {
        return java.util.Arrays.asList(first, second);
    }

    public final boolean changedInstance(Object value) {
        Object last = lastChecked();
        if (last != EMPTY && last == value) {
            return false;
        }
        Frame frame = top();
        frame.group.checked.set(frame.checked - 1, value);
        return true;
    }

    private void forgetValue(Object value) {
        if (value instanceof Remembered) {
            remembering.remove(value);
            forgetting.add((Remembered) value);
        }
    }

    private void forgetGroup(Group group) {
        for (Object value : group.slots) {
            forgetValue(value);
        }
        for (Group child : group.children) {
            forgetGroup(child);
        }
    }

    private void dispatchRemembered() {
        List<Remembered> gone = new ArrayList<>(forgetting);
        List<Remembered> come = new ArrayList<>(remembering);
        forgetting.clear();
        remembering.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        for (Remembered value : come) {
            value.onRemembered();
        }
    }

    // ---- composition locals ----

    /** The value the innermost provider gives the local (through its holder), else the local's default. */
    @SuppressWarnings("unchecked")
    public final <T> T consume(Object local) {
        LocalsMap locals = top().locals;
        if (locals.contains(local)) {
            return (T) ((Handler2) locals.get(local)).apply(locals);
        }
        if (local instanceof StateHolder2) {
            return (T) ((StateHolder2) local).createState().apply(locals);
        }
        return (T) (local instanceof Function0 ? ((Function0<?>) local).invoke() : null);
    }

    public final <T> T readLocal(Object local) {
        return consume(local);
    }

    @SuppressWarnings("unchecked")
    public final <T> T currentLocals() {
        return (T) top().locals;
    }

    public final <T> T currentCompositionLocalMap() {
        return currentLocals();
    }

    public final <T> T currentCompositionLocalScope() {
        return currentLocals();
    }

    public final <T> T getCurrentCompositionLocalScope() {
        return currentLocals();
    }

    public final <T> T localMap() {
        return currentLocals();
    }

    public final <T> T currentLocalMap() {
        return currentLocals();
    }

    public final <T> T currentLocalValues() {
        return currentLocals();
    }

    public final <T> T currentLocalScope() {
        return currentLocals();
    }

    public final <T> T getCurrentScope() {
        return currentLocals();
    }

    public final <T> T currentCategory() {
        return currentLocals();
    }

    public final <T> T getCategory() {
        return currentLocals();
    }

    // ---- the members above under their short names ----

    public final boolean O(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void T() {
        startDefaults();
    }

    public final void q() {
        endDefaults();
    }

    public final void R() {
        skipToGroupEnd();
    }

    /** O and R under the names PhonePasswordResetScreen calls them by. */
    public final boolean shouldRender(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public final void skipRemaining() {
        skipToGroupEnd();
    }

    public final void X(int key) {
        startReplaceGroup(key);
    }

    public final void Y(int key) {
        startRestartGroup(key);
    }

    /** endRestartGroup under its short name, typed as the restart scope p36 that its callers set d on. */
    public final p36 r() {
        return endRestartGroup();
    }

    public final void U(int key, Object dataKey) {
        start(key, dataKey, null);
    }

    public final void V(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public final void p(boolean isNode) {
        endGroup(isNode);
    }

    public final void a0() {
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    public final Object L() {
        return rememberedValue();
    }

    public final Object D() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final void h0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean x() {
        return defaultsInvalid();
    }

    public final boolean z() {
        return getSkipping();
    }

    public final <T> T j(Object local) {
        return consume(local);
    }

    public final <T> T l() {
        return currentLocals();
    }

    // ---- what the screen shows ----

    public final void showText(String text) {
        showText(text, null);
    }

    public final void showText(String text, String tag) {
        shown.add(new Shown("text", text, tag, null, true));
        if (openButton != null) {
            openButton.text = openButton.text == null ? text : openButton.text + " " + text;
        }
    }

    /** Opens a button (or other clickable): the texts shown until endButton make its label. */
    public final void startButton(String tag, Object onClick, boolean enabled) {
        openButton = new Shown("button", null, tag, onClick, enabled);
        shown.add(openButton);
    }

    public final void endButton() {
        openButton = null;
    }

    public final void showField(String tag, String value, Object onValueChange, boolean enabled) {
        shown.add(new Shown("field", value, tag, onValueChange, enabled));
    }

    public final void showImage(String tag, String description) {
        shown.add(new Shown("image", description, tag, null, true));
    }

    /** What the last composition showed, in order. */
    public final List<Shown> shown() {
        return new ArrayList<>(shown);
    }

    /** The texts the last composition showed, in order. */
    public final List<String> texts() {
        ArrayList<String> texts = new ArrayList<>();
        for (Shown s : shown) {
            if (s.kind.equals("text") && s.text != null) {
                texts.add(s.text);
            }
        }
        return texts;
    }

    /** One line a thing shown. */
    public final String describe() {
        StringBuilder sb = new StringBuilder();
        for (Shown s : shown) {
            sb.append(s).append('\n');
        }
        return sb.toString();
    }

    /** Taps the first enabled button whose tag or label is the given name; false when there is none. */
    public final boolean tap(String name) {
        for (Shown s : shown) {
            if (s.kind.equals("button") && s.enabled && (name.equals(s.tag) || name.equals(s.text))) {
                invoke(s.action);
                return true;
            }
        }
        return false;
    }

    /** Types a new value into the field with the given tag; false when there is none. */
    public final boolean type(String tag, String value) {
        for (Shown s : shown) {
            if (s.kind.equals("field") && s.enabled && tag.equals(s.tag)) {
                invoke(s.action, value);
                return true;
            }
        }
        return false;
    }

    /** Calls a function object with the given arguments (kotlin functions and Runnable). */
    @SuppressWarnings("unchecked")
    public static Object invoke(Object function, Object... args) {
        if (function == null) {
            return null;
        }
        switch (args.length) {
            case 0:
                if (function instanceof Function0) {
                    return ((Function0<?>) function).invoke();
                }
                if (function instanceof Runnable) {
                    ((Runnable) function).run();
                    return null;
                }
                break;
            case 1:
                if (function instanceof Function1) {
                    return ((Function1<Object, ?>) function).invoke(args[0]);
                }
                break;
            case 2:
                if (function instanceof Function2) {
                    return ((Function2<Object, Object, ?>) function).invoke(args[0], args[1]);
                }
                break;
            case 3:
                if (function instanceof kotlin.jvm.functions.Function3) {
                    return ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) function).invoke(args[0], args[1], args[2]);
                }
                break;
            default:
                break;
        }
        throw new IllegalArgumentException("not a function of " + args.length + " arguments: " + function.getClass().getName());
    }
}
