/*
 * Composable functions for the notification screens: a pill for each notification, a lazy list of
 * notifications, the reminder-time form, the settings list, a titled toggle row, and a mapping
 * from error codes to message strings. The five methods that open a restart group all follow the
 * same sequence. They fold the caller's bits and each parameter's change check into a dirty mask,
 * skip the body when the mask reports nothing changed, and cache objects through
 * rememberedValue/updateRememberedValue. At the end they hand the scope an update object holding
 * their arguments so the call can be replayed. notificationList and notificationSettingsSection
 * pass their content to ListLayouts.lazyColumn as a remembered builder lambda, while
 * reminderSettings and settingsItem emit layout nodes directly.
 */
package unnamed;

import java.time.format.DateTimeFormatter;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

public abstract class NotificationScreens {
    /**
     * Shared static formatter for month-day plus 24-hour time, so 9:05 on the 14th of March prints
     * as 03-14 09:05; DateTimeFormatter is immutable, so a single instance can serve every caller.
     */
    public static final DateTimeFormatter TIMESTAMP_FORMAT;

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("MM-dd HH:mm");
        TIMESTAMP_FORMAT = ofPattern;
    }

    /**
     * Renders one notification as a pill whose variant and label depend on isRead; textResource is
     * the caller's modifier chain, which gets a minimum height, click handling and a tag built
     * from the item's id.
     */
    public static final void notificationItem(NotificationItem notificationItem, Function1 function1, TextResource textResource, Composer composer, int i) {
        composer.startRestartGroup(-1285524426);
        // Dirty mask: bit 0 comes from the caller, and each parameter owns a slot
        // (notificationItem 2/4, function1 16/32, textResource 128/256) where the larger value is
        // set when the composer reports a change.
        int i2 = i | (composer.changedInstance(notificationItem) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16)
                | (composer.changed(textResource) ? 256 : 128);
        // Mask 147 keeps bit 0 and the smaller bit of each slot; with i = 0 and nothing changed
        // the mask is 2|16|128 = 146, so the body is skipped, while any change (item changed gives
        // 4|16|128, masked 144) runs it.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The read flag picks one of two string resources, each formatted with the title as
            // its only argument.
            String label = CursorColumns.formatStringResource(notificationItem.isRead() ? 2131690833 : 2131690863, new Object[]{notificationItem.title}, composer);
            // Read items use the Standard variant and unread items use Raised.
            ButtonVariant buttonVariant = notificationItem.isRead() ? ButtonVariant.Standard : ButtonVariant.Raised;
            TextResource sized = SizeModifiers.heightIn(textResource.then(SizeModifiers.base), 88.0f, 0.0f, 2);
            boolean changed = composer.changed(label);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyToken = ComposeConstants.EMPTY;
            // The MessageEvent is rebuilt only when the label text changes or on first
            // composition, when the slot still holds the EMPTY sentinel; otherwise the cached
            // instance is handed to clickable again.
            if (changed || rememberedValue == emptyToken) {
                rememberedValue = new MessageEvent(6, label);
                composer.updateRememberedValue(rememberedValue);
            }
            TextResource clickable = ModifierExtensions.clickable(sized, false, (Function1) rememberedValue);
            TextResource tagWith = Builders2.tagWith("notification_item_", notificationItem.id, clickable);
            // The action is rebuilt when function1's slot reads 32, when the item's slot reads 4,
            // or when changedInstance reports the item changed; the non-short-circuit | evaluates
            // both halves.
            boolean z = ((i2 & 112) == 32) | ((i2 & 14) == 4 || composer.changedInstance(notificationItem));
            Object rememberedValue2 = composer.rememberedValue();
            if (z || rememberedValue2 == emptyToken) {
                rememberedValue2 = new ItemClickLambda(9, function1, notificationItem);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered action, the tagged modifier and the variant go to showPill, and the
            // item's content is supplied as a composable lambda created under a fixed key.
            UiComposables.showPill((Action) rememberedValue2, tagWith, false, buttonVariant, null, Strings.composableLambda(-1571198327, new SlotContentLambda(4, notificationItem), composer), composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the stored update object keeps the original i and
        // arguments so a recomposition can call this function again with them.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NotificationItemUpdate(i, 25, notificationItem, function1, textResource);
        }
    }

    public static final void notificationList(NotificationScreenState notificationScreenState, Action action, Function1 function1, Action action2, Function1 function12, Action action3, Action action4, Action action5, Action action6, Composer composer, int i) {
        int i3;
        composer.startRestartGroup(385942796);
        // Nine slots, one per parameter, from notificationScreenState (2/4) up to action6
        // (33554432/67108864); the state uses changed while the callbacks use changedInstance.
        int i2 = i | (composer.changed(notificationScreenState) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(action2) ? 2048 : 1024)
                | (composer.changedInstance(function12) ? 16384 : 8192) | (composer.changedInstance(action3) ? 131072 : 65536)
                | (composer.changedInstance(action4) ? 1048576 : 524288) | (composer.changedInstance(action5) ? 8388608 : 4194304)
                | (composer.changedInstance(action6) ? 67108864 : 33554432);
        // 38347922 is the sum of all nine unchanged bits, so with bit 0 clear the body is skipped
        // only when every parameter reports unchanged.
        if (composer.shouldExecute(i2 & 1, (i2 & 38347923) != 38347922)) {
            NotificationCategory notificationCategory = notificationScreenState.category;
            // ALL uses the total count and any other category reads the per-category map,
            // defaulting to 0; a category with no entry in counts yields 0 instead of a null
            // unboxing failure.
            if (notificationCategory == NotificationCategory.ALL) {
                i3 = notificationScreenState.count;
            } else {
                Integer integer = (Integer) notificationScreenState.counts.get(notificationCategory);
                if (integer != null) {
                    i3 = integer;
                } else {
                    i3 = 0;
                }
            }
            TextResource modifier = UiComposables.withSpacing(SizeModifiers.fill, CursorColumns.stringResource(2131690859, composer));
            TextResource withSheetName = TagModifiers.withSheetName(modifier, "notification_list");
            PaddingValues paddingValues = new PaddingValues(20.0f, 16.0f, 20.0f, 28.0f);
            ShapeSpec shapeSpec = new ShapeSpec(14.0f, true, new Check(7));
            // Besides each parameter's changed bit, composer.changed(i3) makes the derived count a
            // key of its own for the builder lambda.
            boolean z = (i2 & 14) == 4 | (i2 & 29360128) == 8388608 | (i2 & 3670016) == 1048576 | composer.changed(i3)
                    | (i2 & 458752) == 131072 | (i2 & 112) == 32 | (i2 & 896) == 256 | (i2 & 234881024) == 67108864
                    | (i2 & 57344) == 16384 | (i2 & 7168) == 2048;
            Object rememberedValue = composer.rememberedValue();
            if (z || rememberedValue == ComposeConstants.EMPTY) {
                NotificationListLambda notificationListLambda = new NotificationListLambda(i3, action5, action4, action3, action, action6, action2, function1, function12, notificationScreenState);
                composer.updateRememberedValue(notificationListLambda);
                rememberedValue = notificationListLambda;
            }
            // The remembered builder is the list's content argument, so while no key changes
            // lazyColumn receives the identical function.
            ListLayouts.lazyColumn(withSheetName, null, paddingValues, shapeSpec, null, null, false, null, (Function1) rememberedValue, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        // The update object captures the same nine arguments plus i, so a replay sees identical
        // inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NotificationListUpdate(i, action, action2, action3, action4, action5, action6, function1, function12, notificationScreenState);
        }
    }

    /**
     * notificationPreferences serves only as the baseline for the save check, while
     * notificationPreferences2 feeds both cards, the timezone line and the save lambda; str is the
     * time text being edited.
     */
    public static final void reminderSettings(NotificationPreferences notificationPreferences, NotificationPreferences notificationPreferences2, Function1 function1, String str, Function1 function12, boolean z, TextValue2 textValue2, Function1 function13, Composer composer, int i) {
        String str2;
        composer.startRestartGroup(-388788836);
        // Eight slots; z, the sixth parameter, sits at 65536/131072, which is why i2 & 458752 is
        // later tested against 131072 as its change bit.
        int i2 = i | (composer.changedInstance(notificationPreferences) ? 4 : 2) | (composer.changedInstance(notificationPreferences2) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128) | (composer.changed(str) ? 2048 : 1024)
                | (composer.changedInstance(function12) ? 16384 : 8192) | (composer.changed(z) ? 131072 : 65536)
                | (composer.changedInstance(textValue2) ? 1048576 : 524288) | (composer.changedInstance(function13) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight unchanged bits.
        if (composer.shouldExecute(i2 & 1, (i2 & 4793491) != 4793490)) {
            // Accepts only two-digit 24-hour times from 00:00 to 23:59: 07:30 matches, while 7:30,
            // 24:00 and 12:60 do not, since matches() needs the whole string to fit; a null str
            // throws in matcher().
            Pattern compile = Pattern.compile("(?:[01][0-9]|2[0-3]):[0-5][0-9]");
            boolean matches = compile.matcher(str).matches();
            ColumnPolicy shapeStyle = ColumnLayouts.columnPolicy(new ShapeSpec(14.0f, true, new Check(7)), Alignments.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localValues = composer.currentLocalValues();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            TextResource materialized = Logger2.materialize(composer, emptyModifier);
            // Emits the layout node that holds the reminder controls.
            composer.startReusableNode();
            // While inserting, the composer creates a node from the factory; on recomposition it
            // reuses the existing node, and the setters that follow update its policy, locals, key
            // hash and modifier.
            if (composer.inserting) {
                composer.createNode(UiNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeSetters.MEASURE_POLICY, composer, shapeStyle);
            NodeUpdates.set(NodeSetters.LOCAL_VALUES, composer, localValues);
            Integer integer = hashCode;
            NodeUpdates.set(NodeSetters.COMPOSITE_KEY, composer, integer);
            NodeUpdates.commit(composer);
            NodeUpdates.set(NodeSetters.MODIFIER, composer, materialized);
            // The first card's content is ReminderLeftIconLambda kind 0 over the edited
            // preferences, z and function1; the second card later uses kind 1 with the same
            // inputs.
            ComposableContent2 cardContent = Strings.composableLambda(-927395375, new ReminderLeftIconLambda(notificationPreferences2, z, function1, 0), composer);
            CoroutineDelayKt.card(null, ButtonVariant.Raised, null, cardContent, composer, 3120, 5);
            String label = CursorColumns.stringResource(2131690856, composer);
            // Both negations feed textField: z2 is true while z is false, and z3 is true exactly
            // when the time text fails the pattern.
            boolean z2 = !z;
            boolean z3 = !matches;
            // Each branch emits a group so the structure has the same shape either way; only an
            // invalid time gets a message string, otherwise str2 stays null.
            if (!matches) {
                str2 = StringBuilders.groupedStringResource(composer, -618336563, 2131690857, composer, false);
            } else {
                composer.startReplaceableGroup(-1988520713);
                composer.endReplaceableGroup(false);
                str2 = null;
            }
            TextResource withSheetName = TagModifiers.withSheetName(emptyModifier, "notification_reminder_time");
            int i6 = i2 & 458752;
            // The text-change handler depends on z (mask 458752, changed 131072) and function12
            // (mask 57344, changed 16384), so FunctionAdapter is rebuilt only when one of them
            // changes.
            boolean z4 = (i6 == 131072) | ((i2 & 57344) == 16384);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyToken = ComposeConstants.EMPTY;
            if (z4 || rememberedValue == emptyToken) {
                rememberedValue = new FunctionAdapter(function12, z);
                composer.updateRememberedValue(rememberedValue);
            }
            // (i2 >> 9) & 14 moves str's slot into textField's first slot, matching str as its
            // first argument: a changed str sets 2048, which shifts to 4.
            NodeUtils.textField(str, (Function1) rememberedValue, label, withSheetName, z2, true, 0, z3, str2, null, null, null, null, null, composer, ((i2 >> 9) & 14) | 199680, 0, 15936);
            // The timezone line formats the edited preferences' timezoneName into a resource
            // string.
            String timezoneText = CursorColumns.formatStringResource(2131690858, new Object[]{notificationPreferences2.timezoneName}, composer);
            TextComposables.render(timezoneText, null, ColorTokens.ON_SURFACE, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(CompositionLocals.LocalTheme)).colorScheme, composer, 0, 0, 131066);
            CoroutineDelayKt.card(null, null, null, Strings.composableLambda(-1752195142, new ReminderLeftIconLambda(notificationPreferences2, z, function1, 1), composer), composer, 3072, 7);
            // A null textValue2 still opens and closes an empty group under its own key, so
            // whether the banner shows changes only the key, not the layout of later groups.
            if (textValue2 == null) {
                composer.startReplaceableGroup(-1987511446);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1987511445);
                ValidationText.banner(CursorColumns.stringResource(2131690794, composer), ValueConverter.resolve(textValue2, composer), null, null, null, null, null, composer, 0, 124);
                composer.endReplaceableGroup(false);
            }
            String saveLabel = CursorColumns.stringResource(2131690837, composer);
            // Saving needs a valid time and a difference from the baseline: with the preferences
            // equal and str equal to the saved reminderLocalTime, canSave is false; changing
            // either makes it true, but an invalid time such as 7:30 always blocks it.
            boolean canSave = matches && (!notificationPreferences2.equals(notificationPreferences) || !str.equals(notificationPreferences.reminderLocalTime));
            TextResource saveModifier = TagModifiers.withSheetName(emptyModifier, "notification_preferences_save");
            // The save lambda is keyed on str, matches, z, function13 and the edited preferences;
            // matches is derived, so it gets its own changed() check.
            boolean changed = ((i2 & 7168) == 2048)
                    | (composer.changed(matches) | i6 == 131072 | (i2 & 29360128) == 8388608 | ((i2 & 112) == 32 || composer.changedInstance(notificationPreferences2)));
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == emptyToken) {
                ReminderSaveLambda reminderSaveLambda = new ReminderSaveLambda(matches, z, function13, notificationPreferences2, str, 1);
                composer.updateRememberedValue(reminderSaveLambda);
                rememberedValue3 = reminderSaveLambda;
            }
            // (i2 >> 3) & 57344 moves z's slot into primaryButton's fifth slot, where z is passed:
            // 131072 shifts to 16384.
            CoroutineDelayKt.primaryButton(saveLabel, (Action) rememberedValue3, saveModifier, canSave, z, composer, ((i2 >> 3) & 57344) | 384, 0);
            // Closes the node started before the first card, after the save button, so every child
            // above sits inside it.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ReminderSettingsUpdate(notificationPreferences, notificationPreferences2, function1, str, function12, z, textValue2, function13, i);
        }
    }

    public static final void notificationSettingsSection(NotificationScreenState notificationScreenState, Action action, Function1 function1, Action action2, Action action3, Composer composer, int i) {
        NotificationPreferences notificationPreferences;
        PreferencesSource preferencesSource;
        // version is read before the restart group opens and keys both remembered flows below.
        long version = notificationScreenState.version;
        composer.startRestartGroup(827322784);
        int i2 = i | (composer.changed(notificationScreenState) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16)
                | (composer.changedInstance(function1) ? 256 : 128) | (composer.changedInstance(action2) ? 2048 : 1024)
                | (composer.changedInstance(action3) ? 16384 : 8192);
        // 9362 is the sum of the five unchanged bits: 2+16+128+1024+8192.
        if (composer.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            SettingsSource settingsSource = notificationScreenState.source;
            // Only a PreferencesSource yields preferences; any other source, or null (instanceof
            // is false for null), leaves notificationPreferences null.
            if (settingsSource instanceof PreferencesSource) {
                preferencesSource = (PreferencesSource) settingsSource;
            } else {
                preferencesSource = null;
            }
            if (preferencesSource != null) {
                notificationPreferences = preferencesSource.preferences;
            } else {
                notificationPreferences = null;
            }
            // Both flows are keyed on version and on the preferences, so a new version rebuilds
            // them even when the preferences compare equal.
            boolean changed = composer.changed(version) | composer.changed(notificationPreferences);
            Object rememberedValue = composer.rememberedValue();
            EmptyToken emptyToken = ComposeConstants.EMPTY;
            if (changed || rememberedValue == emptyToken) {
                rememberedValue = ConstantFlowFactory.of(notificationPreferences);
                composer.updateRememberedValue(rememberedValue);
            }
            ModifierHolder modifierHolder = (ModifierHolder) rememberedValue;
            boolean changed2 = composer.changed(version) | composer.changed(notificationPreferences);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyToken) {
                String str = null;
                if (notificationPreferences != null) {
                    str = notificationPreferences.reminderLocalTime;
                }
                // The time flow falls back to the empty string when there are no preferences or no
                // saved time, so it is never built from null.
                rememberedValue2 = ConstantFlowFactory.of(str == null ? "" : str);
                composer.updateRememberedValue(rememberedValue2);
            }
            ModifierHolder modifierHolder2 = (ModifierHolder) rememberedValue2;
            TextResource withSheetName = TagModifiers.withSheetName(UiComposables.withSpacing(SizeModifiers.fill, CursorColumns.stringResource(2131690840, composer)), "notification_settings");
            PaddingValues paddingValues = new PaddingValues(20.0f, 12.0f, 20.0f, 28.0f);
            ShapeSpec shapeSpec = new ShapeSpec(14.0f, true, new Check(7));
            // The builder is also keyed on the two holders, so a rebuilt flow reaches
            // SettingsLambda.
            boolean changed3 = (i2 & 112) == 32 | (i2 & 14) == 4 | (i2 & 57344) == 16384 | (i2 & 7168) == 2048
                    | composer.changed(modifierHolder) | composer.changed(modifierHolder2) | (i2 & 896) == 256;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyToken) {
                SettingsLambda settingsLambda = new SettingsLambda(notificationScreenState, action, action3, action2, modifierHolder, modifierHolder2, function1);
                composer.updateRememberedValue(settingsLambda);
                rememberedValue3 = settingsLambda;
            }
            ListLayouts.lazyColumn(withSheetName, null, paddingValues, shapeSpec, null, null, false, null, (Function1) rememberedValue3, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsSectionUpdate(notificationScreenState, action, function1, action2, action3, i);
        }
    }

    /**
     * The notification settings' page as ComposeScreenLambda kind 12 shows it once its settings are there (back, open and
     * a route's callback, and whether it was opened from the settings route): its body is in no file; run, it throws.
     */
    public static final void settingsContent(NotificationSettings settings, Action onBack, Action onOpen, Function1 onNavigate, Object modifier,
            boolean fromSettings, Composer composer, int changed) {
        throw new IllegalStateException("NotificationScreens.settingsContent is not in the build");
    }

    /**
     * z and z2 go to Switches.toggle as its first and fourth arguments, function1 as its second,
     * and str3 becomes the toggle's sheet tag.
     */
    public static final void settingsItem(String str, String str2, boolean z, boolean z2, String str3, Function1 function1, Composer composer, int i) {
        composer.startRestartGroup(2056769038);
        int i2 = (composer.changed(str) ? 4 : 2) | i | (composer.changed(str2) ? 32 : 16) | (composer.changed(z) ? 256 : 128)
                | (composer.changed(z2) ? 2048 : 1024);
        // str3's slot is filled from composer.changed only when the caller's i left bits 24576
        // (8192|16384) clear; if the caller already supplied them, that check is skipped.
        int i3 = ((i & 24576) == 0 ? i2 | (composer.changed(str3) ? 16384 : 8192) : i2) | (composer.changedInstance(function1) ? 131072 : 65536);
        // 74898 is the sum of the six unchanged bits.
        if (composer.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            TextResource sized = SizeModifiers.heightIn(SizeModifiers.base, 72.0f, 0.0f, 2);
            Object rememberedValue = composer.rememberedValue();
            // Remembered with no key, so one MergeSemanticsLambda is created at first composition
            // and reused for the item's whole life.
            if (rememberedValue == ComposeConstants.EMPTY) {
                rememberedValue = new MergeSemanticsLambda(25);
                composer.updateRememberedValue(rememberedValue);
            }
            TextResource modifier = ModifierExtensions.clickable(sized, true, (Function1) rememberedValue);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.create(Arrangements.ROW_ARRANGEMENT, centerVertical, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localValues = composer.currentLocalValues();
            TextResource materialized = Logger2.materialize(composer, modifier);
            // Row node: texts on the left, toggle on the right.
            composer.startReusableNode();
            // The same factory also creates the inner column node.
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = UiNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = NodeSetters.MEASURE_POLICY;
            NodeUpdates.set(measurePolicySetter, composer, rowPolicy);
            NodeSetter localValuesSetter = NodeSetters.LOCAL_VALUES;
            NodeUpdates.set(localValuesSetter, composer, localValues);
            Integer integer = hashCode;
            NodeSetter compositeKeySetter = NodeSetters.COMPOSITE_KEY;
            NodeUpdates.set(compositeKeySetter, composer, integer);
            NodeUpdates.commit(composer);
            NodeSetter modifierSetter = NodeSetters.MODIFIER;
            NodeUpdates.set(modifierSetter, composer, materialized);
            TextResource weighted = bc4.a0(new WeightModifier(1.0f, true), 0.0f, 0.0f, 12.0f, 0.0f, 11);
            ColumnPolicy shapeStyle = ColumnLayouts.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.START, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalsMap localValues2 = composer.currentLocalValues();
            TextResource materialized2 = Logger2.materialize(composer, weighted);
            // Column node holding title and subtitle.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(measurePolicySetter, composer, shapeStyle);
            NodeUpdates.set(localValuesSetter, composer, localValues2);
            NodeUpdates.setKeyHash(hashCode2, composer, compositeKeySetter, composer);
            NodeUpdates.set(modifierSetter, composer, materialized2);
            // The title takes str's bits directly through i3 & 14 and uses the theme's titleStyle.
            TextComposables.render(str, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((ThemeTokens) composer.consume(CompositionLocals.LocalTheme)).titleStyle, composer, i3 & 14, 0, 131070);
            long textColor = ColorTokens.ON_SURFACE;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // (i3 >> 3) & 14 moves str2's slot into the first one: a changed str2 (32) becomes 4.
            TextComposables.render(str2, bc4.a0(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, ((i3 >> 3) & 14) | 48, 0, 262136);
            // Closes the text column before the toggle, so the toggle is its sibling inside the
            // row.
            composer.endReplaceableGroup(true);
            // The flags relocate bits: z's 256 >> 6 becomes 4, function1's 131072 >> 12 becomes
            // 32, and z2's 2048 << 3 becomes 16384 within mask 57344.
            Switches.toggle(z, function1, TagModifiers.withSheetName(emptyModifier, str3), z2, null, composer, ((i3 >> 6) & 14) | ((i3 >> 12) & 112) | (57344 & (i3 << 3)));
            // Closes the row node.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsItemUpdate(str, str2, z, z2, str3, function1, i);
        }
    }

    /** Resolves the localized message for an error code, falling back to a generic one. */
    public static final String errorMessage(String str, Composer composer) {
        int i;
        int i3 = -94761779;
        // Switching on hashCode and then confirming with equals means another string with the same
        // hash still falls back; a null str throws in hashCode.
        switch (str.hashCode()) {
            case -1625724613:
                if (str.equals("rate_limited")) {
                    i3 = -94765970;
                    i = 2131690831;
                    break;
                }
                i3 = -94761779;
                i = 2131690861;
                break;
            // Each known code picks its own group key and resource, for example offline selects
            // key -94767799 and resource 2131690827.
            case -1548612125:
                if (str.equals("offline")) {
                    i3 = -94767799;
                    i = 2131690827;
                    break;
                }
                i3 = -94761779;
                i = 2131690861;
                break;
            case 1915140109:
                if (str.equals("notification_preferences_conflict")) {
                    i3 = -94763318;
                    i = 2131690806;
                    break;
                }
                i3 = -94761779;
                i = 2131690861;
                break;
            // Unknown codes keep the initial key -94761779 with resource 2131690861, the same pair
            // that every failed equals check chooses.
            default:
                i = 2131690861;
                break;
        }
        // The group key and resource id are passed together, so each code's lookup runs under its
        // own key.
        return StringBuilders.groupedStringResource(composer, i3, i, composer, false);
    }
}
