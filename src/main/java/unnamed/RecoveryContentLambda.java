/*
 * Composable body for two unrelated screens, chosen by variant. Variant 0 lays out a recovery form
 * in a spaced column: a framed header, a loading spinner, phone-only parts (phone field, send-code
 * button, code, password and confirmation fields with inline errors), an identifier field, a
 * submit button, a status message mapped from a key, and a reload card. Variant 1 gathers the
 * selected entries of every group into requirements and shows one add button labelled with the
 * number of distinct keys. Both variants emit a single layout node, and each remembered click
 * action is rebuilt only when its inputs change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

// Holds the captured values of two different composable lambdas; variant selects which one runs.
public final class RecoveryContentLambda implements ComposableFunction {
   /**
    * 0 means the form built by the first constructor and 1 means the material column built by the
    * second. invoke treats any non-zero value as the second case.
    */
   public final int variant;
   public final Object stateOrGroups;
   public final Object phoneChangeOrSessionKey;
   public final Object identifierChangeOrSelections;
   /**
    * In variant 0 this switches on the phone-only fields and the send-code section. In variant 1
    * it is a busy flag that disables the add button and is handed to AddMaterialAction.
    */
   public final boolean phoneModeOrBusy;
   public final Object codeChangeOrEvents;
   public final Object passwordChangeOrScope;
   /**
    * This is the only slot typed Action, because both variants keep an action here: the send-code
    * callback in variant 0 and the add callback in variant 1.
    */
   public final Action sendCodeOrAddAction;
   public final Object confirmationChangeOrBusyState;
   public final Object headerChangeOrLoadingState;
   public final Object handlerOrDisplayState;
   public final Object submitOrFirstState;
   public final Object reloadOrSecondState;

   /**
    * Parameters arrive in a different order from the field layout. The assignments below fix which
    * slot each parameter lands in, and invoke's casts depend on that.
    */
   public RecoveryContentLambda(RecoveryUiState state, boolean phoneMode, UnaryFunction onPhoneChange, UnaryFunction onIdentifierChange, ClickHandler handler, Action onSendCode, UnaryFunction onCodeChange, UnaryFunction onPasswordChange, UnaryFunction onConfirmationChange, Action onSubmit, Action onReload, UnaryFunction onHeaderChange) {
      this.variant = 0;
      this.stateOrGroups = state;
      this.phoneModeOrBusy = phoneMode;
      this.phoneChangeOrSessionKey = onPhoneChange;
      this.identifierChangeOrSelections = onIdentifierChange;
      this.handlerOrDisplayState = handler;
      this.sendCodeOrAddAction = onSendCode;
      this.codeChangeOrEvents = onCodeChange;
      this.passwordChangeOrScope = onPasswordChange;
      this.confirmationChangeOrBusyState = onConfirmationChange;
      this.submitOrFirstState = onSubmit;
      this.reloadOrSecondState = onReload;
      this.headerChangeOrLoadingState = onHeaderChange;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int variant = this.variant;
      VoidResult result = VoidResult.INSTANCE;
      EmptyToken emptyToken = ComposeConstants.empty;
      NodeFactory nodeFactory = UiNodes.FACTORY;
      NoOpModifier baseModifier = NoOpModifier.Instance;
      switch(variant) {
      case 0: {
         RecoveryUiState state = (RecoveryUiState)this.stateOrGroups;
         UnaryFunction onPhoneChange = (UnaryFunction)this.phoneChangeOrSessionKey;
         UnaryFunction onIdentifierChange = (UnaryFunction)this.identifierChangeOrSelections;
         ClickHandler handler = (ClickHandler)this.handlerOrDisplayState;
         UnaryFunction onCodeChange = (UnaryFunction)this.codeChangeOrEvents;
         UnaryFunction onPasswordChange = (UnaryFunction)this.passwordChangeOrScope;
         UnaryFunction onConfirmationChange = (UnaryFunction)this.confirmationChangeOrBusyState;
         Action onSubmit = (Action)this.submitOrFirstState;
         Action onReload = (Action)this.reloadOrSecondState;
         UnaryFunction onHeaderChange = (UnaryFunction)this.headerChangeOrLoadingState;
         ModifierFactory scope = (ModifierFactory)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         scope.getClass();
         // The second argument is false only when bit 4 of flags is set and bit 0 is clear. For
         // example, flags 16 gives false and flags 17 gives true. When shouldExecute returns
         // false, the whole body is skipped via skipToGroupEnd.
         if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            Check alignment = new Check(7);
            // Children are stacked with 16 dp spacing and aligned to the start.
            ColumnPolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(16.0F, true, alignment), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositionId);
            LocalMap locals = composer.getCurrentScope();
            UiModifier modifier = Modifiers.materialize(composer, baseModifier);
            UiNodes.COMPANION.getClass();
            // startNode either creates a new node (when the composer is inserting) or reuses the
            // existing one. Afterwards the column policy, the local scope, the composition key
            // hash and the modifier are written into it. The node stays open until the
            // endGroup(true) at the end of this branch.
            composer.startNode();
            if(composer.inserting) {
               composer.insert(nodeFactory);
            } else {
               composer.useNode();
            }

            TextLengthUtil.set(KeyStoreLock.SET_FIRST, composer, policy);
            TextLengthUtil.set(KeyStoreLock.SET_SECOND, composer, locals);
            Integer boxedKeyHash = keyHash;
            TextLengthUtil.set(KeyStoreLock.SET_THIRD, composer, boxedKeyHash);
            TextLengthUtil.applyKeyHash(composer);
            TextLengthUtil.set(KeyStoreLock.SET_FOURTH, composer, modifier);
            // The header sits in a frame with a 12 dp rounded background. Its content is a
            // remembered composable built around ComposeScreenLambda, which receives the state,
            // the handler and onHeaderChange.
            RecoveryFields.framedSection(SurfaceColors.background(baseModifier, ColorTokens.BACKGROUND, CornerShapes.createCorners(12.0F)), 0.0F, Lambdas.composableLambda(1011816511, new ComposeScreenLambda(state, handler, onHeaderChange, 25), composer), composer, 432, 0);
            // The state fields are read into locals once, and the checks further down use these
            // snapshots.
            boolean loading = state.isLoading;
            String password = state.password;
            String confirmation = state.confirmation;
            boolean submitting = state.isSubmitting;
            // Both branches open a replaceable group with different keys, and the shared endGroup
            // below closes whichever one was opened. The spinner is 28 dp and is tagged
            // "recovery_loading".
            if(loading) {
               composer.startReplaceableGroup(-1846344331);
               ProgressIndicator.show(CameraComposeUtils.withSheetName(SizeModifiers.size(baseModifier, 28.0F), "recovery_loading"), 0L, 0.0F, 0L, 0, 0.0F, composer, 6, 62);
            } else {
               composer.startReplaceableGroup(-1402027336);
            }

            composer.endGroup(false);
            boolean phoneMode = this.phoneModeOrBusy;
            // The empty groups on the else paths keep the group structure balanced whether or not
            // phone mode is on. The disabled notice appears only once loading has finished and
            // phone recovery is reported as off.
            if(phoneMode) {
               composer.startReplaceableGroup(-1401983099);
               RecoveryFields.renderPhoneField(state, onPhoneChange, composer, 8);
               if(!loading && !state.isPhoneRecoveryEnabled()) {
                  composer.startReplaceableGroup(-1401826022);
                  String disabledText = StringResources.stringResource(2131689731, composer);
                  long disabledColor = ColorTokens.DISABLED;
                  TextComposables.Text(disabledText, CameraComposeUtils.withSheetName(baseModifier, "recovery_phone_disabled"), disabledColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-1401617640);
                  composer.endGroup(false);
               }

               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1401595816);
               composer.endGroup(false);
            }

            String identifier = state.identifier;
            String identifierLabel;
            // The label group key and resource both depend on the mode, so switching modes swaps
            // the resolved label.
            if(phoneMode) {
               identifierLabel = StringBuilders.resolveString(composer, -1846325555, 2131689725, composer, false);
            } else {
               identifierLabel = StringBuilders.resolveString(composer, -1846324243, 2131689648, composer, false);
            }

            // The identifier can be edited only while the state is not blocked, nothing is
            // submitting and the identifier is not locked. The phone input prefix is passed only
            // in phone mode and is null otherwise.
            RecoveryFields.renderTextField(identifier, onIdentifierChange, identifierLabel, "recovery_identifier", !state.isBlocked() && !submitting && !state.isIdentifierLocked, phoneMode ? 4 : 6, false, phoneMode ? state.phoneInput.prefix : null, null, composer, 3072, 320);
            if(phoneMode) {
               composer.startReplaceableGroup(-1401080906);
               boolean canSend = state.canSendCode();
               UiModifier sendModifier = CameraComposeUtils.withSheetName(SizeModifiers.heightIn(SizeModifiers.FILL_WIDTH, 48.0F, 0.0F, 2), "recovery_send_code");
               // The send action is rebuilt when handler or onSendCode changes, or on first
               // composition when rememberedValue returns the empty token. Otherwise the same
               // ClickAction instance is reused.
               boolean handlerChanged = composer.changed(handler);
               Action onSendCode = this.sendCodeOrAddAction;
               boolean sendInvalid = handlerChanged | composer.changedInstance(onSendCode);
               Object sendAction = composer.rememberedValue();
               if(sendInvalid || sendAction == emptyToken) {
                  sendAction = new ClickAction(handler, onSendCode, 2);
                  composer.updateRememberedValue(sendAction);
               }

               // Whether the button is enabled comes from canSendCode. Its content is a remembered
               // lambda over the state.
               UiComposables.showActionButton((Action)sendAction, sendModifier, canSend, null, null, null, null, Lambdas.composableLambda(315997861, new ContentAction(state, 0), composer), composer, 805306416, 504);
               // The code and password fields are disabled while the state is blocked or a submit
               // is running.
               RecoveryFields.renderTextField(state.code, onCodeChange, StringResources.stringResource(2131689621, composer), "recovery_code", !state.isBlocked() && !submitting, 8, false, null, null, composer, 199680, 448);
               RecoveryFields.renderTextField(state.password, onPasswordChange, StringResources.stringResource(2131689709, composer), "recovery_password", !state.isBlocked() && !submitting, 7, true, null, null, composer, 1772544, 384);
               String confirmationValue = state.confirmation;
               String confirmationLabel = StringResources.stringResource(2131689622, composer);
               boolean confirmationEnabled = !state.isBlocked() && !submitting;
               // The confirmation field's trailing action is keyed on handler, state and onSubmit,
               // so a new state object produces a new ReviewSelectionAction.
               boolean imeInvalid = composer.changed(handler) | composer.changed(state) | composer.changedInstance(onSubmit);
               Object imeAction = composer.rememberedValue();
               if(imeInvalid || imeAction == emptyToken) {
                  imeAction = new ReviewSelectionAction(handler, state, onSubmit, 14);
                  composer.updateRememberedValue(imeAction);
               }

               RecoveryFields.renderTextField(confirmationValue, onConfirmationChange, confirmationLabel, "recovery_confirmation", confirmationEnabled, 7, true, null, (Action)imeAction, composer, 1772544, 128);
               // The mismatch error waits until something has been typed into the confirmation
               // field. For example, password "abc" with confirmation "" shows nothing, while
               // confirmation "ab" shows the error.
               if(confirmation.length() > 0 && !Equality.areEqual(password, confirmation)) {
                  composer.startReplaceableGroup(-1399822833);
                  TextComposables.Text(StringResources.stringResource(2131689720, composer), null, ColorTokens.ERROR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-1399691176);
                  composer.endGroup(false);
               }

               // The invalid-password error appears only for a non-empty password that fails
               // isPasswordValid. The first endGroup below closes this group and the second closes
               // the phone-mode group.
               if(password.length() > 0 && !state.isPasswordValid()) {
                  composer.startReplaceableGroup(-1846263944);
                  TextComposables.Text(StringResources.stringResource(2131689721, composer), null, ColorTokens.ERROR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
               } else {
                  composer.startReplaceableGroup(-1399532456);
               }

               composer.endGroup(false);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1399510632);
               composer.endGroup(false);
            }

            int submitGroup;
            int submitLabelId;
            // The group key and resource id are chosen together by mode, then resolved in a single
            // call.
            if(phoneMode) {
               submitGroup = -1846258890;
               submitLabelId = 2131689752;
            } else {
               submitGroup = -1846257288;
               submitLabelId = 2131689758;
            }

            String submitLabel = StringBuilders.resolveString(composer, submitGroup, submitLabelId, composer, false);
            boolean canSubmit = state.canSubmit();
            boolean sending = state.isSending;
            UiModifier submitModifier = CameraComposeUtils.withSheetName(baseModifier, "recovery_submit");
            // The submit action uses the same remember pattern as the send action, but with
            // ClickAction selector 0 instead of 2.
            boolean submitInvalid = composer.changed(handler) | composer.changedInstance(onSubmit);
            Object submitAction = composer.rememberedValue();
            if(submitInvalid || submitAction == emptyToken) {
               submitAction = new ClickAction(handler, onSubmit, 0);
               composer.updateRememberedValue(submitAction);
            }

            // canSubmit controls whether the button is enabled, and isSending drives its
            // in-progress display.
            RecoveryFields.submitButton(submitLabel, (Action)submitAction, submitModifier, canSubmit, sending, composer, 384, 0);
            String messageKey = state.messageKey;
            // A null key produces only an empty group. Any other key produces a message.
            if(messageKey == null) {
               composer.startReplaceableGroup(-1399113833);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-1399113832);
               int messageGroup;
               int messageId;
               // Each known key maps to a group key and a string resource. Unknown keys fall to
               // default. "rate_limited" and "otp_rate_limited" share the same group and resource.
               // "password_length" and "password_mismatch" reuse the resources of the inline
               // password and mismatch errors.
               switch(messageKey) {
               case "phone_invalid":
                  messageGroup = -871356469;
                  messageId = 2131689677;
                  break;
               case "otp_invalid_or_expired":
                  messageGroup = -871375960;
                  messageId = 2131689675;
                  break;
               case "password_length":
                  messageGroup = -871373689;
                  messageId = 2131689721;
                  break;
               case "phone_recovery_disabled":
                  messageGroup = -871366640;
                  messageId = 2131689730;
                  break;
               case "rate_limited":
                  messageGroup = -871361296;
                  messageId = 2131689682;
                  break;
               case "offline":
                  messageGroup = -871364368;
                  messageId = 2131689674;
                  break;
               case "otp_sent":
                  messageGroup = -871378363;
                  messageId = 2131689712;
                  break;
               case "invalid_email":
                  messageGroup = -871369114;
                  messageId = 2131689651;
                  break;
               case "password_reset_complete":
                  messageGroup = -871380656;
                  messageId = 2131689723;
                  break;
               case "email_recovery_accepted":
                  messageGroup = -871383440;
                  messageId = 2131689653;
                  break;
               case "session_expired":
                  messageGroup = -871351346;
                  messageId = 2131689659;
                  break;
               case "client_upgrade_required":
                  messageGroup = -871353841;
                  messageId = 2131689689;
                  break;
               case "password_mismatch":
                  messageGroup = -871371382;
                  messageId = 2131689720;
                  break;
               case "sms_unavailable":
                  messageGroup = -871358773;
                  messageId = 2131689687;
                  break;
               case "otp_rate_limited":
                  messageGroup = -871361296;
                  messageId = 2131689682;
                  break;
               default:
                  messageGroup = -871349297;
                  messageId = 2131689680;
               }

               String message = StringBuilders.resolveString(composer, messageGroup, messageId, composer, false);
               // Only "otp_sent", "password_reset_complete" and "email_recovery_accepted" are
               // shown in the success color. Every other key, including unknown ones, uses the
               // error color; for example "offline" is shown as an error.
               long messageColor = Sets.setOf(new String[]{"otp_sent", "password_reset_complete", "email_recovery_accepted"}).contains(messageKey) ? ColorTokens.SUCCESS : ColorTokens.ERROR;
               UiModifier messageModifier = CameraComposeUtils.withSheetName(baseModifier, "recovery_message");
               // The semantics block has no change keys, so it is created once and then reused for
               // the lifetime of this slot.
               Object semantics = composer.rememberedValue();
               if(semantics == emptyToken) {
                  semantics = new SemanticsBlock(14);
                  composer.updateRememberedValue(semantics);
               }

               TextComposables.Text(message, Semantics.semantics(messageModifier, false, (UnaryFunction)semantics), messageColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
               composer.endGroup(false);
            }

            // The reload card appears only after loading has finished and when no options have
            // arrived.
            if(!loading && state.options == null) {
               composer.startReplaceableGroup(-1846234905);
               UiComposables.showTextCard(onReload, CameraComposeUtils.withSheetName(baseModifier, "recovery_reload"), false, null, null, null, RecoveryFields.DEFAULT_CONTENT, composer, 805306416, 508);
            } else {
               composer.startReplaceableGroup(-1398587080);
            }

            composer.endGroup(false);
            // endGroup(true) closes the node opened by startNode. The endGroup(false) just before
            // it closes the reload group.
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      default: {
         List groups = (List)this.stateOrGroups;
         String sessionKey = (String)this.phoneChangeOrSessionKey;
         SessionSetMap selections = (SessionSetMap)this.identifierChangeOrSelections;
         EventHolder events = (EventHolder)this.codeChangeOrEvents;
         TaskScope scope = (TaskScope)this.passwordChangeOrScope;
         ModifierHolder busyState = (ModifierHolder)this.confirmationChangeOrBusyState;
         ModifierHolder loadingState = (ModifierHolder)this.headerChangeOrLoadingState;
         StateValue displayState = (StateValue)this.handlerOrDisplayState;
         ModifierHolder firstState = (ModifierHolder)this.submitOrFirstState;
         ModifierHolder secondState = (ModifierHolder)this.reloadOrSecondState;
         ListItemScope itemScope = (ListItemScope)first;
         UiComposer composer = (UiComposer)second;
         int flags = (Integer)third;
         itemScope.getClass();
         if(composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // For each group, keep the entries whose code, wrapped in NameKey, is in that group's
            // selection set. A group with no set is treated as empty, so none of its entries are
            // kept.
            ArrayList requirements = new ArrayList<>();
            for(GroupItem group : (List<GroupItem>)groups) {
               ArrayList items = group.items;
               String groupId = group.id;
               ArrayList selected = new ArrayList<>();
               for(Object item : items) {
                  ItemEntry entry = (ItemEntry)item;
                  Set selectedKeys = (Set)selections.get(groupId);
                  if(selectedKeys == null) {
                     selectedKeys = EmptySet.INSTANCE;
                  }

                  String code = entry.code;
                  if(selectedKeys.contains(new NameKey(code))) {
                     selected.add(item);
                  }
               }

               // The mapped list is presized to the number of selected entries. The default of 10
               // applies only when the argument is not a collection.
               int selectedSize = CollectionUtils.collectionSizeOrDefault(selected, 10);
               ArrayList mapped = new ArrayList<>(selectedSize);
               for(ItemEntry entry : (ArrayList<ItemEntry>)selected) {
                  String code = entry.code;
                  int order = entry.order;
                  int count = entry.count;
                  // Each kept entry becomes a Requirement carrying its order, its count, the id of
                  // its group and its code.
                  mapped.add(new Requirement(order, count, groupId, code));
               }

               CollectionsKt.addAll(requirements, mapped);
            }

            // Requirements from all groups are merged and ordered by the comparator from
            // ComparatorFactory(22). The key of each one is then wrapped in NameKey.
            List sorted = CollectionUtils.sortedWith(requirements, new ComparatorFactory(22));
            int sortedSize = CollectionUtils.collectionSizeOrDefault(sorted, 10);
            ArrayList keys = new ArrayList<>(sortedSize);
            Iterator iterator = sorted.iterator();
            while(iterator.hasNext()) {
               String key = ((Requirement)iterator.next()).key;
               keys.add(new NameKey(key));
            }

            // toSet removes duplicate keys, so the label counts distinct keys. For example, two
            // requirements with the same key make the label count 1.
            Set keySet = CollectionOps.toSet(keys);
            // The column modifier is tagged with the session key appended to a fixed prefix.
            UiModifier sessionModifier = CameraComposeUtils.withSheetName(baseModifier, "legal_material_session_add_" + sessionKey);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositionId);
            LocalMap locals = composer.getCurrentScope();
            UiModifier modifier = Modifiers.materialize(composer, sessionModifier);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if(composer.inserting) {
               composer.insert(nodeFactory);
            } else {
               composer.useNode();
            }

            TextLengthUtil.set(KeyStoreLock.SET_FIRST, composer, policy);
            TextLengthUtil.set(KeyStoreLock.SET_SECOND, composer, locals);
            Integer boxedKeyHash = keyHash;
            TextLengthUtil.set(KeyStoreLock.SET_THIRD, composer, boxedKeyHash);
            TextLengthUtil.applyKeyHash(composer);
            TextLengthUtil.set(KeyStoreLock.SET_FOURTH, composer, modifier);
            // The formatted label receives the distinct key count as its only argument.
            String label = StringResources.stringResourceFormat(2131690395, new Object[]{keySet.size()}, composer);
            boolean empty = ((Collection)keySet).isEmpty();
            boolean busy = this.phoneModeOrBusy;
            // The add button is enabled only when all of these hold: the key set is non-empty,
            // busy is false, busyState is not set, loadingState holds false, the display state's
            // localReferenceBusy is false, and its draft is non-null.
            boolean enabled = !empty && !busy && !Interpolators.isSet(busyState) && !(Boolean)loadingState.getValue() && !((LegalWorkbenchUiState)displayState.getValue()).localReferenceBusy && ((LegalWorkbenchUiState)displayState.getValue()).draft != null;
            // The button tag uses the id of the first group in groups.
            UiModifier addModifier = CameraComposeUtils.withSheetName(baseModifier, "legal_material_add_" + ((GroupItem)CollectionUtils.first(groups)).id);
            // The add action is rebuilt when any of busy, events, scope, groups, sorted, keySet or
            // the add callback changes, and on first composition.
            boolean inputsChanged = composer.changed(busy) | composer.changed(events) | composer.changed(scope) | composer.changed(groups) | composer.changed(sorted) | composer.changed(keySet);
            Action addAction = this.sendCodeOrAddAction;
            boolean addInvalid = inputsChanged | composer.changedInstance(addAction);
            Object onAdd = composer.rememberedValue();
            if(addInvalid || onAdd == emptyToken) {
               onAdd = new AddMaterialAction(busy, events, scope, busyState, loadingState, firstState, groups, sorted, keySet, addAction, secondState);
               composer.updateRememberedValue(onAdd);
            }

            // The in-progress flag is always false here, so only the enabled condition changes how
            // the button looks.
            RecoveryFields.submitButton(label, (Action)onAdd, addModifier, enabled, false, composer, 0, 16);
            composer.endGroup(true);
         } else {
            composer.skipToGroupEnd();
         }

         return result;
      }
      }
   }

   public RecoveryContentLambda(List groups, String sessionKey, SessionSetMap selections, boolean busy, EventHolder events, TaskScope scope, Action onAdd, ModifierHolder busyState, ModifierHolder loadingState, StateValue displayState, ModifierHolder firstState, ModifierHolder secondState) {
      this.variant = 1;
      this.stateOrGroups = groups;
      this.phoneChangeOrSessionKey = sessionKey;
      this.identifierChangeOrSelections = selections;
      this.phoneModeOrBusy = busy;
      this.codeChangeOrEvents = events;
      this.passwordChangeOrScope = scope;
      this.sendCodeOrAddAction = onAdd;
      this.confirmationChangeOrBusyState = busyState;
      this.headerChangeOrLoadingState = loadingState;
      this.handlerOrDisplayState = displayState;
      this.submitOrFirstState = firstState;
      this.reloadOrSecondState = secondState;
   }
}
