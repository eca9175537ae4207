/*
 * Compose content lambda taking a composer and changed flags, whose invoke renders one of seven
 * bodies chosen by kind from three stored objects and a flag. Kind 0 lays out a selectable tier
 * row inline: a row node holding a column of label, hint and optional note, followed by a switch.
 * The other kinds hand their objects and flag to a separate render function along with changed
 * flags from CursorColumns.updateChangedFlags. Each constructor fixes how its arguments map to
 * first, second and third, and all but the general one fix the kind.
 */
package unnamed;

import cn.brisarel.mobile.core.model.TierOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TierOptionContent implements SuspendFunction2 {
   // Selects which composable body this instance renders.
   public final int kind;
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;

   /**
    * Builds kind 6, which renders through the default branch with two actions and page info.
    */
   public TierOptionContent(Action first, Action second, boolean flag, ReviewPageInfo third, int flags) {
      this.kind = 6;
      this.first = first;
      this.second = second;
      this.flag = flag;
      this.third = third;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
      case 0: {
         TierOption option = (TierOption) this.first;
         LegalWorkbenchUiState uiState = (LegalWorkbenchUiState) this.second;
         Function1 onSelect = (Function1) this.third;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // The body runs only when composer.shouldExecute allows it; e.g. changed 2 gives (changed
         // & 3) == 2 and passes false as the second argument, while changed 1 passes true. When it
         // declines, the group is skipped with skipToGroupEnd.
         if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier base = ModifierFactory.minSize(ModifierFactory.BASE, 64.0F, 0.0F, 2);
            // The same availability-and-not-loading test also enables the switch below.
            boolean enabled = option.getAvailable() && !uiState.tiersLoading;
            SemanticRole role = new SemanticRole(3);
            // The click handler is rebuilt only when onSelect or option changed, or when nothing
            // is remembered yet (EMPTY); otherwise the remembered instance is reused across
            // recompositions.
            boolean invalid = composer.changed(onSelect) | composer.changedInstance(option);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerCompanion.EMPTY) {
               remembered = new TaskDispatcher2(25, onSelect, option);
               composer.updateRememberedValue(remembered);
            }

            Action onClick = (Action) remembered;
            boolean selected = this.flag;
            // The test tag appends the tier's wire value, e.g. wire value x gives "legal_tier_x".
            Modifier rowModifier = bc4.W(CameraComposeUtils.testTag(bc4.f0(base, selected, enabled, role, onClick, 8),
                  "legal_tier_" + option.getTier().getWireValue()), 14.0F);
            RowLayoutPolicy rowPolicy = ShapeFactory.rememberShape(new ShapeSpec(12.0F, true, new Check(7)), WindowUtils.SCALAR_NEG, composer, 6);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocalScope();
            Modifier rowMaterialized = Logger2.materialize(composer, rowModifier);
            // A new layout node is created while inserting and the existing one reused otherwise;
            // the row's policy, locals, key hash and modifier are then written in that order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setLocal = KeyStoreLock.SET_LOCAL;
            Updater.set(setLocal, composer, rowPolicy);
            NodeSetter setScope = KeyStoreLock.SET_SCOPE;
            Updater.set(setScope, composer, rowLocals);
            Integer rowHashValue = rowHash;
            NodeSetter setHash = KeyStoreLock.SET_HASH;
            Updater.set(setHash, composer, rowHashValue);
            Updater.commit(composer);
            NodeSetter setModifier = KeyStoreLock.SET_MODIFIER;
            Updater.set(setModifier, composer, rowMaterialized);
            ThresholdState weight = new ThresholdState(1.0F, true);
            ColumnPolicy columnPolicy = ColumnPolicyFactory.rememberPolicy(new ShapeSpec(5.0F, true, new Check(7)), WindowUtils.START, composer, 6);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocalScope();
            Modifier columnMaterialized = Logger2.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(setLocal, composer, columnPolicy);
            Updater.set(setScope, composer, columnLocals);
            // Unlike the row, the column's key hash is written through setIfChanged.
            ComposeHelpers.setIfChanged(columnHash, composer, setHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            ButtonLabel.render(TierText.tierLabel(option.getTier().getWireValue(), option.getLabel(), option.getAvailable(), composer),
                  null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                  ((ColorScheme) composer.consume(LocalContentColor.INSTANCE)).contentColor, composer, 0, 0, 131070);
            ButtonLabel.renderText(TierText.tierHint(option.getTier().getWireValue(), option.getHint(), composer), null, false, composer, 0, 6);
            // The extra note appears only for the exact reason "professional_plan_required"; each
            // branch opens a replaceable group with its own key so the composer can tell the two
            // shapes apart.
            if (Equality.equalsNullSafe(option.getUnavailableReason(), "professional_plan_required")) {
               composer.startReplaceableGroup(-1440959105);
               ButtonLabel.renderText(CursorColumns.stringResource(2131690307, composer), null, false, composer, 0, 6);
            } else {
               composer.startReplaceableGroup(-1720012204);
            }

            // The three end calls close, in reverse order of opening, the replaceable group, the
            // column node and, after the switch, the row node.
            composer.end(false);
            composer.end(true);
            // The stored flag is passed as the switch's first argument, the same selected value
            // used for the row modifier.
            Switch.render(selected, null, option.getAvailable() && !uiState.tiersLoading, null, composer, 48, 52);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }
         return unit;
      }
      case 1: {
         ProfileRepository repository = (ProfileRepository) this.first;
         Router router = (Router) this.second;
         SuspendFunction2 content = (SuspendFunction2) this.third;
         Composer composer = (Composer) composerArg;
         // The stored objects are cast in the order Closeables.render takes them: repository,
         // flag, router, content.
         int changed = CursorColumns.updateChangedFlags(57);
         Closeables.render(repository, this.flag, router, content, composer, changed);
         return unit;
      }
      case 2: {
         ItemList items = (ItemList) this.first;
         Action primary = (Action) this.second;
         Action secondary = (Action) this.third;
         Composer composer = (Composer) composerArg;
         int changed = CursorColumns.updateChangedFlags(9);
         Collections2.render(items, this.flag, primary, secondary, composer, changed);
         return unit;
      }
      case 3: {
         EditState editState = (EditState) this.first;
         Action primary = (Action) this.second;
         Action secondary = (Action) this.third;
         Composer composer = (Composer) composerArg;
         int changed = CursorColumns.updateChangedFlags(1);
         Dialogs.render(editState, this.flag, primary, secondary, composer, changed);
         return unit;
      }
      case 4: {
         // Kind 4 keeps its callback in third, as set by the constructor that builds kind 4.
         Function1 callback = (Function1) this.third;
         Action primary = (Action) this.first;
         Action secondary = (Action) this.second;
         Composer composer = (Composer) composerArg;
         int changed = CursorColumns.updateChangedFlags(1);
         ParcelHelper.render(callback, primary, secondary, this.flag, composer, changed);
         return unit;
      }
      case 5: {
         String text = (String) this.first;
         Action action = (Action) this.second;
         ComposableContent2 content = (ComposableContent2) this.third;
         Composer composer = (Composer) composerArg;
         int changed = CursorColumns.updateChangedFlags(3073);
         Banner.render(text, this.flag, action, content, composer, changed);
         return unit;
      }
      default: {
         // Reached by kind 6 and by any other value outside 0 to 5.
         Action primary = (Action) this.first;
         Action secondary = (Action) this.second;
         ReviewPageInfo pageInfo = (ReviewPageInfo) this.third;
         Composer composer = (Composer) composerArg;
         int changed = CursorColumns.updateChangedFlags(1);
         CameraComposeUtils.render(primary, secondary, this.flag, pageInfo, composer, changed);
         return unit;
      }
      }
   }

   /**
    * Builds kind 4: the callback goes to third and the two actions to first and second.
    */
   public TierOptionContent(Function1 third, Action first, Action second, boolean flag, int flags) {
      this.kind = 4;
      this.third = third;
      this.first = first;
      this.second = second;
      this.flag = flag;
   }

   /**
    * General constructor: the caller picks the kind, which must match the types the chosen branch
    * casts its objects to.
    */
   public TierOptionContent(Object first, boolean flag, Object second, FunctionMarker third, int flags, int kind) {
      this.kind = kind;
      this.first = first;
      this.flag = flag;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 0, the inline tier row: flag is the selected state, and option, ui state and
    * selection callback go to first, second and third.
    */
   public TierOptionContent(boolean flag, TierOption option, LegalWorkbenchUiState uiState, Function1 onSelect) {
      this.kind = 0;
      this.flag = flag;
      this.first = option;
      this.second = uiState;
      this.third = onSelect;
   }
}
