/*
 * Holds a fixed, ordered list of six help sections and a screen function that draws the help
 * screen through a UiComposer. The function opens a restart group, then either builds the content
 * or skips it when the composer reports nothing to redo. When building, it remembers a HelpActions
 * tied to the current Context and a state object from a one-time factory, gathers a scroll state
 * and two strings, and hands them to HelpContent inside ScreenScaffold. Before returning, it
 * closes the group and attaches a ScopeUpdate holding the call's arguments so the screen can be
 * run again.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class HelpScreens {
    public static final List helpSections;

    static {
        HelpSection[] sections = new HelpSection[6];
        sections[0] = new HelpSection("translation", 2131691164, 2131691163);
        sections[1] = new HelpSection("network", 2131691153, 2131691152);
        sections[2] = new HelpSection("ocr", 2131691155, 2131691154);
        sections[3] = new HelpSection("quota", 2131691159, 2131691158);
        sections[4] = new HelpSection("password", 2131691157, 2131691156);
        sections[5] = new HelpSection("support", 2131691162, 2131691161);
        // The list keeps the array order, translation first and support last.
        helpSections = CollectionHelpers.listOf(sections);
    }

    public static final void profileHelpScreen(Action onSectionClick, Action onBack, TextResource resource, UiComposer composer, int changed) {
        composer.startRestartGroup(1034592161);
        // Each callback adds 4 or 32 when the composer reports it changed, else 2 or 16, on top of
        // the caller's flags.
        int flags = (composer.changed(onSectionClick) ? 4 : 2) | changed | (composer.changed(onBack) ? 32 : 16) | 0xd80;
        TextResource modifier;
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            Context context = (Context) composer.consume(PlatformLocals.LOCAL_CONTEXT);
            composer.startReplaceGroup(849969257);
            boolean contextChanged = composer.changedInstance(context);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = SlotMarkers.EMPTY;
            // The HelpActions is rebuilt whenever the Context instance changes, not only when the
            // slot is empty, so it does not keep an old Context.
            if (contextChanged || cached == empty) {
                cached = new HelpActions(context);
                composer.updateRememberedValue(cached);
            }
            HelpActions holder = (HelpActions) cached;
            composer.end(false);
            String contentLabel = CursorColumns.stringResource(2131691168, composer);
            Object[] inputs = new Object[0];
            Object factory = composer.rememberedValue();
            // Unlike the holder above, the factory is created only once, while its slot is still
            // empty.
            if (factory == empty) {
                factory = new ValueFactory(2);
                composer.updateRememberedValue(factory);
            }
            ModifierHolder state = (ModifierHolder) ge5.j(inputs, (Action) factory, composer, 48);
            wb3.ScrollState scrollPosition = wb3.L0(composer);
            String title = CursorColumns.stringResource(2131691169, composer);
            ComposableBlock content = na0.W(2037845615,
                    new HelpContent(scrollPosition, onSectionClick, state, holder, contentLabel), composer);
            modifier = EmptyModifier.INSTANCE;
            ScreenScaffold.show(title, "profile_help_screen", onBack, modifier, content, composer, flags << 3 & 0x380 | 0x6c30, 0);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the caller's resource is handed on to the ScopeUpdate instead of
            // EmptyModifier.
            modifier = resource;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScopeUpdate(onSectionClick, onBack, modifier, changed);
        }
    }
}
