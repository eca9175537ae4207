// Stand-in for the Compose runtime's effects (LaunchedEffect, rememberCoroutineScope): a coroutine started when
// the effect enters the composition, on the main thread, restarted when its keys change and cancelled when it leaves.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** A coroutine that runs while it is remembered. */
    static final class Effect implements Composer.Remembered {
        final Object block;
        Job job;

        Effect(Object block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
                job = null;
            }
        }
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
            composer.updateRememberedValue(new Effect(block));
        }
    }

    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        effect(composer, block, key1, key2);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        effect(composer, block, key);
    }

    public static void emptyEffect(Object block, Composer composer, Object key) {
        effect(composer, block, key);
    }

    public static CoroutineScope rememberScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new ScopeHolder();
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder) remembered).scope;
    }
}
