package unnamed;

import cn.brisarel.mobile.R;

/**
 * The form pieces RecoveryContentLambda composes: the framed section the recovery channels sit in, the phone's country
 * picker, a labelled text field, the submit button and the reload card's label.
 */
public final class RecoveryFields {
    /** The reload card's label: the options are asked for again. */
    public static final m01 DEFAULT_CONTENT = ScreenLabels.label(R.string.recovery_reload, 1230116140);

    private RecoveryFields() {
    }

    /** A framed section (its background and shape on the modifier): the content is composed with that modifier. */
    public static void framedSection(Object modifier, float elevation, Object content, Composer composer, int changed, int defaults) {
        Composer.invoke(content, modifier, composer, 0);
    }

    /**
     * The phone's country: a button showing the chosen calling prefix opens the menu of countries (ComposeScreenLambda
     * kind 24); a country picked there is handed to onCountrySelected and closes the menu.
     */
    public static void renderPhoneField(RecoveryUiState state, UnaryFunction onCountrySelected, Composer composer, int changed) {
        Object expandedState = composer.rememberedValue();
        if (expandedState == ComposeConstants.empty) {
            expandedState = new ModifierHolder(Boolean.FALSE);
            composer.updateRememberedValue(expandedState);
        }
        ModifierHolder menuExpanded = (ModifierHolder) expandedState;
        String prefix = state.phoneInput.prefix;
        composer.startButton("recovery_country", new p(menuExpanded, 8), !state.isBlocked() && !state.isIdentifierLocked);
        composer.showText(StringResources.stringResourceFormat(R.string.phone_country_code, new Object[]{prefix == null ? "" : prefix}, composer));
        composer.endButton();
        rg.a((Boolean) menuExpanded.getValue(), new p(menuExpanded, 9), null, 0L, null, null, null, 0L, 0.0F,
                new ComposeScreenLambda(state, menuExpanded, onCountrySelected, 24), composer, 48, 2044);
    }

    /** A text field under its label, the prefix (a phone's calling code) before it; the keyboard and IME action are not simulated. */
    public static void renderTextField(String value, UnaryFunction onValueChange, String label, String tag, boolean enabled, int keyboardType,
            boolean password, String prefix, Action onImeAction, Composer composer, int changed, int defaults) {
        composer.showText(label);
        if (prefix != null) {
            composer.showText(prefix);
        }
        composer.showField(tag, value, onValueChange, enabled);
    }

    /** A submit button: its label, clickable while enabled and not already sending. */
    public static void submitButton(String label, Action onClick, Object modifier, boolean enabled, boolean sending, Composer composer,
            int changed, int defaults) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, enabled && !sending);
        composer.showText(label);
        composer.endButton();
    }
}
