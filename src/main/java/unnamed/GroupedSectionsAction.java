/*
 * Fills a list scope with one grouped screen. It adds fixed header items, a footer either above or
 * below the groups, an optional dismiss header and an update block. Then, for each group, it adds
 * the group's items followed by an add item keyed "add_" plus the group key. Groups come from
 * itemsState, keyed by GroupItem.groupKey. The remaining captured fields are passed on to the
 * per-item content lambdas, so b only decides which items are added and in what order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GroupedSectionsAction implements lh2 {

    public final String groupKey;
    public final EventHolder holder;
    public final Action onAction;
    public final boolean enabled;
    public final boolean hasSections;
    public final Action onSelect;
    public final ModifierHolder modifier;
    public final Action onDismiss;
    public final ModifierHolder itemsState;
    public final ModifierHolder headerModifier;
    public final ValueState selectionState;
    public final StepHolder config;
    public final SessionSetMap cursor;
    public final lh2 transform;
    public final ModifierHolder footerModifier;
    public final ModifierHolder extraModifier;
    public final TaskScope scope;
    public final ModifierHolder tailModifier;

    public GroupedSectionsAction(
            String groupKey,
            EventHolder holder,
            Action onAction,
            boolean enabled,
            boolean hasSections,
            Action onSelect,
            ModifierHolder modifier,
            Action onDismiss,
            ModifierHolder itemsState,
            ModifierHolder headerModifier,
            ValueState selectionState,
            StepHolder config,
            SessionSetMap cursor,
            lh2 transform,
            ModifierHolder footerModifier,
            ModifierHolder extraModifier,
            TaskScope scope,
            ModifierHolder tailModifier) {
        super();
        this.groupKey = groupKey;
        this.holder = holder;
        this.onAction = onAction;
        this.enabled = enabled;
        this.hasSections = hasSections;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.itemsState = itemsState;
        this.headerModifier = headerModifier;
        this.selectionState = selectionState;
        this.config = config;
        this.cursor = cursor;
        this.transform = transform;
        this.footerModifier = footerModifier;
        this.extraModifier = extraModifier;
        this.scope = scope;
        this.tailModifier = tailModifier;
    }

    @Override
    public final Object b(Object arg) {
        ListScope listScope = (ListScope) arg;
        // This is a null check on the scope argument.
        listScope.getClass();

        ComposableContent2 headerContent = new ComposableContent2(new SectionHeaderLambda(
                3, this.onAction, this.groupKey, this.enabled), true, -1020879459);
        ListScope.item(listScope, null, headerContent, 3);
        ListScope.item(listScope, null, ComposeUiUtils.composableLambdaK, 3);

        SectionFooterLambda footer;

        ComposableContent2 content;
        // With no groupKey, the variant-1 footer is added before the groups. With a groupKey, the
        // variant-0 footer is added after them instead. Each call therefore adds exactly one
        // footer.
        if (this.groupKey == null) {
            footer = new SectionFooterLambda(
                    this.hasSections,
                    this.enabled,
                    this.onSelect,
                    this.modifier,
                    1);
            content = new ComposableContent2(footer, true, -766491208);
            ListScope.item(listScope, null, content, 3);
        }

        // The dismiss header is added only while holder.event is non-null.
        if (this.holder.event != null) {
            SectionHeaderLambda dismissHeader = new SectionHeaderLambda(
                    this.enabled,
                    this.onDismiss,
                    this.modifier);
            ComposableContent2 dismissContent = new ComposableContent2(dismissHeader, true, 2097319919);
            ListScope.item(listScope, null, dismissContent, 3);
        }

        UpdateContentLambda update = new UpdateContentLambda(1,
                this.modifier,
                this.itemsState,
                this.headerModifier,
                this.selectionState,
                this.config,
                this.enabled);
        content = new ComposableContent2(update, true, -1800935723);
        ListScope.item(listScope, null, content, 3);

        // Group the items by their key, keeping first-seen order.
        Iterable items = (List) this.itemsState.getValue();
        // Example: items keyed A, B, A give groups A = [first, third] and B = [second], in that
        // order, because LinkedHashMap keeps keys in insertion order.
        LinkedHashMap groups = new LinkedHashMap();

        Iterator keyFn = items.iterator();

        while (keyFn.hasNext()) {
            Object sectionCount = keyFn.next();
            // Items that share a key, including a null key, go into one list. A key's list is
            // created when its first item is seen.
            String predicate = ((GroupItem) sectionCount).groupKey;
            Object it = groups.get(predicate);
            if (it == null) {
                it = new ArrayList();
                groups.put(predicate, it);
            }

            ((List) it).add(sectionCount);
        }

        Set entries = groups.entrySet();

        Iterator sectionIndices = entries.iterator();

        while (sectionIndices.hasNext()) {
            Map.Entry key = (Map.Entry) sectionIndices.next();
            String builder = (String) key.getKey();
            List iterator = (List) key.getValue();
            SortKeyFunction sortKey = new SortKeyFunction(23);
            int size = iterator.size();
            // Each group gets its own sort-key renderer and predicate over that group's list only.
            // size is the item count passed to items.
            GroupRenderer renderer = new GroupRenderer(14, sortKey, iterator);
            GroupPredicate groupPredicate = new GroupPredicate(7, iterator, false);
            SectionContentLambda sectionContent = new SectionContentLambda(
                    iterator,
                    this.cursor,
                    this.hasSections,
                    this.enabled,
                    this.transform,
                    this.holder,
                    this.modifier,
                    this.footerModifier,
                    this.selectionState,
                    this.extraModifier);
            ComposableContent2 sectionItems = new ComposableContent2(
                    sectionContent, true, 2039820996);
            listScope.items(size, renderer, groupPredicate, sectionItems);
            // Each add item's key is "add_" followed by its group key. Distinct group keys
            // therefore give distinct add-item keys.
            String addKey = StringBuilders.concat("add_", builder);
            RecoveryContentLambda recovery = new RecoveryContentLambda(
                    iterator,
                    builder,
                    this.cursor,
                    this.enabled,
                    this.holder,
                    this.scope,
                    this.onAction,
                    this.modifier,
                    this.footerModifier,
                    this.selectionState,
                    this.tailModifier,
                    this.headerModifier);
            content = new ComposableContent2(recovery, true, -896883208);
            // Each group's add item follows directly after that group's items.
            ListScope.item(listScope, addKey, content, 2);
        }

        if (this.groupKey != null) {
            footer = new SectionFooterLambda(
                    this.hasSections,
                    this.enabled,
                    this.onSelect,
                    this.modifier,
                    0);
            content = new ComposableContent2(footer, true, -2146962384);
            ListScope.item(listScope, null, content, 3);
        }

        return am7.a;
    }
}
