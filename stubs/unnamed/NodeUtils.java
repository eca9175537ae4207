// Stand-in for the Compose runtime's effects (LaunchedEffect, rememberCoroutineScope): the first commit's LaunchedEffect
// (ScopedJobHolder) remembered, its coroutine started when the effect enters the composition, on the main thread,
// restarted when its keys change and cancelled when it leaves;
// DisposableEffect with two keys (vx4.b's); the length check of a text field that the same class holds; and the text field and image composables under this
// name, recorded as a field (its value and change action) and an image placeholder (its description); and pop, which
// takes the last node off a node walk's stack (Compose's MutableVector.pop); invalidateDraw (nothing is drawn here);
// invalidateShape, a node whose shape changed made again; requireLayoutNode, the layout node a modifier node is in, and
// coordinatorOf, the coordinator that places it;
// createContinuation, a coroutine made and not started; ownerOf, a node's owner (none: the stand-in composer attaches no
// node to a view), and boundsOf, its bounds (empty: nothing is laid out); shouldSkip, kotlin-reflect's isError.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** A scope whose coroutines are cancelled when it leaves the composition. */
    static final class ScopeHolder implements Composer.Remembered {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job(null)));

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    private static void effect(Composer composer, Object block, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.EMPTY) {
            SuspendFunction launched = block instanceof SuspendFunction ? (SuspendFunction) block : ((Function2) block)::invoke;
            composer.updateRememberedValue(new ScopedJobHolder(CoroutineCtx.of(Dispatchers.getMain()), launched));
        }
    }

    /** LaunchedEffect with any number of keys (LaunchedEffect(vararg keys)). */
    public static void launchEffectKeys(Composer composer, Object block, Object... keys) {
        effect(composer, block, keys);
    }

    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        effect(composer, block, key1, key2);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        effect(composer, block, key);
    }

    /** DisposableEffect(key1, key2) with its effect as a Function1: vx4.b's. */
    public static void disposableEffect(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, Composer composer) {
        vx4.b(key1, key2, effect::invoke, composer);
    }

    public static void emptyEffect(Object block, Composer composer, Object key) {
        effect(composer, block, key);
    }

    /** Rejects a text longer than its field's limit. */
    public static void checkLength(int max, String value, String name) {
        if (value.length() > max) {
            throw new IllegalArgumentException("Invalid " + name + ": longer than " + max);
        }
    }

    public static CoroutineScope rememberScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScopeHolder();
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder) remembered).scope;
    }

    /** A text field: the record shows its value under the modifier's tag; typing calls onValueChange with the new text. */
    public static void textField(String value, Object onValueChange, Object label, Object modifier, boolean enabled,
            boolean singleLine, int maxLines, boolean isError, Object supportingText, Object prefix, Object transformation,
            Object keyboardOptions, Object keyboardActions, Object leadingIcon, Composer composer, int changed, int changed1,
            int defaults) {
        composer.showField(UiModifier.tagOf(modifier), value, onValueChange, (defaults & 16) != 0 || enabled);
    }

    public static void reviewField(String value, Object onValueChange, Object label, Object modifier, boolean enabled,
            boolean singleLine, int maxLines, boolean isError, Object supportingText, Object prefix, Object transformation,
            Object keyboardOptions, Object keyboardActions, Object leadingIcon, Composer composer, int changed, int changed1,
            int defaults) {
        textField(value, onValueChange, label, modifier, enabled, singleLine, maxLines, isError, supportingText, prefix,
                transformation, keyboardOptions, keyboardActions, leadingIcon, composer, changed, changed1, defaults);
    }

    /** An image: a placeholder with its content description under the modifier's tag. */
    public static void image(Object painter, String description, Object modifier, Object contentScale, Composer composer,
            int changed, int defaults) {
        composer.showImage(UiModifier.tagOf(modifier), description);
    }

    /** Kotlin's Continuation.intercepted(), handing on to the real one. */
    public static kotlin.coroutines.Continuation intercepted(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** The same for a coroutine made by createContinuation: its real continuation, intercepted. */
    public static kotlin.coroutines.Continuation intercepted(ResumeHandle continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation instanceof ContinuationAdapter
                ? ((ContinuationAdapter) continuation).delegate : continuation);
    }

    /** Kotlin's createCoroutineUnintercepted: the suspend block on its receiver, made, not started, completing completion. */
    @SuppressWarnings("unchecked")
    public static ResumeHandle createContinuation(Object receiver, kotlin.coroutines.Continuation completion,
            kotlin.jvm.functions.Function2 block) {
        return ContinuationAdapter.handle(kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    }

    /** The last node on a walk's stack, taken off it; null when there is no stack or it is empty. */
    public static Element pop(NodeStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        Element node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    /** A node's draw invalidated: the stand-in draws nothing, so there is nothing to redraw. */
    public static void invalidateDraw(Object node) {
    }

    /** A node's shape changed: what was made from it (its outline) is made again. */
    public static void invalidateShape(ModifierNode node) {
        node.invalidate();
    }

    /** The layout node that holds a modifier node's chain. */
    public static LayoutNodeRef requireLayoutNode(ModifierNode node) {
        return new LayoutNodeRef(node);
    }

    /** The coordinator of a kind (2: layout) that a modifier node is placed by (requireCoordinator). */
    public static LayerCoordinator coordinatorOf(ModifierNode node, int kind) {
        return new LayerCoordinator(requireLayoutNode(node));
    }

    /** kotlin-reflect's isError, as type enhancement skips such a type: its class didn't resolve. */
    public static boolean shouldSkip(TypeBase type) {
        return !(type instanceof CapturedTypeSpec) && type.getConstructor().getAnchor() instanceof ErrorTypes.ErrorClass;
    }

    public static Object ownerOf(ModifierNode node) {
        throw new IllegalStateException("This node does not have an owner.");
    }

    public static RectF2 boundsOf(ModifierNode node) {
        return new RectF2(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** AppScreenContent's import card icon (the app's, ScreenLabels: the word, as the stand-in draws no art). */
    public static final m01 headerContent = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_existing_import_icon, 2100516873);

    /**
     * The app's badge card (ScreenContentLambda2 variant 21; its composable is in no file, so it is drawn from its
     * arguments): its three texts, then its content.
     */
    public static void showBadge(String title, String label, String detail, ComposableContent2 content, Composer composer, int changed) {
        composer.showText(title);
        composer.showText(label);
        composer.showText(detail);
        content.invoke(composer, 0);
    }
}
