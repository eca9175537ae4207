// Stand-in: the Compose runtime's CompositionLocalProvider under the short name e93 (b: BorderStroke): c provides one value, d several,
// to the content composed inside (Composer.consume reads them there). Each local makes the holder of its value
// (StateHolder2.resolveState), kept in the caller's group so a later composition can reuse it; h is Material's IconButton; y is CameraX's
// directExecutor (xq1); t, Kotlin's bounds check of a start and end index; b the language menu's icon.
package unnamed;

public final class e93 {
    private e93() {
    }

    /** The language menu's icon (ProfileHelpers.LanguageMenu's button content): the word, as the stand-in draws no art. */
    public static final zh2 b = new zh2() {
        @Override
        public Object u(Object composer, Object changed) {
            ((Composer) composer).showText("Language");
            return am7.a;
        }
    };

    /**
     * The app's brand mark, drawn at the modifier it is given (MembershipScreenLambda's header, tagged membership.brand;
     * the content the settings screen provides under ThemeSource.current, SettingsScreenContent case 3): a placeholder
     * image under the modifier's tag, as the stand-in draws no art.
     */
    public static final ComposableContent2 c = new ComposableContent2(new bi2() {
        @Override
        public Object k(Object modifier, Object composer, Object changed) {
            ((Composer) composer).showImage(UiModifier.tagOf(modifier), "Brisarel");
            return am7.a;
        }
    }, false, 0);

    public static xq1 y() {
        return xq1.INSTANCE;
    }

    /** Material's IconButton under this short name (h): a button tagged by its modifier, its content (the icon) inside. */
    public static void h(int changed, Object onClick, Object content, Composer composer, Object colors, Object modifier, Object interactions, boolean disabled) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, !disabled);
        Composer.invoke(content, composer, 0);
        composer.endButton();
    }

    /** BorderStroke(width, color). */
    public static ha0 b(float width, long color) {
        return new ha0(width, color);
    }

    public static void c(ProvidedEntry value, Object content, Composer composer, int changed) {
        d(new ProvidedEntry[]{value}, content, composer, changed);
    }

    public static void d(ProvidedEntry[] values, Object content, Composer composer, int changed) {
        LocalsMap locals = composer.currentLocals();
        for (ProvidedEntry entry : values) {
            Object last = composer.rememberedValue();
            Handler2 holder = entry.local.resolveState(entry, last instanceof Handler2 ? (Handler2) last : null);
            if (holder != last) {
                composer.updateRememberedValue(holder);
            }
            locals = locals.plus(entry.local, holder);
        }
        composer.startProviders(locals);
        Composer.invoke(content, composer, changed);
        composer.endProviders();
    }

    /** Kotlin's check of a start and end index within a length. */
    public static void t(int start, int end, int length) {
        if (start < 0 || end > length) {
            throw new IndexOutOfBoundsException("startIndex: " + start + ", endIndex: " + end + ", size: " + length);
        }
        if (start > end) {
            throw new IllegalArgumentException("startIndex: " + start + " > endIndex: " + end);
        }
    }

    /** A legal request's canonical bytes (LegalSnapshots.canonicalize). */
    public static byte[] canonicalize(String requestId, LegalDraft draft, boolean saveHistory) {
        return LegalSnapshots.canonicalize(requestId, draft, saveHistory);
    }
}
