// Stand-in: Compose foundation's ClickableElement (interaction source, indication, focusability, enabled, click label,
// role, onClick) under a renamed name: on a chain it is the clickable the record shows, with its action, enabled state
// and label.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ClickHandlerElement implements UiModifier.Element {
    public final InteractionTracker interactionSource;
    public final Object indication;
    public final boolean focusable;
    public final boolean enabled;
    public final String onClickLabel;
    public final Object role;
    public final Action onClick;

    public ClickHandlerElement(InteractionTracker interactionSource, Object indication, boolean focusable, boolean enabled, String onClickLabel, Object role, Action onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.focusable = focusable;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public List<Object> elements() {
        return Collections.singletonList(new UiModifier.Clickable(onClick, enabled, onClickLabel));
    }
}
