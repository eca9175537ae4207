/*
 * Draws one list row for the item at the given index. The entry is wrapped in a surface whose
 * colour and border depend on whether it is highlighted or selected. The entry, the shared extras
 * map, the labels and every callback are then passed into a remembered LegalSection for the row's
 * content. The same labels and callbacks serve every row; only the entry changes.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ItemListContent implements Function4 {
    public final List items;
    public final Map itemExtras;
    public final Function1 onSelect;
    public final String title;
    public final String subtitle;
    public final LegalMode style;
    public final boolean selected;
    public final Function1 onLongPress;
    public final Function2 onSwipe;
    public final Function1 onEdit;
    public final Function1 onDelete;
    public final Function1 onAction;
    public final Function0 actionTrigger;

    public ItemListContent(List items, Map itemExtras, Function1 onSelect, String title, String subtitle, LegalMode style, boolean selected, Function1 onLongPress, Function2 onSwipe, Function1 onEdit, Function1 onDelete, Function1 onAction, Function0 actionTrigger) {
        this.items = items;
        this.itemExtras = itemExtras;
        this.onSelect = onSelect;
        this.title = title;
        this.subtitle = subtitle;
        this.style = style;
        this.selected = selected;
        this.onLongPress = onLongPress;
        this.onSwipe = onSwipe;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onAction = onAction;
        this.actionTrigger = actionTrigger;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int bit;
        ListItemScope itemScope = (ListItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer composer = (Composer)composerArg;
        int changed = ((Number)changedArg).intValue();
        // When the bits in 6 are clear, the scope's status is filled in: 4 if composer.f returns
        // true, otherwise 2.
        if((changed & 6) == 0) {
            if(composer.f(itemScope)) {
                bit = 4;
            }
            else {
                bit = 2;
            }
            changed |= bit;
        }
        // The index gets the same treatment with 0x20 or 16. For example, changed 0 with f true
        // and d false becomes 4 | 16 = 0x14, and 0x14 & 0x93 is 0x10, not 0x92, so O receives true
        // as its second argument.
        if((changed & 0x30) == 0) {
            changed |= (composer.d(index) ? 0x20 : 16);
        }
        if(composer.O(changed & 1, (changed & 0x93) != 0x92)) {
            LegalSettings entry = (LegalSettings)this.items.get(index);
            composer.X(-646588646);
            Modifier modifier = bc4.Y(tq6.a, 20.0f, 0.0f, 2);
            rd6 shape = Dimens.cardShape;
            long background;
            // An entry that is highlighted or selected gets the accent colour and no border; only
            // an entry that is neither gets the card colour with a 1.0 outline.
            if(!entry.highlighted && !entry.selected) {
                background = Palette.cardBackground;
            }
            else {
                background = AccentColors.highlight;
            }
            long contentColor = ((ThemeColors)composer.j(ThemeLocals.localColors)).onSurface;
            ha0 border = !entry.highlighted && !entry.selected ? e93.b(1.0f, Palette.outline) : null;
            SurfaceKt.a(modifier, shape, background, contentColor, 0.0f, 0.0f, border, ComposableLambdas.rememberLambda(463646103, new LegalSection(entry, this.itemExtras, this.onSelect, this.title, this.subtitle, this.style, this.selected, this.onLongPress, this.onSwipe, this.onEdit, this.onDelete, this.onAction, this.actionTrigger), composer), composer, 12582918, 0x30);
            composer.p(false);
        }
        else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
