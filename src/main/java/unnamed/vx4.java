package unnamed;

/**
 * The profile screen's shared composable lambdas: g is the reload button's content, h the logout
 * button's. Their texts are not in the first commit, so each shows nothing and the button is named
 * by its test tag. Under the same short name, a is the runtime's DisposableEffect (the guide's, GuideContent).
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
    public static void a(Object key, lh2 effect, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeConstants.emptyToken || !java.util.Objects.equals(((Effect) remembered).key, key)) {
            composer.updateRememberedValue(new Effect(key, effect));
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
}
