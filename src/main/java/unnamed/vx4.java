package unnamed;

/**
 * The profile screen's shared composable lambdas: g is the reload button's content, h the logout
 * button's. Their texts are not in the first commit, so each shows nothing and the button is named
 * by its test tag. Under the same short name, a is the runtime's DisposableEffect (the guide's, GuideContent), b, c and d
 * the same with two, three and any number of keys; h, i, j and k are LaunchedEffect with one, two, three and any number of keys, p SideEffect.
 */
public final class vx4 {
    public static final m01 g = new m01((bi2) (scope, composer, changed) -> am7.a, false, -1501412735);
    public static final m01 h = new m01((bi2) (scope, composer, changed) -> am7.a, false, -1387233092);

    private vx4() {
    }

    /**
     * DisposableEffect(key): the effect runs once the composition holds it (given a DisposableScope), again when [key]
     * changes, and the action it returned runs when it leaves (or before it runs again).
     */
    /** A legal section's video: no player is rebuilt, so a button tagged from its modifier hands the URL to onOpen. */
    public static void l(String url, lh2 onOpen, Object modifier, Composer composer, int changed) {
        composer.startButton(UiModifier.tagOf(modifier), (jh2) () -> onOpen.b(url), true);
        composer.showText(url);
        composer.endButton();
    }

    public static void a(Object key, lh2 effect, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.emptyToken || !java.util.Objects.equals(((Effect) remembered).key, key)) {
            composer.updateRememberedValue(new Effect(key, effect));
        }
    }

    /** DisposableEffect(key1, key2): as a, run again when either key changes. */
    public static void b(Object key1, Object key2, lh2 effect, Composer composer) {
        a(java.util.Arrays.asList(key1, key2), effect, composer);
    }

    /** DisposableEffect(key1, key2, key3): as a, run again when any of the keys changes. */
    public static void c(Object key1, Object key2, Object key3, lh2 effect, Composer composer) {
        a(java.util.Arrays.asList(key1, key2, key3), effect, composer);
    }

    /** DisposableEffect(vararg keys): as a, run again when any of the keys changes. */
    public static void d(Object[] keys, lh2 effect, Composer composer) {
        a(java.util.Arrays.asList(keys), effect, composer);
    }

    public static void h(zh2 block, Composer composer, Object key) {
        NodeUtils.launchEffect(block, composer, key);
    }

    public static void i(Object key1, Object key2, zh2 block, Composer composer) {
        NodeUtils.launchEffect(key1, key2, block, composer);
    }

    public static void j(Object key1, Object key2, Object key3, zh2 block, Composer composer) {
        NodeUtils.launchEffectKeys(composer, block, key1, key2, key3);
    }

    public static void k(Object[] keys, zh2 block, Composer composer) {
        NodeUtils.launchEffectKeys(composer, block, keys);
    }

    /** rememberCoroutineScope: the composition's scope, cancelled when it leaves. */
    /** SideEffect: the stand-in composer applies as it composes, so the effect runs at once. */
    /** Material's text field (NodeUtils.textField, the same arguments) under this short name: the app's search fields. */
    public static void g(String value, lh2 onValueChange, String label, qs4 modifier, boolean enabled, boolean singleLine, int maxLines,
            boolean isError, Object supportingText, Object prefix, Object transformation, ei3 keyboardOptions, di3 keyboardActions,
            Object leadingIcon, sj2 composer, int changed, int changed1, int defaults) {
        NodeUtils.textField(value, onValueChange, label, modifier, enabled, singleLine, maxLines, isError, supportingText, prefix,
                transformation, keyboardOptions, keyboardActions, leadingIcon, composer, changed, changed1, defaults);
    }

    public static void p(jh2 effect, Composer composer) {
        effect.a();
    }

    /** rememberCoroutineScope's scope (its callers remember it): cancelled when the composition forgets it. */
    public static d91 K(Composer composer) {
        return new ScopeHolder();
    }

    /** MutableVector.pop for a node walk's stack (fx4): its last node, taken off; null when there is none. */
    public static Element y(fx4 stack) {
        if (stack == null || stack.Z == 0) {
            return null;
        }
        Element last = (Element) stack.X[--stack.Z];
        stack.X[stack.Z] = null;
        return last;
    }

    /** kotlin's Continuation.intercepted under this short name: the continuation as its dispatcher wraps it. */
    public static kotlin.coroutines.Continuation V(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /** kotlin-reflect's KotlinType.isError under this short name: a type whose constructor names no declaration. */
    public static boolean X(gj3 type) {
        return type.r0().a() == null;
    }

    /** Compose UI's requireLayoutNode: a node's layout node; the stand-in composer attaches none. */
    public static rp3 d0(ps4 node) {
        throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
    }

    /** Compose UI's requireOwner: the owner a node is attached to; the stand-in has one, whose focus owner grants requests. */
    public static ud e0(ps4 node) {
        return OWNER;
    }

    private static final ud OWNER = new ud() {
        private final ac2 focusOwner = new ac2(null);

        @Override
        public ac2 getFocusOwner() {
            return focusOwner;
        }
    };

    private static final class ScopeHolder extends NodeScope implements Composer.Remembered {
        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(this, null);
        }
    }

    private static final class Effect implements Composer.Remembered {
        final Object key;
        final lh2 effect;
        Object dispose;

        Effect(Object key, lh2 effect) {
            this.key = key;
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            this.dispose = this.effect.b(new DisposableScope());
        }

        @Override
        public void onForgotten() {
            if (this.dispose instanceof jh2) {
                ((jh2) this.dispose).a();
            }
        }
    }

    /** androidx.core's bundleOf under this short name: a Bundle of the pairs' keys and values (strings, numbers, flags,
     *  bundles or null). */
    public static android.os.Bundle D(th5... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (th5 pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
