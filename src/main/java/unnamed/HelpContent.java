package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function3;

/**
 * The help page's content (HelpScreens.profileHelpScreen): its sections, ComposeRenderLambda case 3, handed what the page
 * holds in order: the scroll position, the way to write to support (the page's section action: the feedback page), the
 * message of the email buttons, the help actions and the support address.
 */
public final class HelpContent implements Function3<Object, Object, Object, Object> {
    /** The profile help's hint, stacked under its text at large font scales or beside it (ComposeScreenLambda kind 1). */
    public static final m01 stackedHint = ScreenLabels.label(R.string.help_feedback_hint, -153562236);
    public static final m01 inlineHint = ScreenLabels.label(R.string.help_feedback_hint, -153188996);
    /** The profile help's email buttons' labels. */
    public static final m01 copyEmailLabel = ScreenLabels.label(R.string.help_copy_email, -151893013);
    public static final m01 sendEmailLabel = ScreenLabels.label(R.string.help_send_email, -151893014);

    public final wb3.ScrollState scrollPosition;
    public final Action onSectionClick;
    public final ModifierHolder message;
    public final HelpActions actions;
    public final String supportAddress;

    public HelpContent(wb3.ScrollState scrollPosition, Action onSectionClick, ModifierHolder message, HelpActions actions, String supportAddress) {
        this.scrollPosition = scrollPosition;
        this.onSectionClick = onSectionClick;
        this.message = message;
        this.actions = actions;
        this.supportAddress = supportAddress;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return new ComposeRenderLambda(this.scrollPosition, this.onSectionClick, this.message, this.actions, this.supportAddress)
                .invoke(ColumnContentScope.INSTANCE, composer, 0);
    }
}
