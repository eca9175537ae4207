/*
 * Bundles the captured arguments of one screen fragment into a two-argument function object, where
 * variant picks which of twenty-three switch branches runs on invoke. Most branches treat the
 * arguments as a composer and an Integer of changed flags. They either emit UI themselves,
 * remembering callbacks keyed on their inputs, or forward the captured values to a screen
 * function. Branch 11 instead moves one point in a stored float array by a drag offset, and branch
 * 12 re-encrypts the frames of a partial audio file into a stream. TogglePanel supplies the two
 * quick-login composables used by branches 4 and 5.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.SecretKey;

// Holds four captured values; the variant selects which content is produced from them.
public final class ScreenContentLambda2 implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 to 21 each have a case and any other value runs the default
     * branch. The density constructor fixes it at 16 and the language-tag constructor at 1; the
     * others take it from an int argument.
     */
    public final int variant;
    /**
     * Its type depends on variant: an Action in many branches, but a Counter in branch 11,
     * AssetPaths in branch 12, a ScaffoldContent in branch 8 and a String in branch 20.
     */
    public final Object callback;
    /**
     * These three slots are read in invoke as obj8, obj7 and obj6 and cast per branch. A value of
     * the wrong type for the chosen variant therefore fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds branch 16: the UI state goes to first and the density to second, matching that
     * branch's casts of obj8 and obj7; the holder becomes third.
     */
    public ScreenContentLambda2(ScreenDensity density, LegalWorkbenchUiState legalWorkbenchUiState, Action action, ModifierHolder modifierHolder) {
        this.variant = 16;
        this.second = density;
        this.first = legalWorkbenchUiState;
        this.callback = action;
        this.third = modifierHolder;
    }

    /**
     * Variant comes from the second int, and the action and three objects fill callback, first,
     * second and third in that order.
     */
    public ScreenContentLambda2(int i, int i2, Action action, Object obj, Object obj2, Object obj3) {
        this.variant = i2;
        this.callback = action;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds branch 1: language tag, list and item function become first, second and third, the
     * values branch 1 keys its remembered list lambda on.
     */
    public ScreenContentLambda2(LanguageTag languageTag, Action action, List list, kotlin.jvm.functions.Function1 function1) {
        this.variant = 1;
        this.first = languageTag;
        this.callback = action;
        this.second = list;
        this.third = function1;
    }

    /**
     * The two accessibility action types fill second and third, the object fills first, and
     * variant is the last int.
     */
    public ScreenContentLambda2(Object obj, Action action, AccessibilityActionType accessibilityActionType, AccessibilityActionType accessibilityActionType2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.callback = action;
        this.second = accessibilityActionType;
        this.third = accessibilityActionType2;
    }

    /**
     * The fourth object lands in third rather than callback, and variant is again the last int.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Action action, Object accessibilityActionType, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
        this.callback = action;
        this.third = accessibilityActionType;
    }

    /**
     * Here the fourth object, not the first, becomes callback, and variant is the trailing int.
     */
    public ScreenContentLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = obj4;
    }

    /**
     * The two strings fill first and second, matching branches 20, 21 and default, which read obj8
     * and obj7 as strings; variant is the last int.
     */
    public ScreenContentLambda2(String str, String str2, Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = str;
        this.second = str2;
        this.third = obj;
        this.callback = obj2;
    }

    /**
     * Runs the branch chosen by variant with the two call arguments and returns the shared unit
     * result; branch 19 replaces it with null when its transaction is missing. Any throwable,
     * checked ones included, leaves through rethrow unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            int i = this.variant;
            // Values used by several branches are fetched once before the switch. They are the
            // node constructor for emitted layout nodes, the empty modifier, the token marking an
            // empty remembered slot, and the unit result.
            NodeConstructor nodeConstructor = rp3.V0;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            EmptyToken emptyToken = ComposeConstants.empty;
            UnitResult unit2 = UnitResult.INSTANCE;
            // Aliases for the captured slots: obj5 is callback, obj8 is first, obj7 is second and
            // obj6 is third. Each branch casts them to its own types.
            Object obj5 = this.callback;
            Object obj6 = this.third;
            Object obj7 = this.second;
            Object obj8 = this.first;
            switch (i) {
                case 0:
                    LegalWorkbenchUiState legalWorkbenchUiState = (LegalWorkbenchUiState) obj8;
                    ClickHandler clickHandler = (ClickHandler) obj7;
                    at6 scrollPosition = (at6) obj6;
                    Action action2 = (Action) obj5;
                    UiComposer composer = (UiComposer) obj;
                    int iIntValue = ((Integer) obj2).intValue();
                    // The second argument is false only when the two low flag bits equal 2, so
                    // flags 2 or 6 give false while 1 or 3 give true. When shouldExecute declines,
                    // the branch calls skipToGroupEnd instead of emitting anything.
                    if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                        LegalDraft legalDraft = legalWorkbenchUiState.draft;
                        // While loading or without a draft, an empty group is opened and closed.
                        // Its key differs from the content group's key, so each state keeps its
                        // own group.
                        if (legalWorkbenchUiState.loading || legalDraft == null) {
                            composer.startGroup(-939540917);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(-940234759);
                            ModifierFactory modifierBase = ModifierFactory.instance;
                            TextResource textResourcePadding = RecordMapper.padding(modifierBase, 20.0f, 8.0f);
                            ShapeState shapeStateA = ShapeFactory.create(new BorderShape(4.0f, true, new Check(7)), WindowUtils.defaultBrush, composer, 6);
                            int hash = Long.hashCode(composer.compositeKeyHash);
                            Category currentCompositionLocalScope = composer.currentCompositionLocalScope();
                            TextResource textResourceMaterialize = Logger2.materialize(composer, textResourcePadding);
                            // On the first pass (inserting) a layout node is created; later passes
                            // reuse it. The setters that follow push the shape, composition-local
                            // scope, key hash and materialized modifier into it, and
                            // endGroup(true) below closes it.
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            TextLengthUtil.set(KeyStoreLock.setShape, composer, shapeStateA);
                            TextLengthUtil.set(KeyStoreLock.setCategory, composer, currentCompositionLocalScope);
                            Integer numValueOf = Integer.valueOf(hash);
                            TextLengthUtil.set(KeyStoreLock.setHashCode, composer, numValueOf);
                            TextLengthUtil.end(composer);
                            TextLengthUtil.set(KeyStoreLock.setModifier, composer, textResourceMaterialize);
                            // Checking whether the unwrapped draft is a ValidDraft supplies the
                            // first of five conditions that enable the review button.
                            boolean z = DraftUtils.unwrap(legalDraft) instanceof ValidDraft;
                            String strStringResource = CursorColumns.stringResource(2131690238, composer);
                            // Using | rather than || makes every changed call run on each pass,
                            // even after an earlier one reports a change. The review action is
                            // rebuilt when any of the three inputs changed or the slot still holds
                            // the empty token.
                            boolean zChanged = composer.changed(clickHandler) | composer.changedInstance(scrollPosition) | composer.changedInstance(action2);
                            Object objRememberedValue = composer.rememberedValue();
                            if (zChanged || objRememberedValue == emptyToken) {
                                objRememberedValue = new ReferenceActions(action2, clickHandler, scrollPosition, 0);
                                composer.updateRememberedValue(objRememberedValue);
                            }
                            Action reviewAction = (Action) objRememberedValue;
                            TextResource textResourceWithSheetName = CameraComposeUtils.withSheetName(modifierBase, "legal_open_review");
                            CloudConsent cloudConsent = legalWorkbenchUiState.cloudConsent;
                            // The button is enabled only when the draft is valid, cloud consent
                            // exists and is enabled, no local reference id is invalid and tiers
                            // are not loading. For example, a valid draft with consent disabled
                            // stays disabled. reviewBusy is passed as a separate argument.
                            CoroutineDelayKt.primaryButton(strStringResource, reviewAction, textResourceWithSheetName, z && cloudConsent != null && cloudConsent.enabled && legalWorkbenchUiState.invalidLocalReferenceIds.isEmpty() && !legalWorkbenchUiState.tiersLoading, legalWorkbenchUiState.reviewBusy, composer, 384, 0);
                            RecordMapper.label(CursorColumns.stringResource(2131690239, composer), null, false, composer, 0, 6);
                            // endGroup(true) closes the node opened above, then endGroup(false)
                            // closes the group started for the loaded state.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit2;
                case 1:
                    LanguageTag languageTag = (LanguageTag) obj8;
                    Action action3 = (Action) obj5;
                    List list = (List) obj7;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) obj6;
                    UiComposer composer2 = (UiComposer) obj;
                    int iIntValue2 = ((Integer) obj2).intValue();
                    if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                        UiHelpers.emitSpacer(0, composer2);
                        TextResource textResourceWithSheetName2 = CameraComposeUtils.withSheetName(RecordMapper.paddingWithDefaults(ModifierFactory.instance, 20.0f, 0.0f, 2), "speech_segment_list");
                        // changedInt compares the language tag by ordinal position. The list
                        // lambda is rebuilt when the language, action, list or item function
                        // differs, or on the first pass.
                        boolean zChangedInt = composer2.changedInt(languageTag.ordinal()) | composer2.changedInstance(action3) | composer2.changed(list) | composer2.changedInstance(function1);
                        Object objRememberedValue2 = composer2.rememberedValue();
                        if (zChangedInt || objRememberedValue2 == emptyToken) {
                            ListItemsLambda listItemsLambda = new ListItemsLambda(list, languageTag, action3, function1, 23);
                            composer2.updateRememberedValue(listItemsLambda);
                            objRememberedValue2 = listItemsLambda;
                        }
                        // The remembered lambda becomes the lazy column's item content, under the
                        // padded, sheet-named modifier built just before.
                        ListLayouts.lazyColumn(textResourceWithSheetName2, null, null, null, null, null, false, null, (kotlin.jvm.functions.Function1) objRememberedValue2, composer2, 6, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit2;
                case 2:
                    LegalItemData legalDocumentInfo = (LegalItemData) obj8;
                    jh2 action4 = (jh2) obj5;
                    zh2 suspendFunction2 = (zh2) obj7;
                    lh2 function12 = (lh2) obj6;
                    sj2 composer3 = (sj2) obj;
                    ((Integer) obj2).intValue();
                    // The flags argument is unboxed and discarded, so a null or non-Integer still
                    // throws here, and the callee receives updateChangedFlags(1) instead. Branches
                    // 3, 7, 9, 10, 13, 15, 17, 20, 21 and default follow the same pattern with
                    // their own constants.
                    ProfileHelpers.LegalDocumentScreen(legalDocumentInfo, action4, suspendFunction2, function12, composer3, CursorColumns.updateChangedFlags(1));
                    return unit2;
                case 3:
                    jh2 action5 = (jh2) obj5;
                    qs4 textResource = (qs4) obj8;
                    bi2 composableFunction = (bi2) obj7;
                    zh2 suspendFunction22 = (zh2) obj6;
                    sj2 composer4 = (sj2) obj;
                    ((Integer) obj2).intValue();
                    ProfileHelpers.LegalCatalog(action5, textResource, composableFunction, suspendFunction22, composer4, CursorColumns.updateChangedFlags(1));
                    return unit2;
                case 4:
                    AuthSessionFlags editState = (AuthSessionFlags) obj8;
                    IdentityInfo identityInfo = (IdentityInfo) obj7;
                    ModifierHolder modifierHolder = (ModifierHolder) obj6;
                    ModifierHolder modifierHolder1 = (ModifierHolder) obj5;
                    UiComposer composer5 = (UiComposer) obj;
                    int iIntValue3 = ((Integer) obj2).intValue();
                    if (composer5.shouldExecute(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                        // hasLocaleMatcher records whether identifierOf found an identifier for
                        // the account, and render receives it as hasIdentifier.
                        boolean hasLocaleMatcher = AuthSessionManager.identifierOf(identityInfo) != null;
                        boolean zChangedInstance = composer5.changedInstance(modifierHolder);
                        Object objRememberedValue3 = composer5.rememberedValue();
                        if (zChangedInstance || objRememberedValue3 == emptyToken) {
                            // Two ValueLambda callbacks are each remembered against their own
                            // holder: kind 4 over the holder in third and kind 5 over the holder
                            // in callback. They go to render as onEnable and onDisable.
                            objRememberedValue3 = new ValueLambda(modifierHolder, 4);
                            composer5.updateRememberedValue(objRememberedValue3);
                        }
                        Action action6 = (Action) objRememberedValue3;
                        boolean zChangedInstance2 = composer5.changedInstance(modifierHolder1);
                        Object objRememberedValue4 = composer5.rememberedValue();
                        if (zChangedInstance2 || objRememberedValue4 == emptyToken) {
                            objRememberedValue4 = new ValueLambda(modifierHolder1, 5);
                            composer5.updateRememberedValue(objRememberedValue4);
                        }
                        TogglePanel.render(editState, hasLocaleMatcher, action6, (Action) objRememberedValue4, composer5, 0);
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit2;
                case 5:
                    IdentityInfo identityInfo2 = (IdentityInfo) obj8;
                    AuthSessionFlags editState2 = (AuthSessionFlags) obj7;
                    AuthSessionManager authSessionManager = (AuthSessionManager) obj6;
                    ModifierHolder modifierHolder2 = (ModifierHolder) obj5;
                    UiComposer composer6 = (UiComposer) obj;
                    int iIntValue4 = ((Integer) obj2).intValue();
                    if (composer6.shouldExecute(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                        // The account line shows the email, else the phone, else an empty string.
                        // For example, no email with a phone set yields the phone.
                        String str2 = identityInfo2.email;
                        if (str2 == null && (str2 = identityInfo2.phone) == null) {
                            str2 = "";
                        }
                        boolean zChanged = composer6.changed(authSessionManager);
                        Object objRememberedValue5 = composer6.rememberedValue();
                        if (zChanged || objRememberedValue5 == emptyToken) {
                            // The function object is a reference to enableBiometric(String) on
                            // this manager and is rebuilt only when the manager changes.
                            // renderSwitch calls it with the typed password.
                            objRememberedValue5 = new ActionDispatcher4(1, authSessionManager, AuthSessionManager.class, "enableBiometric", "enableBiometric(Ljava/lang/String;)V", 0, 1);
                            composer6.updateRememberedValue(objRememberedValue5);
                        }
                        kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) ((PlatformBridge) objRememberedValue5);
                        boolean zChanged2 = composer6.changed(authSessionManager) | composer6.changedInstance(modifierHolder2);
                        Object objRememberedValue6 = composer6.rememberedValue();
                        if (zChanged2 || objRememberedValue6 == emptyToken) {
                            // The cancel action captures both the manager and the holder and is
                            // remembered against both, so a change to either rebuilds it.
                            objRememberedValue6 = new BiometricAction(authSessionManager, modifierHolder2, 1);
                            composer6.updateRememberedValue(objRememberedValue6);
                        }
                        TogglePanel.renderSwitch(str2, editState2, function13, (Action) objRememberedValue6, ModifierFactory.alpha(emptyModifier, 0.92f), composer6, 24576);
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit2;
                case 6:
                    PendingChange pendingChange = (PendingChange) obj8;
                    IdentityInfo identityInfo3 = (IdentityInfo) obj7;
                    String str3 = identityInfo3.email;
                    ModifierHolder modifierHolder3 = (ModifierHolder) obj6;
                    ComposableContent2 composableContent2 = (ComposableContent2) obj5;
                    UiComposer composer7 = (UiComposer) obj;
                    int iIntValue5 = ((Integer) obj2).intValue();
                    if (composer7.shouldExecute(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                        // The login method is chosen before the email is replaced: Email when an
                        // email exists, otherwise Phone. The region is Laos only for a phone
                        // beginning with "+856"; a null phone or any other prefix gives China.
                        LoginMethod loginMethod = str3 != null ? LoginMethod.Email : LoginMethod.Phone;
                        String str4 = identityInfo3.phone;
                        PhoneCountry phoneRegion = (str4 == null || !kotlin.text.StringsKt.startsWith(str4, "+856", false)) ? PhoneCountry.China : PhoneCountry.Laos;
                        // The missing email is replaced with the phone's number (a phone account's
                        // recovery starts on it), else an empty string, only after the login method
                        // has been chosen from it.
                        if (str3 == null) {
                            str3 = str4 != null ? str4 : "";
                        }
                        boolean zChangedInstance3 = composer7.changedInstance(modifierHolder3);
                        Object objRememberedValue7 = composer7.rememberedValue();
                        if (zChangedInstance3 || objRememberedValue7 == emptyToken) {
                            objRememberedValue7 = new ValueLambda(modifierHolder3, 6);
                            composer7.updateRememberedValue(objRememberedValue7);
                        }
                        // The form receives the chosen method, the region, the account string and
                        // a remembered ValueLambda of kind 6 over the third holder, drawn at 0.92
                        // alpha.
                        LoginForms.showLoginForm(pendingChange, loginMethod, phoneRegion, str3, (Action) objRememberedValue7, ModifierFactory.alpha(emptyModifier, 0.92f), composableContent2, composer7, 196616, 0);
                    } else {
                        composer7.skipToGroupEnd();
                    }
                    return unit2;
                case 7:
                    ReviewItem reviewItem = (ReviewItem) obj8;
                    kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) obj7;
                    Action action7 = (Action) obj5;
                    Action action8 = (Action) obj6;
                    UiComposer composer8 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.renderCard(reviewItem, function14, action7, action8, composer8, CursorColumns.updateChangedFlags(9));
                    return unit2;
                case 8:
                    TextResource textResource2 = (TextResource) obj8;
                    ModifierHolder modifierHolder4 = (ModifierHolder) obj7;
                    ComposableContent2 composableContent22 = (ComposableContent2) obj6;
                    ScaffoldContent scaffoldContent = (ScaffoldContent) obj5;
                    UiComposer composer9 = (UiComposer) obj;
                    int iIntValue6 = ((Integer) obj2).intValue();
                    if (composer9.shouldExecute(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                        // The focus handler is created only while the slot is empty, so a later,
                        // different holder argument does not rebuild it. The same holds for the
                        // kind-21 action below.
                        Object objRememberedValue8 = composer9.rememberedValue();
                        if (objRememberedValue8 == emptyToken) {
                            objRememberedValue8 = new SelectionAction(modifierHolder4, 5);
                            composer9.updateRememberedValue(objRememberedValue8);
                        }
                        TextResource textResourceOnFocusEvent = ModifierEffects.onFocusEvent(textResource2, (kotlin.jvm.functions.Function1) objRememberedValue8);
                        // Same node protocol as branch 0, but with a box policy in place of a
                        // shape and the focus-event modifier as the node's modifier.
                        BoxPolicy boxPolicyCreate = BoxFactory.create(WindowUtils.VEC_NEG_NEG, true);
                        int hash2 = Long.hashCode(composer9.compositeKeyHash);
                        Category currentCompositionLocalScope2 = composer9.currentCompositionLocalScope();
                        TextResource textResourceMaterialize2 = Logger2.materialize(composer9, textResourceOnFocusEvent);
                        composer9.startNode();
                        if (composer9.inserting) {
                            composer9.createNode(nodeConstructor);
                        } else {
                            composer9.useNode();
                        }
                        TextLengthUtil.set(KeyStoreLock.setShape, composer9, boxPolicyCreate);
                        TextLengthUtil.set(KeyStoreLock.setCategory, composer9, currentCompositionLocalScope2);
                        Integer numValueOf2 = Integer.valueOf(hash2);
                        TextLengthUtil.set(KeyStoreLock.setHashCode, composer9, numValueOf2);
                        TextLengthUtil.end(composer9);
                        TextLengthUtil.set(KeyStoreLock.setModifier, composer9, textResourceMaterialize2);
                        // The wrapped content is emitted inside the box node before the scaffold,
                        // and endGroup(true) closes the node after both.
                        composableContent22.invoke(composer9, 0);
                        Object objRememberedValue9 = composer9.rememberedValue();
                        if (objRememberedValue9 == emptyToken) {
                            objRememberedValue9 = new ValueLambda(modifierHolder4, 21);
                            composer9.updateRememberedValue(objRememberedValue9);
                        }
                        scaffoldContent.render((Action) objRememberedValue9, composer9, 6);
                        composer9.endGroup(true);
                    } else {
                        composer9.skipToGroupEnd();
                    }
                    return unit2;
                case 9:
                    Action action9 = (Action) obj5;
                    Action action10 = (Action) obj8;
                    Action action11 = (Action) obj7;
                    Action action12 = (Action) obj6;
                    UiComposer composer10 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.renderActions(action9, action10, action11, action12, composer10, CursorColumns.updateChangedFlags(1));
                    return unit2;
                case 10:
                    PanelState panelState = (PanelState) obj8;
                    Action action13 = (Action) obj5;
                    ComposableFunction composableFunction2 = (ComposableFunction) obj7;
                    ComposableContent2 composableContent23 = (ComposableContent2) obj6;
                    UiComposer composer11 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.renderPanel(panelState, action13, composableFunction2, composableContent23, composer11, CursorColumns.updateChangedFlags(3081));
                    return unit2;
                case 11:
                    ProfileLoader profileLoader = (ProfileLoader) obj8;
                    BrushHolder selection = (BrushHolder) obj7;
                    ModifierHolder modifierHolder5 = (ModifierHolder) obj6;
                    Counter itemLayout = (Counter) obj5;
                    Job3 job3 = (Job3) obj;
                    Offset offset = (Offset) obj2;
                    // job3 is null-checked through getClass, then the pointer change is consumed
                    // before the point is moved.
                    job3.getClass();
                    job3.consume();
                    // The shift and the low-32-bit mask split size into its two halves, which
                    // become the rect's dimensions. The selection's image is passed too when a
                    // selection exists.
                    RectBounds rect = RecordMapper.toRect((int) (((PlacedNode) profileLoader).size >> 32), (int) (((PlacedNode) profileLoader).size & 4294967295L), selection != null ? selection.image : null);
                    float[] fArr = (float[]) modifierHolder5.getValue();
                    // The holder's array is left untouched: a copy is changed and then set back.
                    float[] fArrCopyOf = Arrays.copyOf(fArr, fArr.length);
                    // The counter picks a point, whose x sits at index 2n and y at 2n+1. The
                    // offset's high and low 32 bits hold x and y float bits, each divided by the
                    // rect's width or height. For example, a drag of 20 across a rect 200 wide
                    // adds 0.1.
                    int iIndex = itemLayout.getIntValue() * 2;
                    fArrCopyOf[iIndex] = (Float.intBitsToFloat((int) (offset.packedOffset >> 32)) / (rect.right - rect.left)) + fArrCopyOf[iIndex];
                    int iIndex2 = (itemLayout.getIntValue() * 2) + 1;
                    fArrCopyOf[iIndex2] = (Float.intBitsToFloat((int) (offset.packedOffset & 4294967295L)) / (rect.bottom - rect.top)) + fArrCopyOf[iIndex2];
                    if (RecordMapper.notNull(fArrCopyOf) != null) {
                        modifierHolder5.setValue(fArrCopyOf);
                    }
                    return unit2;
                case 12:
                    AudioAssetStore audioAssetStore = (AudioAssetStore) obj8;
                    String str5 = (String) obj7;
                    String str6 = (String) obj6;
                    AssetPaths audioSource = (AssetPaths) obj5;
                    DataOutputStream dataOutputStream2 = (DataOutputStream) obj;
                    byte[] bArr2 = (byte[]) obj2;
                    // Both arguments are null-checked before the partial file is opened.
                    dataOutputStream2.getClass();
                    bArr2.getClass();
                    EncryptedAudioReader reader = EncryptedAudioCodec.openEncryptedFile(audioSource.partialFile);
                    int i3 = 1;
                    int i2 = 0;
                    try {
                        while (true) {
                            // Frames are read until readFrame returns null. Each must have type 2
                            // and an index equal to its position counted from 0, or the copy stops
                            // with IOException. Indices 0, 1, 2 pass, while 0, 2 fails at the
                            // second frame.
                            EncryptedFrame encryptedFrameReadFrame = EncryptedAudioCodec.readFrame(reader.kind);
                            if (encryptedFrameReadFrame == null) {
                                break;
                            }
                            if (encryptedFrameReadFrame.type != 2 || encryptedFrameReadFrame.index != i2) {
                                throw new IOException("Invalid partial audio frame order");
                            }
                            // Each frame is decrypted with the secondary key, the reader's nonce
                            // and the two strings. It is then written back encrypted under the
                            // same key with the given byte array and a counter starting at 1, so
                            // input frame 0 is written as 1.
                            byte[] bArrDecryptFrame = EncryptedAudioCodec.decryptFrame((SecretKey) audioAssetStore.secondary, reader.nonce, str5, str6, encryptedFrameReadFrame);
                            EncryptedAudioCodec.writeEncryptedFrame(dataOutputStream2, (SecretKey) audioAssetStore.secondary, bArr2, str5, str6, 1, i3, bArrDecryptFrame);
                            i2++;
                            i3++;
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.io.CloseableKt.closeFinally(reader, e);
                        }
                    }
                    kotlin.io.CloseableKt.closeFinally(reader, null);
                    return unit2;
                case 13:
                    Action action14 = (Action) obj5;
                    TextResource textResource3 = (TextResource) obj8;
                    ValueState valueState = (ValueState) obj7;
                    ProjectionState projectionState = (ProjectionState) obj6;
                    UiComposer composer12 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.renderSheet(action14, textResource3, valueState, projectionState, composer12, CursorColumns.updateChangedFlags(1));
                    return unit2;
                case 14:
                    ArrayList arrayList = (ArrayList) obj8;
                    kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) obj7;
                    kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) obj6;
                    ModifierHolder modifierHolder6 = (ModifierHolder) obj5;
                    UiComposer composer13 = (UiComposer) obj;
                    int iIntValue7 = ((Integer) obj2).intValue();
                    if (composer13.shouldExecute(1 & iIntValue7, (iIntValue7 & 3) != 2)) {
                        // Each Extra holds a key in first and label text in second. The key feeds
                        // the remembered click block and, through function16, the sheet name,
                        // while the text feeds the label lambda.
                        for (Extra extra : (ArrayList<Extra>) arrayList) {
                            Object obj9 = extra.first;
                            String str7 = (String) extra.second;
                            ComposableContent2 composableContentComposableLambda = ComposableLambdas.composableLambda(463380070, new LabelContent(13, str7), composer13);
                            // The click block is rebuilt when the callback or this item's key
                            // changes. It also captures the holder, which is not part of the
                            // check.
                            boolean zChangedInstance4 = composer13.changedInstance(function15) | composer13.changed(obj9);
                            Object objRememberedValue10 = composer13.rememberedValue();
                            if (zChangedInstance4 || objRememberedValue10 == emptyToken) {
                                objRememberedValue10 = new PageLoadBlock(function15, obj9, modifierHolder6, 24);
                                composer13.updateRememberedValue(objRememberedValue10);
                            }
                            ServiceLauncher.launch(composableContentComposableLambda, (Action) objRememberedValue10, CameraComposeUtils.withSheetName(emptyModifier, (String) function16.invoke(obj9)), null, false, null, null, composer13, 6, 504);
                        }
                    } else {
                        composer13.skipToGroupEnd();
                    }
                    return unit2;
                case 15:
                    LegalWorkbenchUiState legalWorkbenchUiState2 = (LegalWorkbenchUiState) obj8;
                    lh2 function17 = (lh2) obj7;
                    Action action15 = (Action) obj5;
                    Action action16 = (Action) obj6;
                    sj2 composer14 = (sj2) obj;
                    ((Integer) obj2).intValue();
                    LegalReviewScreen.ReviewListContent(legalWorkbenchUiState2, function17, action15, action16, composer14, CursorColumns.updateChangedFlags(1));
                    return unit2;
                case 16:
                    ScreenDensity density = (ScreenDensity) obj7;
                    LegalWorkbenchUiState legalWorkbenchUiState3 = (LegalWorkbenchUiState) obj8;
                    Action action17 = (Action) obj5;
                    ModifierHolder modifierHolder7 = (ModifierHolder) obj6;
                    UiComposer composer15 = (UiComposer) obj;
                    int iIntValue8 = ((Integer) obj2).intValue();
                    if (composer15.shouldExecute(1 & iIntValue8, (iIntValue8 & 3) != 2)) {
                        // The density is provided as a composition local around the nested
                        // content, so LegalReviewDensityContent reads this density rather than the
                        // surrounding one.
                        ModifierEffects.CompositionLocalProvider(CompositionLocals.LocalDensity.provides(density), ComposableLambdas.composableLambda(986703067, new LegalReviewDensityContent(legalWorkbenchUiState3, action17, modifierHolder7), composer15), composer15, 56);
                    } else {
                        composer15.skipToGroupEnd();
                    }
                    return unit2;
                case 17:
                    String str8 = (String) obj8;
                    SectionTheme sectionTheme2 = (SectionTheme) obj7;
                    Action action18 = (Action) obj5;
                    kotlin.jvm.functions.Function1 function18 = (kotlin.jvm.functions.Function1) obj6;
                    UiComposer composer16 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.renderHeader(str8, sectionTheme2, action18, function18, composer16, CursorColumns.updateChangedFlags(65));
                    return unit2;
                case 18:
                    ModifierHolder modifierHolder8 = (ModifierHolder) obj8;
                    SuspendFunction2 suspendFunction23 = (SuspendFunction2) obj7;
                    PurchaseChannel purchaseChannel = (PurchaseChannel) obj6;
                    Transaction transaction = (Transaction) obj5;
                    UiComposer composer17 = (UiComposer) obj;
                    int iIntValue9 = ((Integer) obj2).intValue();
                    if (composer17.shouldExecute(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                        // The confirm action is rebuilt when the holder, suspend function, channel
                        // ordinal or transaction changes, or on the first pass.
                        boolean zChangedInstance5 = composer17.changedInstance(modifierHolder8) | composer17.changedInstance(suspendFunction23) | composer17.changedInt(purchaseChannel.ordinal()) | composer17.changed(transaction);
                        Object objRememberedValue11 = composer17.rememberedValue();
                        if (zChangedInstance5 || objRememberedValue11 == emptyToken) {
                            TaskRunnable2 taskRunnable2 = new TaskRunnable2(suspendFunction23, purchaseChannel, transaction, modifierHolder8, 12);
                            composer17.updateRememberedValue(taskRunnable2);
                            objRememberedValue11 = taskRunnable2;
                        }
                        UiComposables.showTextCard((Action) objRememberedValue11, CameraComposeUtils.withSheetName(ModifierFactory.padding(emptyModifier, 48.0f, 0.0f, 2), "purchase.pay-confirm"), false, null, null, null, ScreenLabels.payConfirm, composer17, 805306416, 508);
                    } else {
                        composer17.skipToGroupEnd();
                    }
                    return unit2;
                case 19:
                    PurchaseChannel purchaseChannel2 = (PurchaseChannel) obj8;
                    Transaction transaction2 = (Transaction) obj7;
                    ObservableValue observableValue = (ModifierHolder) obj6;
                    UrlOpener urlOpener = (UrlOpener) obj5;
                    UiComposer composer18 = (UiComposer) obj;
                    int iIntValue10 = ((Integer) obj2).intValue();
                    if (composer18.shouldExecute(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                        // The column scrolls vertically with a remembered scroll state, and is
                        // bordered with the same node protocol as branch 0.
                        TextResource textResourceVerticalScroll = ParcelHelper.verticalScroll(emptyModifier, ParcelHelper.rememberScrollState(composer18), true);
                        ShapeState shapeStateA2 = ShapeFactory.create(new BorderShape(16.0f, true, new Check(7)), WindowUtils.defaultBrush, composer18, 6);
                        int hash3 = Long.hashCode(composer18.compositeKeyHash);
                        Category currentCompositionLocalScope3 = composer18.currentCompositionLocalScope();
                        TextResource textResourceMaterialize3 = Logger2.materialize(composer18, textResourceVerticalScroll);
                        composer18.startNode();
                        if (composer18.inserting) {
                            composer18.createNode(nodeConstructor);
                        } else {
                            composer18.useNode();
                        }
                        TextLengthUtil.set(KeyStoreLock.setShape, composer18, shapeStateA2);
                        TextLengthUtil.set(KeyStoreLock.setCategory, composer18, currentCompositionLocalScope3);
                        Integer numValueOf3 = Integer.valueOf(hash3);
                        TextLengthUtil.set(KeyStoreLock.setHashCode, composer18, numValueOf3);
                        TextLengthUtil.end(composer18);
                        TextLengthUtil.set(KeyStoreLock.setModifier, composer18, textResourceMaterialize3);
                        PurchaseChannel wechat = PurchaseChannel.WECHAT;
                        // One channel constant picks the first resource of each label and
                        // disclosure pair; every other channel picks the second.
                        String strStringResource2 = CursorColumns.stringResource(purchaseChannel2 == wechat ? 2131691308 : 2131691278, composer18);
                        // Without a transaction, Check.fail is called and the returned result
                        // becomes null instead of content.
                        if (transaction2 != null) {
                            k87.b(CursorColumns.stringResourceWithArgs(2131691291, new Object[]{strStringResource2, ActionButtons.formatAmount(transaction2.amount)}, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                            k87.b(CursorColumns.stringResource(purchaseChannel2 == wechat ? 2131691309 : 2131691279, composer18), CameraComposeUtils.withSheetName(emptyModifier, "purchase.pay-disclosure"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 48, 0, 262140);
                            k87.b(CursorColumns.stringResource(2131691294, composer18), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                            // The privacy action is rebuilt when the holder, the URL opener or the
                            // channel ordinal changes.
                            boolean zChangedInstance6 = composer18.changedInstance(observableValue) | composer18.changed(urlOpener) | composer18.changedInt(purchaseChannel2.ordinal());
                            Object objRememberedValue12 = composer18.rememberedValue();
                            if (zChangedInstance6 || objRememberedValue12 == emptyToken) {
                                objRememberedValue12 = new ReviewSelectionAction(urlOpener, purchaseChannel2, observableValue, 4);
                                composer18.updateRememberedValue(objRememberedValue12);
                            }
                            UiComposables.showTextCard((Action) objRememberedValue12, CameraComposeUtils.withSheetName(ModifierFactory.padding(emptyModifier, 48.0f, 0.0f, 2), "purchase.pay-privacy"), false, null, null, null, ComposableLambdas.composableLambda(1546542538, new PrivacyPolicyContent(purchaseChannel2, 0), composer18), composer18, 805306416, 508);
                            // The error text shows only while the holder reads true. Both branches
                            // open and close a group with distinct keys, so toggling swaps one
                            // group for the other.
                            if (((Boolean) observableValue.getValue()).booleanValue()) {
                                composer18.startGroup(302229052);
                                String strStringResource3 = CursorColumns.stringResource(2131691293, composer18);
                                long errorColor = ((ColorPalette) composer18.consume(ColorPalettes.local)).error;
                                k87.b(strStringResource3, CameraComposeUtils.withSheetName(emptyModifier, "purchase.pay-privacy-error"), errorColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 48, 0, 262136);
                                composer18.endGroup(false);
                            } else {
                                composer18.startGroup(302406837);
                                composer18.endGroup(false);
                            }
                            // Closes the node started above.
                            composer18.endGroup(true);
                        } else {
                            Check.fail("Required value was null.");
                            unit2 = null;
                        }
                    } else {
                        composer18.skipToGroupEnd();
                    }
                    return unit2;
                case 20:
                    String str9 = (String) obj8;
                    String str10 = (String) obj7;
                    ExpiryStatus expiryStatus = (ExpiryStatus) obj6;
                    String str11 = (String) obj5;
                    UiComposer composer19 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    UiHelpers.expiryRow(str9, str10, expiryStatus, str11, composer19, CursorColumns.updateChangedFlags(3073));
                    return unit2;
                case 21:
                    String str12 = (String) obj8;
                    String str13 = (String) obj7;
                    String str14 = (String) obj6;
                    ComposableContent2 composableContent24 = (ComposableContent2) obj5;
                    UiComposer composer20 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    NodeUtils.showBadge(str12, str13, str14, composableContent24, composer20, CursorColumns.updateChangedFlags(3457));
                    return unit2;
                default:
                    String str15 = (String) obj8;
                    String str16 = (String) obj7;
                    String str17 = (String) obj6;
                    Action action19 = (Action) obj5;
                    UiComposer composer21 = (UiComposer) obj;
                    ((Integer) obj2).intValue();
                    ChunkMatcher.renderRow(str15, str16, str17, action19, composer21, CursorColumns.updateChangedFlags(1));
                    return unit2;
            }
        } catch (Throwable throwable) {
            // Because rethrow always throws, this throw only gives the catch a way to end under
            // Java's rules. An IOException from branch 12 thus leaves invoke as it was thrown.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The security page's quick login (kinds 4 and 5; no file holds these composables): render is its section, a card
     * with the quick login's state and its Turn off (the dialog opens) or Turn on (the sheet opens; only for an account
     * with an identifier and a quick-login store), ComposeLambdaWrapper case 4; renderSwitch is the sheet: the account,
     * the password, Turn on (the session checks the password and seals it, AuthSessionManager.enableBiometric; the sheet
     * closes) and Cancel.
     */
    static final class TogglePanel {
        private TogglePanel() {
        }

        /**
         * Wraps the state, both callbacks and the identifier flag into one composable lambda and
         * hands it to ContentCard. onDisable goes into the wrapper ahead of onEnable, the reverse
         * of this method's parameter order.
         */
        static void render(AuthSessionFlags state, boolean hasIdentifier, Action onEnable, Action onDisable, UiComposer composer, int changed) {
            AccountSecurityScreens.ContentCard(na0.W(-1380915236, new ComposeLambdaWrapper(state, onDisable, onEnable, hasIdentifier), composer), (sj2) composer, 6);
        }

        static void renderSwitch(String account, AuthSessionFlags state, kotlin.jvm.functions.Function1 onEnable, Action onCancel, Object modifier, UiComposer composer, int changed) {
            // The replace group opened here is closed by the final endGroup(false). The password
            // holder is remembered inside it, starting empty, and the text field writes each edit
            // into it.
            composer.startReplaceGroup(-1207311947);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeConstants.empty) {
                remembered = new ModifierHolder("");
                composer.updateRememberedValue(remembered);
            }
            ModifierHolder password = (ModifierHolder) remembered;
            AccountSecurityScreens.header(CursorColumns.stringResource(cn.brisarel.mobile.R.string.security_biometric_title, composer), account, composer, 0);
            AccountSecurityScreens.textField(CursorColumns.stringResource(cn.brisarel.mobile.R.string.auth_password_label, composer), (String) password.getValue(),
                    (lh2) value -> {
                        password.setValue(value);
                        return am7.a;
                    }, "biometric_enrollment_password", 7, true, !state.loading, composer, 224256, 0);
            AccountSecurityScreens.primaryButton(CursorColumns.stringResource(cn.brisarel.mobile.R.string.security_biometric_enable, composer), "biometric_enrollment_submit",
                    (jh2) () -> {
                        onEnable.invoke(password.getValue());
                        password.setValue("");
                        onCancel.invoke();
                        return am7.a;
                    }, !state.loading && !((String) password.getValue()).isEmpty(), false, composer, 48, 16);
            AccountSecurityScreens.primaryButton(CursorColumns.stringResource(cn.brisarel.mobile.R.string.offline_ocr_cancel, composer), "biometric_enrollment_cancel",
                    onCancel, true, false, composer, 48, 16);
            composer.endGroup(false);
        }
    }
}
