// Stand-in for kotlin's collectionSizeOrDefault under its short name: a collection's size, else the default; and the
// list builders buildList uses (M makes the builder, F finishes it), listOf (g0; f0 of one element), throwIndexOverflow (t0) and throwCountOverflow (s0); closeFinally (I): closes, a failure
// while closing added to the one that ended the block. G copies a resource's bytes to its target (SuspendContinuation5 kind 25).
// Under the same short name, activity-compose's rememberLauncherForActivityResult (q0): a launcher registered once with
// the activity's result registry, its result parsed by the contract (c8) and handed to the callback. v0: Material's motion scheme's spec for a token (xt4).
package unnamed;

import java.util.Collection;

public final class hx0 {
    /** The legal source sheet's buttons (ActionSheetContent kind 2: back beside the title; the default kind: the material library). */
    public static final m01 c = ScreenLabels.back;
    public static final m01 d = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_review_materials, 1187690014);

    /** Copies the source's bytes into the target, then tells the callback (if any). */
    public static Object G(lo0 source, xz2 target, jh2 callback, kotlin.coroutines.Continuation<?> c) {
        target.bytes = source.bytes.clone();
        if (callback != null) {
            callback.a();
        }
        return kotlin.Unit.INSTANCE;
    }

    private hx0() {
    }

    /** Material's motion scheme: the spec for a token (the stand-in doesn't animate; it keeps a duration). */
    public static AnimationSpecHolder v0(xt4 token, Composer composer) {
        return new AnimationSpecHolder(300);
    }

    public static int J(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static h74 M() {
        return new h74();
    }

    public static h74 F(h74 builder) {
        return builder;
    }

    public static java.util.List f0(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static h74 g0(Object[] elements) {
        return new h74(java.util.Arrays.asList(elements));
    }

    /** kotlin's throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void t0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void s0() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static dc4 q0(c8 contract, lh2 onResult, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            BaseActivity activity = (BaseActivity) composer.consume(je.b);
            dc4 registered = activity.resultRegistry.register(activity, "launcher_" + System.identityHashCode(contract),
                    (code, data) -> onResult.b(contract.parseResult((Integer) code, (android.content.Intent) data)));
            remembered = new dc4() {
                @Override
                public void launch(Object input) {
                    registered.launch(contract.createInput(input));
                }
            };
            composer.updateRememberedValue(remembered);
        }
        return (dc4) remembered;
    }

    public static void I(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            cause.addSuppressed(e);
        }
    }

    /** A legal snapshot's stored bytes decoded (LegalSnapshots.decode), and its fields and draft read. */
    public static java.io.Serializable deserialize(byte[] bytes) {
        return LegalSnapshots.decode(bytes);
    }

    /** The map when its keys are exactly these (Validation.requireFields). */
    public static java.util.Map filterByKeys(java.util.Map map, String[] keys) {
        return Validation.requireFields(map, keys);
    }

    public static LegalDraft newDraft(Long version, Object draft) {
        return LegalSnapshots.newDraft(version, draft);
    }

    public static void requireValid(LegalDraft draft) {
        LegalSnapshots.requireValid(draft);
    }
}
