/*
 * Renders one of many small Compose content blocks, chosen by the integer fixed at construction.
 * invoke switches on switchId, casts the two captured objects and its three untyped arguments to
 * the types that block expects, and then emits text, buttons, dialogs, fields or layout nodes
 * through the composer. Most blocks follow the same path: read the change flags, ask the composer
 * whether to execute, then either emit content or skip to the group end. Callbacks handed to child
 * composables are kept in the composer's remembered slot and rebuilt only when their inputs
 * change. Blocks 24 to 28 run in private helpers, and block 7 reports a coroutine failure instead
 * of drawing.
 */
package unnamed;

import android.content.Context;

import cn.brisarel.mobile.core.model.MembershipPlan;
import cn.brisarel.mobile.core.model.MembershipSummary;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance stands for one block; all three fields are final, so the block an instance renders
 * never changes after construction.
 */
public final class ComposeScreenBlock implements ComposableFunction {
    /**
     * The first captured value, whose type depends on switchId (for example ProfileUiState for
     * block 0 and OcrState for the default block). Every block casts it without a check, so
     * pairing the wrong object with a switchId fails with ClassCastException on the first
     * invocation.
     */
    public final Object primaryCapture;

    /**
     * The second captured value: in most blocks a callback (Function1 or Action), elsewhere extra
     * state such as a Locale or a list. Block 21 uses it only as the key it searches for.
     */
    public final Object secondaryCapture;

    /**
     * Picks the block in invoke. Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the OCR review field block.
     */
    public final int switchId;

    /**
     * The parameters are untyped. receiver is the block's scope or argument, composer is the
     * Composer, and changed is normally an Integer of change flags; in block 7 it is a coroutine
     * context instead. Every path that finishes emitting returns Unit.INSTANCE. A null return
     * happens only after a failed lookup in block 21 or an unexpected membership state in block
     * 27.
     */
    @Override // ComposableFunction
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.switchId) {
            case 0:
                ProfileUiState profileUiState = (ProfileUiState) this.primaryCapture;
                Function1 function1 = (Function1) this.secondaryCapture;
                ModifierFactory modifierFactory = (ModifierFactory) receiver;
                Composer composer2 = (Composer) composer;
                int iIntValue = ((Integer) changed).intValue();
                // getClass() throws NullPointerException for a null receiver, so a null scope
                // fails here before any content is emitted; the later blocks use the same check.
                modifierFactory.getClass();
                // The bits worth 6 hold the receiver's change state. When they are zero, the
                // caller gave no answer, so the composer is asked and 4 (changed) or 2 (unchanged)
                // is OR-ed in. Example: flags 16 with an unchanged scope become 18.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer2.changed(modifierFactory) ? 4 : 2;
                }
                // The second argument is false only when the flags masked with 19 equal 18: bit 16
                // set, receiver reported unchanged, and bit 1 clear. Continuing the example, 18 &
                // 19 = 18 gives false, while 19 or 20 give true. Bit 1 is passed on as the first
                // argument.
                if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    Object[] formatArgs = new Object[1];
                    String strFeedbackDescription = profileUiState.feedbackDescription;
                    long textColor = Palette.primaryTextColor;
                    long transparent = mx0.f;
                    long outline = Palette.SUBTLE;
                    // Colours for the description field. The primary text colour fills two slots,
                    // the transparent value two more, and the accent and subtle outline colours
                    // are placed where am4.d takes them; the trailing integer is passed through
                    // unchanged.
                    h67 fieldColors = am4.d(textColor, textColor, transparent, transparent, 0L, Palette.accentColor, outline, outline, 0L, 0L, 0L, composer2, 2147477196);
                    // The field fills the width, keeps a height between 150 and 260, and sends
                    // edits to the captured Function1. It is handed the state's current text on
                    // every pass, so typed text appears only once the callback writes it back into
                    // ProfileUiState.
                    InputFields.outlinedTextField(strFeedbackDescription, function1, CameraComposeUtils.testTag(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth, 150.0f, 260.0f, 0), "profile_feedback_description"), false, null, null, KeyboardConfig.DEFAULT, null, null, null, false, 6, 3, null, fieldColors, composer2, 12583296, 905969664, 3407736);
                    // The counter counts code points, not chars, so a character outside the basic
                    // plane, which takes two chars in a Java String, adds one to the count.
                    formatArgs[0] = strFeedbackDescription.codePointCount(0, strFeedbackDescription.length());
                    String countText = CursorColumns.formattedStringResource(2131691129, formatArgs, composer2);
                    TextResource countModifier = CameraComposeUtils.testTag(RecordMapper.paddingSymmetric(modifierFactory.align(EmptyModifier.INSTANCE, Alignments.bottomEnd), 16.0f, 8.0f), "profile_feedback_count");
                    // The colour check uses the trimmed text, while the counter shows the
                    // untrimmed count. Example: 2001 code points, 5 of them trailing spaces,
                    // display 2001 but trim to 1996, so the counter stays in the secondary colour;
                    // 2001 non-space code points would turn it to the error colour.
                    String string2 = TextKt.trim(strFeedbackDescription).toString();
                    // Over-limit counts are shown in the error color.
                    TextComposables.text(countText, countModifier, string2.codePointCount(0, string2.length()) > 2000 ? Palette.errorColor : Palette.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTypography) composer2.consume(TypographyLocals.localTypography)).labelStyle, composer2, 0, 0, 131064);
                } else {
                    // On the skip path nothing is emitted for this pass, and the composer moves to
                    // the end of the block's group.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function1 function12 = (Function1) this.secondaryCapture;
                HistoryEntry historyEntry = (HistoryEntry) this.primaryCapture;
                Store store = (Store) receiver;
                Composer composer3 = (Composer) composer;
                int iIntValue2 = ((Integer) changed).intValue();
                store.getClass();
                if (composer3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // The delete action depends on the callback and on the entry instance. The
                    // non-short-circuit | makes both change checks run on every pass, even when
                    // the first already reports a change.
                    boolean zChanged = composer3.changed(function12) | composer3.changedInstance(historyEntry);
                    Object objRememberedValue = composer3.rememberedValue();
                    // The action is rebuilt when either input changed, or when the slot still
                    // holds the Empty sentinel on first composition; otherwise the same
                    // LambdaAction instance is handed to the button again.
                    if (zChanged || objRememberedValue == ComposeConstants.Empty) {
                        objRememberedValue = new LambdaAction(15, function12, historyEntry);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    UiComposables.showActionButton((Action) objRememberedValue, CameraComposeUtils.testTag(SizeModifiers.fillMaxWidth, "history_delete_request"), false, null, null, null, null, PolygonUtilsKt.deleteIcon, composer3, 805306416, 508);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Context context = (Context) this.primaryCapture;
                ModifierHolder modifierHolder = (ModifierHolder) this.secondaryCapture;
                Store store2 = (Store) receiver;
                Composer composer4 = (Composer) composer;
                int iIntValue3 = ((Integer) changed).intValue();
                store2.getClass();
                if (composer4.shouldExecute(iIntValue3 & 1, (iIntValue3 & 17) != 16)) {
                    // Only the Context feeds the change check. modifierHolder is captured into the
                    // new ContextLambda when it is built, but a different holder on its own does
                    // not cause a rebuild.
                    boolean zChangedInstance = composer4.changedInstance(context);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChangedInstance || objRememberedValue2 == ComposeConstants.Empty) {
                        objRememberedValue2 = new ContextLambda((Object) context, (Object) modifierHolder, 0);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    // A full-width action button using the open-content icon and the remembered
                    // action; unlike block 1, no test tag is applied here.
                    UiComposables.showActionButton((Action) objRememberedValue2, SizeModifiers.fillMaxWidth, false, null, null, null, null, BottomSheetPanel.openContent, composer4, 805306416, 508);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) this.primaryCapture;
                Action action = (Action) this.secondaryCapture;
                Store store3 = (Store) receiver;
                Composer composer5 = (Composer) composer;
                int iIntValue4 = ((Integer) changed).intValue();
                store3.getClass();
                if (composer5.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    // Label precedence: cloudTasksEnabled wins, then a missing frozenRequestId,
                    // then the frozen case. The button is enabled only with an acknowledged
                    // review, no frozen request or cloud tasks on, no running task and no stored
                    // failure. Example: acknowledged, frozenRequestId set, cloud off gives the
                    // third label and a disabled button. The fifth argument is true while the
                    // review is busy or the task runs.
                    boolean cloudTasksEnabled = legalWorkbenchUiState.cloudTasksEnabled;
                    TaskState taskState = legalWorkbenchUiState.taskState;
                    String frozenRequestId = legalWorkbenchUiState.frozenRequestId;
                    AppButtons.button(CursorColumns.stringResource(cloudTasksEnabled ? 2131690276 : frozenRequestId == null ? 2131690254 : 2131690319, composer5), action, CameraComposeUtils.testTag(SizeModifiers.fillMaxWidth, "legal_freeze"), legalWorkbenchUiState.reviewAcknowledged && (frozenRequestId == null || legalWorkbenchUiState.cloudTasksEnabled) && !taskState.running && taskState.failure == null, legalWorkbenchUiState.reviewBusy || taskState.running, composer5, 384, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Action action2 = (Action) this.primaryCapture;
                TaskState taskState2 = (TaskState) this.secondaryCapture;
                Store store4 = (Store) receiver;
                Composer composer6 = (Composer) composer;
                int iIntValue5 = ((Integer) changed).intValue();
                store4.getClass();
                if (composer6.shouldExecute(iIntValue5 & 1, (iIntValue5 & 17) != 16)) {
                    // The button tagged legal_task_stop_waiting is enabled only while no task is
                    // running. The note below it always uses the disabled colour, whatever the
                    // task state.
                    AppButtons.button(CursorColumns.stringResource(2131690603, composer6), action2, CameraComposeUtils.testTag(SizeModifiers.fillMaxWidth, "legal_task_stop_waiting"), !taskState2.running, false, composer6, 384, 16);
                    TextComposables.text(CursorColumns.stringResource(2131690605, composer6), null, Palette.disabledColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Density density = (Density) this.primaryCapture;
                ComposableContent2 composableContent2 = (ComposableContent2) this.secondaryCapture;
                ModifierFactory modifierFactory2 = (ModifierFactory) receiver;
                Composer composer7 = (Composer) composer;
                int iIntValue6 = ((Integer) changed).intValue();
                modifierFactory2.getClass();
                if (composer7.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    // The captured Density is provided through the local density key, and content
                    // built from composableContent2 is composed under that provision, so that
                    // content reads this density instead of the surrounding one.
                    e93.c(CompositionLocals.localDensity.provides(density), ComposableLambdas.composableLambda(-594475957, new ContentLambda(composableContent2, 1), composer7), composer7, 56);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                AudioPermissionState audioPermissionState = (AudioPermissionState) this.primaryCapture;
                Action action3 = (Action) this.secondaryCapture;
                Store store5 = (Store) receiver;
                Composer composer8 = (Composer) composer;
                int iIntValue7 = ((Integer) changed).intValue();
                store5.getClass();
                if (composer8.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    // Title and message come from fixed resources. The settings label and the
                    // settings action are both present only when showSettings is true, so the
                    // dialog gets either both or neither.
                    String stringResource = CursorColumns.stringResource(2131689509, composer8);
                    String stringResource2 = CursorColumns.stringResource(2131689544, composer8);
                    String settingsLabel;
                    if (audioPermissionState.showSettings) {
                        // Only this branch reads the settings label, through stringInGroup, which
                        // receives its own group key.
                        settingsLabel = GroupedStrings.stringInGroup(composer8, -374260850, 2131689555, composer8, false);
                    } else {
                        // When there is no settings button, an empty replaceable group with a
                        // different key stands in its place, so the composer sees a distinct group
                        // for each branch.
                        composer8.startReplaceableGroup(1282869665);
                        composer8.endGroup(false);
                        settingsLabel = null;
                    }
                    Action settingsAction = audioPermissionState.showSettings ? action3 : null;
                    // The audio_open_settings tag is passed in both cases, also when the settings
                    // label and action are null.
                    DialogsKt.alertDialog(stringResource, stringResource2, null, ButtonTone.Neutral, settingsLabel, "audio_open_settings", settingsAction, composer8, 199680, 4);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Function1 function13 = (Function1) this.secondaryCapture;
                Throwable th = (Throwable) receiver;
                // Block 7 draws nothing. receiver is the Throwable, and the third argument is cast
                // to CoroutineCtx instead of being read as flags; the report receives the
                // callback, the primary capture and that context.
                CoroutineErrors.reportFailure(function13, this.primaryCapture, (CoroutineCtx) changed);
                return Unit.INSTANCE;
            case 8:
                Function1 function14 = (Function1) this.secondaryCapture;
                ModelState modelState = (ModelState) this.primaryCapture;
                ModifierFactory modifierFactory3 = (ModifierFactory) receiver;
                Composer composer9 = (Composer) composer;
                int iIntValue8 = ((Integer) changed).intValue();
                // Unlike the other scope blocks, this one makes no getClass check on the receiver
                // and does not merge the receiver's change bits before deciding whether to run.
                if (composer9.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    Object objRememberedValue3 = composer9.rememberedValue();
                    // A single Collector is created on first composition and then kept in the
                    // remembered slot for all later passes of this block.
                    if (objRememberedValue3 == ComposeConstants.Empty) {
                        objRememberedValue3 = new Collector();
                        composer9.updateRememberedValue(objRememberedValue3);
                    }
                    Collector collector = (Collector) objRememberedValue3;
                    // Clearing first means each pass renders only what the captured Function1 adds
                    // on this pass. Without it, items added on earlier passes would pile up in the
                    // reused Collector.
                    collector.items.clear();
                    function14.invoke(collector);
                    // Rendering happens after the builder has filled the items, and modelState is
                    // passed along with the composer.
                    collector.render(modelState, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                DictionaryErrorState dictionaryErrorState = (DictionaryErrorState) this.primaryCapture;
                Action action4 = (Action) this.secondaryCapture;
                Store store6 = (Store) receiver;
                Composer composer10 = (Composer) composer;
                int iIntValue9 = ((Integer) changed).intValue();
                store6.getClass();
                if (composer10.shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    // The captured state is cast to DictionaryError to read its code, and the
                    // message comes from LearningScreens.errorText. The retry button uses the
                    // captured action and the error tone.
                    DialogsKt.alertDialog(CursorColumns.stringResource(2131689813, composer10), LearningScreens.errorText(((DictionaryError) dictionaryErrorState).code, composer10), null, ButtonTone.Error, CursorColumns.stringResource(2131689849, composer10), "dictionary_detail_retry", action4, composer10, 199680, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                DictionaryDetail dictionaryDetail = (DictionaryDetail) this.primaryCapture;
                Function1 function15 = (Function1) this.secondaryCapture;
                Store store7 = (Store) receiver;
                Composer composer11 = (Composer) composer;
                int iIntValue10 = ((Integer) changed).intValue();
                store7.getClass();
                if (composer11.shouldExecute(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    // Delegates the whole body to showDetail with the captured detail and
                    // callback; this block adds nothing else.
                    LearningScreens.showDetail(dictionaryDetail, function15, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Action action5 = (Action) this.primaryCapture;
                ArrayList arrayList = (ArrayList) this.secondaryCapture;
                Store store8 = (Store) receiver;
                Composer composer12 = (Composer) composer;
                int iIntValue11 = ((Integer) changed).intValue();
                store8.getClass();
                if (composer12.shouldExecute(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    // Start recognition is enabled only when the captured list has at least one
                    // element, so an empty list leaves it disabled.
                    AppButtons.button(CursorColumns.stringResource(2131690970, composer12), action5, CameraComposeUtils.testTag(EmptyModifier.INSTANCE, "organizer_start_recognition"), !arrayList.isEmpty(), false, composer12, 384, 16);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                DetailState historyErrorState = (DetailState) this.primaryCapture;
                Action action6 = (Action) this.secondaryCapture;
                Store store9 = (Store) receiver;
                Composer composer13 = (Composer) composer;
                int iIntValue12 = ((Integer) changed).intValue();
                store9.getClass();
                if (composer13.shouldExecute(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    // The same retry dialog shape as block 9, but the state is cast to
                    // DetailFailed and the message comes from ErrorMessages.messageFor with its
                    // code.
                    DialogsKt.alertDialog(CursorColumns.stringResource(2131689941, composer13), ErrorMessages.messageFor(((DetailFailed) historyErrorState).code, composer13), null, ButtonTone.Error, CursorColumns.stringResource(2131689985, composer13), "history_detail_retry", action6, composer13, 199680, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                ReferenceInfo referenceInfo = (ReferenceInfo) this.primaryCapture;
                Function1 function16 = (Function1) this.secondaryCapture;
                ModifierFactory modifierFactory4 = (ModifierFactory) receiver;
                Composer composer14 = (Composer) composer;
                int iIntValue13 = ((Integer) changed).intValue();
                modifierFactory4.getClass();
                if (composer14.shouldExecute(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    // The msgId, msgStr and comment sections are each drawn only when the string
                    // is non-null and not blank; a value of three spaces counts as absent. Each
                    // drawn section shows a label in the secondary colour, then the value.
                    String msgId = referenceInfo.msgId;
                    // The empty modifier is the base for every padding in this block.
                    Modifier companion = EmptyModifier.INSTANCE;
                    if (msgId != null && !TextKt.isBlank(msgId)) {
                        composer14.startReplaceableGroup(1623978517);
                        TextComposables.text(CursorColumns.stringResource(2131690012, composer14), null, Palette.secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262138);
                        // Value texts use padding 6 and section labels use 10 in the same padding
                        // slot, so sections are spaced further apart than a label is from its
                        // value.
                        TextComposables.text(referenceInfo.msgId, RecordMapper.padding(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 48, 0, 262140);
                        composer14.endGroup(false);
                    } else {
                        // The empty group with its own key stands in for the skipped msgId
                        // section, so each branch has a distinct group.
                        composer14.startReplaceableGroup(1624164951);
                        composer14.endGroup(false);
                    }
                    String msgStr = referenceInfo.msgStr;
                    if (msgStr != null && !TextKt.isBlank(msgStr)) {
                        composer14.startReplaceableGroup(1624224781);
                        String msgStrLabel = CursorColumns.stringResource(2131689926, composer14);
                        long labelColor = Palette.secondaryColor;
                        TextComposables.text(msgStrLabel, RecordMapper.padding(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 48, 0, 262136);
                        TextComposables.text(referenceInfo.msgStr, RecordMapper.padding(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 48, 0, 262140);
                        composer14.endGroup(false);
                    } else {
                        composer14.startReplaceableGroup(1624449655);
                        composer14.endGroup(false);
                    }
                    String comment = referenceInfo.comment;
                    // A blank comment is first turned into null, so the single null check below
                    // decides between the two branches.
                    if (comment == null || TextKt.isBlank(comment)) {
                        comment = null;
                    }
                    if (comment == null) {
                        // The two branch keys differ by one, which still gives the empty and
                        // filled comment sections distinct groups.
                        composer14.startReplaceableGroup(1624517389);
                        composer14.endGroup(false);
                    } else {
                        composer14.startReplaceableGroup(1624517390);
                        String commentLabel = CursorColumns.stringResource(2131689922, composer14);
                        long commentLabelColor = Palette.secondaryColor;
                        TextComposables.text(commentLabel, RecordMapper.padding(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), commentLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 48, 0, 262136);
                        TextComposables.text(comment, RecordMapper.padding(companion, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 48, 0, 262140);
                        composer14.endGroup(false);
                    }
                    // The chevron action button shows only when displayText() is non-blank. Its
                    // action uses changed (equality) on referenceInfo, not changedInstance, so an
                    // equal but new object keeps the cached action.
                    if (!TextKt.isBlank(referenceInfo.displayText())) {
                        composer14.startReplaceableGroup(1624795243);
                        boolean zChanged = composer14.changed(function16) | composer14.changed(referenceInfo);
                        Object objRememberedValue4 = composer14.rememberedValue();
                        if (zChanged || objRememberedValue4 == ComposeConstants.Empty) {
                            objRememberedValue4 = new LambdaAction(17, function16, referenceInfo);
                            composer14.updateRememberedValue(objRememberedValue4);
                        }
                        UiComposables.showActionButton((Action) objRememberedValue4, RecordMapper.padding(companion, 0.0f, 12.0f, 0.0f, 0.0f, 13), false, null, null, null, null, PolygonUtilsKt.chevronIcon, composer14, 805306416, 508);
                        composer14.endGroup(false);
                    } else {
                        composer14.startReplaceableGroup(1625022039);
                        composer14.endGroup(false);
                    }
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                TranslationPlaybackController translationPlaybackController = (TranslationPlaybackController) this.primaryCapture;
                MutableState mutableState = (MutableState) this.secondaryCapture;
                HistoryDetail historyEntry2 = (HistoryDetail) receiver;
                Composer composer15 = (Composer) composer;
                int iIntValue14 = ((Integer) changed).intValue();
                historyEntry2.getClass();
                // A movable group whose key combines the current query and the item id lets the
                // composer match this card's content to the same item from pass to pass, even when
                // its position in the list changes.
                composer15.startMovableGroup(638462856, composer15.changedValue(((HistoryUiState) mutableState.getValue()).query, historyEntry2.getItem().getId()));
                // The receiver's flag bits (mask 14) are forwarded with the constant 64 OR-ed in;
                // no shouldExecute check is made in this block.
                AppUtils.HistorySpeechCard(historyEntry2, translationPlaybackController, (sj2) composer15, (iIntValue14 & 14) | 64);
                composer15.endGroup(false);
                return Unit.INSTANCE;
            case 15:
                SessionState sessionState = (SessionState) this.primaryCapture;
                Action action7 = (Action) this.secondaryCapture;
                Store store10 = (Store) receiver;
                Composer composer16 = (Composer) composer;
                int iIntValue15 = ((Integer) changed).intValue();
                store10.getClass();
                if (composer16.shouldExecute(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    // A SignIn session shows the login label and login tag; every other session
                    // state gets the cleanup retry label and tag.
                    SessionState signIn = SessionState.SignIn;
                    AppButtons.button(CursorColumns.stringResource(sessionState == signIn ? 2131690120 : 2131690159, composer16), action7, CameraComposeUtils.testTag(EmptyModifier.INSTANCE, sessionState == signIn ? "image_entry_login" : "image_entry_cleanup_retry"), false, false, composer16, 0, 24);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                Function1 function17 = (Function1) this.secondaryCapture;
                ImageTranslationConsent imageTranslationConsent = (ImageTranslationConsent) this.primaryCapture;
                Store store11 = (Store) receiver;
                Composer composer17 = (Composer) composer;
                int iIntValue16 = ((Integer) changed).intValue();
                store11.getClass();
                if (composer17.shouldExecute(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    String stringResource3 = CursorColumns.stringResource(2131689791, composer17);
                    // The accept action is a TaskDispatcher2 bound to the callback and the consent
                    // object. It is rebuilt when either input changes by equality or on first
                    // composition.
                    boolean zChanged2 = composer17.changed(function17) | composer17.changed(imageTranslationConsent);
                    Object objRememberedValue5 = composer17.rememberedValue();
                    if (zChanged2 || objRememberedValue5 == ComposeConstants.Empty) {
                        objRememberedValue5 = new TaskDispatcher2(3, function17, imageTranslationConsent);
                        composer17.updateRememberedValue(objRememberedValue5);
                    }
                    AppButtons.button(stringResource3, (Action) objRememberedValue5, CameraComposeUtils.testTag(EmptyModifier.INSTANCE, "image_consent_accept"), false, false, composer17, 384, 24);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                IconSpec iconSpec = (IconSpec) this.primaryCapture;
                Router router = (Router) this.secondaryCapture;
                Transformer transformer = (Transformer) receiver;
                Composer composer18 = (Composer) composer;
                int iIntValue17 = ((Integer) changed).intValue();
                transformer.getClass();
                if (composer18.shouldExecute(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    // The icon action wraps the router and is rebuilt only when a different router
                    // instance is captured.
                    boolean zChanged3 = composer18.changedInstance(router);
                    Object objRememberedValue6 = composer18.rememberedValue();
                    if (zChanged3 || objRememberedValue6 == ComposeConstants.Empty) {
                        objRememberedValue6 = new RouterAction(router, 17);
                        composer18.updateRememberedValue(objRememberedValue6);
                    }
                    Logger2.iconButton(iconSpec, (Action) objRememberedValue6, null, composer18, 8, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                CacheEntry ocrSessionController = (CacheEntry) this.primaryCapture;
                SettingsViewModel offlineSource = (SettingsViewModel) this.secondaryCapture;
                Action action8 = (Action) receiver;
                Composer composer19 = (Composer) composer;
                int iIntValue18 = ((Integer) changed).intValue();
                action8.getClass();
                // This uses the same flag merge as block 0, but the receiver is an Action, so it
                // is checked with changedInstance instead of changed.
                if ((iIntValue18 & 6) == 0) {
                    iIntValue18 |= composer19.changedInstance(action8) ? 4 : 2;
                }
                if (composer19.shouldExecute(iIntValue18 & 1, (iIntValue18 & 19) != 18)) {
                    // The panel's content lambda captures the controller, the offline source and
                    // the receiver action, so the panel content reads all three when it runs.
                    DialogsKt.panel(CameraComposeUtils.testTag(EmptyModifier.INSTANCE, "page_surface_offline_ocr"), ComposableLambdas.composableLambda(-1917537346, new ComposeScreenLambda(ocrSessionController, offlineSource, action8, 14), composer19), composer19, 54, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                DictionarySearchState dictionarySearchState = (DictionarySearchState) this.primaryCapture;
                Function1 function18 = (Function1) this.secondaryCapture;
                Store store12 = (Store) receiver;
                Composer composer20 = (Composer) composer;
                int iIntValue19 = ((Integer) changed).intValue();
                store12.getClass();
                if (composer20.shouldExecute(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    String query = dictionarySearchState.query;
                    String searchHint = CursorColumns.stringResource(2131689847, composer20);
                    Modifier searchModifier = EmptyModifier.INSTANCE;
                    // The search field shows the state's query, sends edits to the captured
                    // callback, and uses a hint from a fixed resource.
                    FormControls.searchField(query, function18, searchHint, CameraComposeUtils.testTag(searchModifier, "dictionary_search_input"), 0, composer20, 3072);
                    String currentQuery = dictionarySearchState.query;
                    // The length warning counts code points: a 201-code-point query shows the
                    // error caption under the field, and exactly 200 does not. The count comes
                    // from the query in state, so the warning follows the last stored value.
                    if (currentQuery.codePointCount(0, currentQuery.length()) > 200) {
                        composer20.startReplaceableGroup(1687358393);
                        String tooLongText = CursorColumns.stringResource(2131689848, composer20);
                        long errorColor = Palette.errorColor;
                        TextStyleSpec captionStyle = TextStyles.captionStyle;
                        TextComposables.text(tooLongText, RecordMapper.padding(searchModifier, 0.0f, 6.0f, 0.0f, 0.0f, 13), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer20, 48, 0, 131064);
                        composer20.endGroup(false);
                    } else {
                        composer20.startReplaceableGroup(1687608687);
                        composer20.endGroup(false);
                    }
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                DictionaryFailure dictionaryFailure = (DictionaryFailure) this.primaryCapture;
                Action action9 = (Action) this.secondaryCapture;
                Store store13 = (Store) receiver;
                Composer composer21 = (Composer) composer;
                int iIntValue20 = ((Integer) changed).intValue();
                store13.getClass();
                if (composer21.shouldExecute(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    // The same dialog as block 9, but the failure is cast to DictionaryErrorCode
                    // and the retry tag differs.
                    DialogsKt.alertDialog(CursorColumns.stringResource(2131689850, composer21), LearningScreens.errorText(((DictionaryErrorCode) dictionaryFailure).code, composer21), null, ButtonTone.Error, CursorColumns.stringResource(2131689849, composer21), "dictionary_retry", action9, composer21, 199680, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                ArrayList arrayList2 = (ArrayList) this.primaryCapture;
                mq3 itemScope = (mq3) receiver;
                Composer composer22 = (Composer) composer;
                int iIntValue21 = ((Integer) changed).intValue();
                itemScope.getClass();
                if ((iIntValue21 & 6) == 0) {
                    iIntValue21 |= composer22.changed(itemScope) ? 4 : 2;
                }
                if (composer22.shouldExecute(iIntValue21 & 1, (iIntValue21 & 19) != 18)) {
                    // Label of the entry whose key matches the current selection.
                    Iterator iterator = arrayList2.iterator();
                    Extra extra;
                    // A linear scan in list order: the first Extra whose first equals the
                    // secondary capture (null matches null) provides the label. When none matches,
                    // failWith is called with the message and the block returns null.
                    do {
                        if (!iterator.hasNext()) {
                            ErrorUtils.failWith("Collection contains no element matching the predicate.");
                            return null;
                        }
                        extra = (Extra) iterator.next();
                    } while (!Equality.equalsNullSafe(extra.first, this.secondaryCapture));
                    // The label takes the remaining row width with weight 1 and fill true, and a
                    // fixed one-character indicator follows it at its natural size.
                    TextComposables.text((String) extra.second, itemScope.weight(EmptyModifier.INSTANCE, 1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262140);
                    TextComposables.text("\u2304", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LegalWorkbenchUiState legalWorkbenchUiState2 = (LegalWorkbenchUiState) this.primaryCapture;
                Function1 function19 = (Function1) this.secondaryCapture;
                Store store14 = (Store) receiver;
                Composer composer23 = (Composer) composer;
                int iIntValue22 = ((Integer) changed).intValue();
                store14.getClass();
                if (composer23.shouldExecute(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    // v17.a receives the small spacing, the card colour, the surface colour read
                    // from the local palette, and a content lambda that captures the workbench
                    // state and the callback.
                    v17.a(null, Dimens.SmallSpacing, Palette.cardColor, ((ColorPalette) composer23.consume(ColorPalettes.local)).surfaceColor, 0.0f, 0.0f, null, ComposableLambdas.composableLambda(-460802473, new ComposeLambdaAdapter(4, legalWorkbenchUiState2, function19), composer23), composer23, 12582912, 113);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                TaskState taskState3 = (TaskState) this.primaryCapture;
                ModifierHolder modifierHolder2 = (ModifierHolder) this.secondaryCapture;
                Store store15 = (Store) receiver;
                Composer composer24 = (Composer) composer;
                int iIntValue23 = ((Integer) changed).intValue();
                store15.getClass();
                if (composer24.shouldExecute(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    // The clear card has a minimum height of 48 and is enabled only while no task
                    // is running.
                    TextResource textResourceWithTestTag = CameraComposeUtils.testTag(SizeModifiers.heightIn(EmptyModifier.INSTANCE, 48.0f, 0.0f, 2), "legal_task_clear_open");
                    boolean z3 = !taskState3.running;
                    boolean zChanged4 = composer24.changed(modifierHolder2);
                    Object objRememberedValue7 = composer24.rememberedValue();
                    if (zChanged4 || objRememberedValue7 == ComposeConstants.Empty) {
                        // The ProvidedAction wraps modifierHolder and is rebuilt when the holder
                        // changes by equality or on first composition.
                        objRememberedValue7 = new ProvidedAction((Object) modifierHolder2, 6);
                        composer24.updateRememberedValue(objRememberedValue7);
                    }
                    UiComposables.showTextCard((Action) objRememberedValue7, textResourceWithTestTag, z3, null, null, null, LegalTaskTexts.CLEAR_CONFIRM_CONTENT, composer24, 805306416, 504);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                // Blocks 24 to 28 run in private helpers. Each takes the same three arguments, and
                // its return value is passed straight back.
                return renderActionButton(receiver, composer, changed);
            case 25:
                return renderSyncStatus(receiver, composer, changed);
            case 26:
                return renderSubtitle(receiver, composer, changed);
            case 27:
                return renderMembershipSection(receiver, composer, changed);
            case 28:
                return renderRetryBanner(receiver, composer, changed);
            default:
                // Every switchId not matched above, including negatives and values over 28, ends
                // up in this OCR review field block.
                OcrState ocrState = (OcrState) this.primaryCapture;
                Function1 onTextChange = (Function1) this.secondaryCapture;
                Store store16 = (Store) receiver;
                Composer composer25 = (Composer) composer;
                int iIntValue24 = ((Integer) changed).intValue();
                store16.getClass();
                if (composer25.shouldExecute(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
                    String strText = ocrState.text;
                    String strStringResource = CursorColumns.stringResource(2131690973, composer25);
                    boolean enabled = ocrState.enabled;
                    String label = ocrState.label;
                    // Whether a label exists is passed to the field as its own flag, separate from
                    // the supporting text chosen below.
                    boolean z4 = label != null;
                    int groupKey;
                    int supportingTextRes;
                    // Supporting text precedence: a non-null label first, then reviewable, then
                    // the fallback. Example: label null and reviewable true pick the second
                    // resource; label null and not reviewable pick the third. Each choice has its
                    // own group key.
                    if (label != null) {
                        groupKey = 1395635951;
                        supportingTextRes = 2131690927;
                    } else if (ocrState.reviewable) {
                        groupKey = 1395638741;
                        supportingTextRes = 2131690956;
                    } else {
                        groupKey = 1395641372;
                        supportingTextRes = 2131690958;
                    }
                    String supportingText = GroupedStrings.stringInGroup(composer25, groupKey, supportingTextRes, composer25, false);
                    // The test tag ends with the state's id, so several review fields on one
                    // screen get different tags.
                    NodeUtils.reviewField(strText, onTextChange, strStringResource, CameraComposeUtils.testTag(EmptyModifier.INSTANCE, "ocr_review_text_" + ocrState.id), enabled, false, 7, z4, supportingText, null, null, null, null, null, composer25, 1572864, 0, 15904);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload takes the callback first and stores it in secondaryCapture, with obj in
     * primaryCapture. That is the same slot layout as the other constructor, so blocks that read a
     * Function1 from secondaryCapture work with either one.
     */
    public ComposeScreenBlock(Function1 function1, Object obj, int i) {
        this.switchId = i;
        this.secondaryCapture = function1;
        this.primaryCapture = obj;
    }

    /**
     * The general constructor stores both captures in the order given; the block that later reads
     * them decides their types.
     */
    public ComposeScreenBlock(int i, Object obj, Object obj2) {
        this.switchId = i;
        this.primaryCapture = obj;
        this.secondaryCapture = obj2;
    }

    /**
     * Block 24 shows the reference title, then its source label, then a text card. The card's
     * click action is a cached TaskDispatcher2 over the callback and the reference, and its
     * content is a lambda bound to the reference.
     */
    private final Object renderActionButton(Object receiver, Object composer, Object changed) {
        LegalOfficialReference legalOfficialReference = (LegalOfficialReference) this.primaryCapture;
        Function1 function1 = (Function1) this.secondaryCapture;
        ModifierFactory modifierFactory = (ModifierFactory) receiver;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) changed).intValue();
        modifierFactory.getClass();
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            TextComposables.text(legalOfficialReference.title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            RecordMapper.label(legalOfficialReference.sourceLabel, null, false, composer2, 0, 6);
            boolean zChanged = composer2.changed(function1) | composer2.changedInstance(legalOfficialReference);
            Object objRememberedValue = composer2.rememberedValue();
            if (zChanged || objRememberedValue == ComposeConstants.Empty) {
                objRememberedValue = new TaskDispatcher2(24, function1, legalOfficialReference);
                composer2.updateRememberedValue(objRememberedValue);
            }
            UiComposables.showTextCard((Action) objRememberedValue, null, false, null, null, null, ComposableLambdas.composableLambda(266499677, new LearningLambda(1, legalOfficialReference), composer2), composer2, 805306368, 510);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 25 picks the label by comparing revisions. A null savedRevision or one that differs
     * from the draft's gives the first resource. Example: saved 7 and draft 8 give the first;
     * saved 8 and draft 8 give the second.
     */
    private final Object renderSyncStatus(Object receiver, Object composer, Object changed) {
        LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) this.primaryCapture;
        LegalDraft legalDraft = (LegalDraft) this.secondaryCapture;
        Store store = (Store) receiver;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) changed).intValue();
        store.getClass();
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            Long savedRevision = legalWorkbenchUiState.savedRevision;
            long revision = legalDraft.revision;
            RecordMapper.label(CursorColumns.stringResource(savedRevision == null || savedRevision.longValue() != revision ? 2131690326 : 2131690321, composer2), null, false, composer2, 0, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 26 joins the offending reference label and the validation error text with a fixed
     * separator, and passes true as the label's third argument.
     */
    private final Object renderSubtitle(Object receiver, Object composer, Object changed) {
        LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) this.primaryCapture;
        ValidationError validationError = (ValidationError) this.secondaryCapture;
        Store store = (Store) receiver;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) changed).intValue();
        store.getClass();
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            RecordMapper.label(CollectionUtils.joinToString(Sets.arrayToList(new String[]{legalWorkbenchUiState.offendingReferenceLabel, ValidationTexts.errorText(validationError, composer2)}), " \u00b7 ", null, null, null, 62), null, true, composer2, 384, 2);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 27 builds a row with a profile icon and a weighted column of membership texts,
     * creating or reusing layout nodes by hand. The column content depends on whether the state is
     * loading, unavailable or loaded.
     */
    private final Object renderMembershipSection(Object receiver, Object composer, Object changed) {
        int membershipPlanLabelRes;
        MembershipCardState membershipState = (MembershipCardState) this.primaryCapture;
        Locale locale = (Locale) this.secondaryCapture;
        ModifierFactory modifierFactory = (ModifierFactory) receiver;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) changed).intValue();
        modifierFactory.getClass();
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            // Row node: profile icon followed by the membership column.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new Check(7)), Alignments.centerVertically, composer2, 54);
            // The key hash, the locals and the modifier are read before the node starts, and the
            // setters below apply them to it.
            int rowKeyHash = Long.hashCode(composer2.compoundKeyHash);
            LocalsMap rowLocals = composer2.currentCompositionLocalMap();
            Modifier emptyModifier = EmptyModifier.INSTANCE;
            TextResource rowModifier = Logger2.materialize(composer2, emptyModifier);
            UiNode.COMPANION.getClass();
            composer2.startReusableNode();
            // inserting tells whether this pass creates a new node or reuses the existing one. In
            // both cases the setters below then run against the current node.
            boolean inserting = composer2.inserting;
            NodeFactory nodeFactory = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            // Measure policy, locals and key hash are set, then finishKeyHash runs, and then the
            // modifier is set; the column below repeats this order through updateKeyHash.
            NodeUpdates.set(setMeasurePolicy, composer2, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(setLocals, composer2, rowLocals);
            Integer rowKeyHashValue = rowKeyHash;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            NodeUpdates.set(setKeyHash, composer2, rowKeyHashValue);
            NodeUpdates.finishKeyHash(composer2);
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(setModifier, composer2, rowModifier);
            // The icon is 26 in size and tinted with the accent colour.
            TextResource iconModifier = SizeModifiers.size(emptyModifier, 26.0f);
            long iconTint = Palette.accentColor;
            ExecutionRunner.render(AppIcon.Profile, null, iconModifier, iconTint, composer2, 438, 0);
            // Column node holding the membership texts.
            WeightModifier weightModifier = new WeightModifier(1.0f, true);
            // The column spaces its children 5 apart, aligns them to the start, and takes the
            // row's remaining width through weight 1 with fill true.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(5.0f, true, new Check(7)), Alignments.start, composer2, 6);
            int columnKeyHash = Long.hashCode(composer2.compoundKeyHash);
            LocalsMap columnLocals = composer2.currentCompositionLocalMap();
            TextResource columnModifier = Logger2.materialize(composer2, weightModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeUpdates.set(setMeasurePolicy, composer2, columnPolicy);
            NodeUpdates.set(setLocals, composer2, columnLocals);
            Builders.updateKeyHash(columnKeyHash, composer2, setKeyHash, composer2);
            NodeUpdates.set(setModifier, composer2, columnModifier);
            MembershipTexts.body(CursorColumns.stringResource(2131690739, composer2), null, composer2, 0, 2);
            // The loading and unavailable states are singletons compared with equalsNullSafe.
            // Anything else must be MembershipLoaded.
            if (Equality.equalsNullSafe(membershipState, MembershipLoading.INSTANCE)) {
                composer2.startReplaceableGroup(2029540942);
                TextComposables.text(CursorColumns.stringResource(2131690740, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                composer2.endGroup(false);
            } else if (Equality.equalsNullSafe(membershipState, MembershipUnavailable.INSTANCE)) {
                composer2.startReplaceableGroup(2029544914);
                TextComposables.text(CursorColumns.stringResource(2131690745, composer2), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                composer2.endGroup(false);
            } else {
                // A state of any other type opens and closes an empty group, calls
                // Failures.unreachable, and returns null.
                if (!(membershipState instanceof MembershipLoaded)) {
                    composer2.startReplaceableGroup(2029539800);
                    composer2.endGroup(false);
                    Failures.unreachable();
                    return null;
                }
                composer2.startReplaceableGroup(-1508466754);
                MembershipLoaded membershipLoaded = (MembershipLoaded) membershipState;
                MembershipSummary summary = membershipLoaded.summary;
                MembershipPlan plan;
                // When the summary or its plan is null, the plan label falls back to a fixed
                // resource.
                if (summary != null && (plan = summary.getPlan()) != null) {
                    membershipPlanLabelRes = MembershipTexts.planLabelRes(plan);
                } else {
                    membershipPlanLabelRes = 2131690757;
                }
                TextComposables.text(CursorColumns.stringResource(membershipPlanLabelRes, composer2), null, 0L, 0L, FontWeights.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 1572864, 0, 262078);
                if (summary == null) {
                    composer2.startReplaceableGroup(-1508272819);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-1508272818);
                    Object[] formatArgs = new Object[1];
                    // The expiry Instant is formatted as a medium localized date in the captured
                    // locale. withZone is needed because an Instant has no zone of its own; with
                    // the system default zone, the date shown can change with the device time
                    // zone.
                    formatArgs[0] = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale)
                            .withZone(ZoneId.systemDefault()).format(summary.getExpiresAt());
                    MembershipTexts.body(CursorColumns.formattedStringResource(2131690752, formatArgs, composer2), null, composer2, 0, 2);
                    // Extra notice unless the membership is active and not yet expired.
                    if (Equality.equalsNullSafe(summary.getStatus(), "active") && summary.getExpiresAt().isAfter(Instant.now())) {
                        composer2.startReplaceableGroup(2073206524);
                        composer2.endGroup(false);
                    } else {
                        // Example: status "active" with expiresAt yesterday, a status other than
                        // "active", or a null status all land here and add the notice.
                        composer2.startReplaceableGroup(2073090243);
                        MembershipTexts.body(CursorColumns.stringResource(2131690755, composer2), null, composer2, 0, 2);
                        composer2.endGroup(false);
                    }
                    // This closes the summary group opened with the key ending in 818.
                    composer2.endGroup(false);
                }
                // The extra notice depends only on hasNotice, so it can appear even when the
                // summary is null.
                if (membershipLoaded.hasNotice) {
                    composer2.startReplaceableGroup(2029575379);
                    MembershipTexts.body(CursorColumns.stringResource(2131690744, composer2), null, composer2, 0, 2);
                } else {
                    composer2.startReplaceableGroup(-1507609263);
                }
                // This closes whichever notice group was opened just above, and the next call
                // closes the loaded-state group.
                composer2.endGroup(false);
                composer2.endGroup(false);
            }
            // These two calls close the column node and then the row node, in the reverse of the
            // order they were opened.
            composer2.endGroup(true);
            composer2.endGroup(true);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Block 28 renders a lazy column whose item content is built by a MultiActionContinuation over
     * the retry state and the callback.
     */
    private final Object renderRetryBanner(Object receiver, Object composer, Object changed) {
        NotificationScreenState retryState = (NotificationScreenState) this.primaryCapture;
        Function1 function1 = (Function1) this.secondaryCapture;
        Store store = (Store) receiver;
        Composer composer2 = (Composer) composer;
        int iIntValue = ((Integer) changed).intValue();
        store.getClass();
        if (composer2.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
            // A spaced arrangement of 8 is passed as the list's arrangement argument.
            SpacedArrangement borderSpec = new SpacedArrangement(8.0f, true, new Check(7));
            boolean zChangedInstance = composer2.changedInstance(retryState) | composer2.changed(function1);
            Object objRememberedValue = composer2.rememberedValue();
            // The content builder is rebuilt when a different state instance or a changed callback
            // arrives, or on first composition, so the list always builds its items from the
            // current pair.
            if (zChangedInstance || objRememberedValue == ComposeConstants.Empty) {
                objRememberedValue = new MultiActionContinuation(25, retryState, function1);
                composer2.updateRememberedValue(objRememberedValue);
            }
            ListLayouts.lazyColumn(null, null, null, borderSpec, null, null, false, null, (Function1) objRememberedValue, composer2, 24576);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
