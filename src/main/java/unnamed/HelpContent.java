package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function3;

/**
 * The help page's content (HelpScreens.profileHelpScreen): the topics under their heading, each opening its text (one
 * open at a time, tapped again it closes), then the way to write to support (the page's section action: the feedback
 * page).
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
    public final ModifierHolder openSection;
    public final ContextHolder context;
    public final String contentLabel;

    public HelpContent(wb3.ScrollState scrollPosition, Action onSectionClick, ModifierHolder openSection, ContextHolder context, String contentLabel) {
        this.scrollPosition = scrollPosition;
        this.onSectionClick = onSectionClick;
        this.openSection = openSection;
        this.context = context;
        this.contentLabel = contentLabel;
    }

    @Override
    public final Object invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.showText(this.context.getString(R.string.help_section_topics), "help_topics");
        ModifierHolder open = this.openSection;
        for (Object each : HelpScreens.helpSections) {
            HelpSection section = (HelpSection) each;
            boolean shown = section.key.equals(open.getValue());
            composer.startButton("help_section_" + section.key, LogoutAction.action(() -> open.setValue(shown ? null : section.key)), true);
            composer.showText(this.context.getString(section.title));
            composer.endButton();
            if (shown) {
                composer.showText(this.context.getString(section.body), "help_body_" + section.key);
            }
        }
        composer.startButton("help_feedback", this.onSectionClick, true);
        composer.showText(this.context.getString(R.string.help_feedback_row));
        composer.endButton();
        composer.showText(this.context.getString(R.string.help_feedback_hint));
        return am7.a;
    }
}
