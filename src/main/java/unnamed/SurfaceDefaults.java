/*
 * Provides the app's theme values to composed content: colors, extra theme values, shapes, text
 * styles, a ripple indication and selection colors derived from the accent color.
 * provideWithDefaults reads the extras from the surrounding composition and passes them into
 * provide. Both functions follow the composer's changed-flag protocol: each parameter has a 3-bit
 * slot in the int flags, and when no slot reports a change and bit 0 is clear they skip their
 * body. Each also registers a restart block that calls it again with the same arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class SurfaceDefaults {

    /**
     * The composition local that provideWithDefaults reads and provide sets; DefaultProvider(25)
     * supplies its value where no caller has provided one.
     */
    public static final ValueWrapperFactory LOCAL_THEME_EXTRAS = new ValueWrapperFactory(new DefaultProvider(25));

    public static final void provide(ThemeColors colors, ThemeExtras extras, ShapeSet shapes, TextStyles textStyles, ComposableContent2 content, UiComposer composer, int i) {
        int i2;
        composer.startGroup(904511636);
        int i3 = 4;
        // A zero slot means the caller did not know, so the composer is asked: 4 marks changed and
        // 2 unchanged; the four following parameters use the same test in their own slots, shifted
        // by 3 bits each.
        if ((i & 6) == 0) {
            if (!composer.changed(colors)) {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(extras) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(shapes) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(textStyles) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(content) ? 16384 : 8192;
        }
        // The mask holds bit 0 plus the low bit of each of the five slots; the body is skipped
        // only when every slot reads unchanged (2, 16, 128, 1024 and 8192, summing to 9362) and
        // bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composer.startDefaults();
            // Bit 0 set means a forced restart; the default-parameter group is skipped unless the
            // composer reports its defaults as invalid.
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            RippleIndication ripple = RippleFactory.create(false, 0.0f, 7);
            long j = colors.accent;
            boolean changed = composer.changedLong(j);
            Object remembered = composer.rememberedValue();
            // The selection colors are rebuilt only when the accent changes or nothing has been
            // remembered yet; the second color comes from mx0.b with 0.4f and the accent.
            if (changed || remembered == ComposeConstants.EMPTY) {
                remembered = new SelectionColors(j, mx0.b(0.4f, j));
                composer.updateRememberedValue(remembered);
            }
            // All six values are provided together, and the content runs inside a composable
            // lambda that also receives the text styles.
            LocalProviders.provideAll(new ProvidedEntry[]{ux0.a.toRequest(colors), LOCAL_THEME_EXTRAS.toRequest(extras), IndicationLocals.LOCAL.toRequest(ripple), ShapeResolver.converter.toRequest(shapes), SelectionColorLocals.LOCAL.toRequest((SelectionColors) remembered), il7.a.toRequest(textStyles)}, Strings.composableLambda(-1750539308, new ComposableBody(3, textStyles, content), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // No restart scope means nothing needs to re-run this call; otherwise the block keeps the
        // caller's original flags i, not the computed i2.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ProviderRestart(colors, extras, shapes, textStyles, content, i, 1);
        }
    }

    public static final void provideWithDefaults(ThemeColors colors, ShapeSet shapes, TextStyles textStyles, ComposableContent2 content, UiComposer composer, int i) {
        int i2;
        composer.startGroup(-449719819);
        // Same slot protocol as in provide, with four parameters instead of five.
        if ((i & 6) == 0) {
            i2 = (composer.changed(colors) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            int i3 = 32;
            if (!composer.changed(shapes)) {
                i3 = 16;
            }
            i2 |= i3;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(textStyles) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the low bits of the four slots; 1170 is all four reading unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            composer.startDefaults();
            if ((i & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The extras come from the composition, which is the only difference from calling
            // provide directly.
            ThemeExtras extras = (ThemeExtras) composer.consume(LOCAL_THEME_EXTRAS);
            // Shift the change flags of the caller into the slots of provide's parameters
            int shifted = i2 << 3;
            // Colors keep slot bits 1 to 3; shapes, text styles and content each move up one slot,
            // leaving bits 4 to 6 at zero so provide asks the composer about the extras itself.
            provide(colors, extras, shapes, textStyles, content, composer, (shifted & 57344) | ((i2 & 14) | (shifted & 896) | (shifted & 7168)));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(colors, shapes, textStyles, content, i, 12);
        }
    }

    /**
     * A composable's restart block with five arguments, picked by kind: it runs the composable again with them and its
     * changed flags (bit 0 forced, as a restart does). Kind 1 is SurfaceDefaults.provide.
     */
    static final class ProviderRestart implements Function2<Object, Object, Object> {
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final Object fifth;
        public final int changed;
        public final int kind;

        public ProviderRestart(Object first, Object second, Object third, Object fourth, Object fifth, int changed, int kind) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.fifth = fifth;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Kind 1 is the only kind handled; it re-runs provide with the stored flags plus bit
            // 0.
            if (this.kind == 1) {
                SurfaceDefaults.provide((ThemeColors) this.first, (ThemeExtras) this.second, (ShapeSet) this.third,
                        (TextStyles) this.fourth, (ComposableContent2) this.fifth, (UiComposer) composer, this.changed | 1);
                return Unit.INSTANCE;
            }
            // Any other kind fails at once instead of doing nothing.
            throw new IllegalStateException("ProviderRestart kind " + this.kind);
        }
    }

    /**
     * A composable's restart block, picked by kind: it runs the composable again with the arguments it was given and its
     * changed flags (bit 0 forced, as a restart does). Kind 12 is SurfaceDefaults.provideWithDefaults.
     */
    static final class RestartLambda implements Function2<Object, Object, Object> {
        public final Object first;
        public final Object second;
        public final Object third;
        public final Object fourth;
        public final int changed;
        public final int kind;

        public RestartLambda(Object first, Object second, Object third, Object fourth, int changed, int kind) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.fourth = fourth;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // Kind 12 re-runs provideWithDefaults with the stored flags plus bit 0.
            if (this.kind == 12) {
                SurfaceDefaults.provideWithDefaults((ThemeColors) this.first, (ShapeSet) this.second, (TextStyles) this.third,
                        (ComposableContent2) this.fourth, (UiComposer) composer, this.changed | 1);
                return Unit.INSTANCE;
            }
            // Any other kind fails at once instead of doing nothing.
            throw new IllegalStateException("RestartLambda kind " + this.kind);
        }
    }
}
