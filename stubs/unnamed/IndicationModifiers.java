// Stand-in: Compose foundation's Modifier.indication(interactionSource, indication) under a renamed name; the stand-in
// draws no indication, so the modifier is given back as it is.
package unnamed;

public final class IndicationModifiers {
    private IndicationModifiers() {
    }

    public static UiModifier apply(UiModifier modifier, InteractionTracker interactionSource, IndicationSpec indication) {
        return modifier;
    }
}
