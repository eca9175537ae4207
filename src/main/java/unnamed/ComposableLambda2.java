/*
 * A single function object that stands in for many small callbacks. An int switchId picks which
 * body invoke runs, and five untyped fields carry whatever that body captured. Each constructor
 * fixes or receives switchId and spreads its parameters over arg1 to arg5 in its own order, so the
 * same field holds different types in different branches. Most branches cast the fields and
 * forward them, with the first call argument as a composer, to one composable function. Cases 0,
 * 1, 15 and 18 build layout nodes inline, and cases 5 and 6 write audio bytes to a
 * DataOutputStream. Any Throwable leaves invoke unchecked.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda2 implements SuspendFunction {
    /**
     * Chooses the branch in invoke. Several constructors fix it at 2, 8, 9, 11, 14 or 17, and the
     * rest take it from the caller. Any value outside 0 to 19 falls into the default branch.
     */
    public final int switchId;
    /**
     * Captured values whose real type depends on switchId. invoke casts them per branch, so a
     * constructor that stores the wrong type for a branch fails with ClassCastException only when
     * invoke runs.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;

    /**
     * Sets up branch 8, CameraScreens.newCameraContent: the holder goes to arg1, the content to
     * arg4, the function to arg2, the suspend function to arg5 and the action to arg3.
     */
    public ComposableLambda2(StateHolder holder, ComposableContent2 arg4, Function1 arg2, SuspendFunction arg5, Action arg3, int i) {
        switchId = 8;
        arg1 = holder;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object o2, Object o3) {
        try {
            final int switchId = this.switchId;
            // Compared by identity in cases 15 and 18 to tell that the remembered slot has not
            // been filled yet.
            final EmptyToken emptyToken = ComposeConstants.EMPTY;
            final NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            final NodeFactory layoutFlag = LayoutNode.FACTORY;
            boolean fallback = false;
            // arg5 is read into a local once; the branches then cast it under their own names.
            final Object labelLabel = this.arg5;
            final Unit unit = Unit.INSTANCE;
            final Object arg2 = this.arg2;
            final Object arg4 = this.arg4;
            final Object arg3 = this.arg3;
            final Object arg1 = this.arg1;

            switch (switchId) {
                case 0: {
                    final NodeSetter resourceA = KeyStoreLock.SET_MODIFIER;
                    final NodeSetter resourceB = KeyStoreLock.SET_KEY_HASH;
                    final NodeSetter resourceC = KeyStoreLock.SET_LOCALS;
                    final NodeSetter resourceD = KeyStoreLock.SET_MEASURE_POLICY;
                    final ReviewState reviewState = (ReviewState) arg1;
                    final Action addReviewAction = (Action) arg3;
                    final Action addCameraAction = (Action) arg4;
                    final Action addImagesAction = (Action) arg2;
                    final Action addPdfAction = (Action) labelLabel;
                    final Composer composer = (Composer) o2;
                    final int intValue = (Integer) o3;
                    // For o3 = 3 the call gets 1 and true; for o3 = 2 it gets 0 and false. When it
                    // returns false the whole body is skipped with skipToGroupEnd.
                    if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        // Outer column with spacing 8.0; the flags passed are the constant 6.
                        final ColumnPolicy scopeState = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0f, true, new Check(7)), Alignments.COLUMN_ALIGNMENT, composer, 0x6);
                        // Key hash, locals and the materialized modifier are read before
                        // startReusableNode. The node setters run only after createNode or
                        // useNode, so they apply to the node just started.
                        final int keyHash = Long.hashCode(composer.compoundKeyHash);
                        final Category currentCompositionLocalMap = composer.currentLocals();
                        final Modifier materialized = Logger2.materialize(composer, noOpModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutFlag);
                        }
                        else {
                            composer.useNode();
                        }
                        CoroutineDispatchers.set(resourceD, composer, scopeState);
                        CoroutineDispatchers.set(resourceC, composer, currentCompositionLocalMap);
                        CoroutineDispatchers.set(resourceB, composer, keyHash);
                        CoroutineDispatchers.finishKeyHash(composer);
                        CoroutineDispatchers.set(resourceA, composer, materialized);
                        // Only the page statuses are read here. The list decides whether the
                        // review button appears.
                        final List<OcrPage> items = reviewState.session.getPages();
                        // The review button is shown once any item needs review or has a result
                        boolean b;
                        if (!items.isEmpty()) {
                            // b keeps the last hasNext result. A break on one of the three
                            // statuses leaves it true, and running off the end leaves it false.
                            // For statuses [any other, FAILED], the loop breaks on the second page
                            // with b true.
                            final Iterator<OcrPage> iterator = items.iterator();
                            while (true) {
                                b = iterator.hasNext();
                                if (!b) {
                                    break;
                                }
                                final OcrPagePhase status = ((OcrPage) iterator.next()).getStatus();
                                if (status == OcrPagePhase.REVIEW_REQUIRED) {
                                    break;
                                }
                                if (status == OcrPagePhase.CONFIRMED) {
                                    break;
                                }
                                if (status == OcrPagePhase.FAILED) {
                                    break;
                                }
                            }
                        }
                        else {
                            // An empty list shows no review button and iterates nothing.
                            b = false;
                        }
                        Modifier buttonModifier;
                        if (b) {
                            // Each branch opens and closes its own replace group with a distinct
                            // key, so the group structure stays balanced whichever branch runs.
                            composer.startReplaceGroup(1230116135);
                            buttonModifier = TestTags.testTag(Strings.FILL_WIDTH, "organizer_review_results");
                            UiComposables.button(addReviewAction, buttonModifier, false, null, null, null, null, LayoutNodeAdapter.REVIEW_RESULTS_CONTENT, composer, 0x30000030, 0x1fc);
                            composer.end(false);
                        }
                        else {
                            composer.startReplaceGroup(1230400591);
                            composer.end(false);
                        }
                        // The camera button is emitted whether or not the review button is.
                        buttonModifier = TestTags.testTag(Strings.FILL_WIDTH, "organizer_add_camera");
                        UiComposables.button(addCameraAction, buttonModifier, false, null, null, null, null, LayoutNodeAdapter.ADD_CAMERA_CONTENT, composer, 0x30000030, 0x1fc);
                        // A row nested inside the column, again spaced 8.0. It gets its own key
                        // hash, locals and modifier sequence.
                        final RowPolicy rowPolicy = RowPolicies.create(new SpacedArrangement(8.0f, true, new Check(7)), Alignments.ROW_ALIGNMENT, composer, 0x6);
                        final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        final Category rowLocals = composer.currentLocals();
                        final Modifier rowMaterialized = Logger2.materialize(composer, noOpModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutFlag);
                        }
                        else {
                            composer.useNode();
                        }
                        CoroutineDispatchers.set(resourceD, composer, rowPolicy);
                        CoroutineDispatchers.set(resourceC, composer, rowLocals);
                        CoroutineDispatchers.set(resourceB, composer, rowKeyHash);
                        CoroutineDispatchers.finishKeyHash(composer);
                        CoroutineDispatchers.set(resourceA, composer, rowMaterialized);
                        // n is fixed at 1.0, so the check passes and the clamp keeps 1.0. Only a
                        // value above Float.MAX_VALUE, that is positive infinity, would be
                        // clamped.
                        final float n = 1.0f;
                        if (!(n > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        // The images and PDF buttons get gq3 modifiers built from the same value,
                        // each with its own test tag.
                        final Modifier imagesModifier = TestTags.testTag(new gq3((n > Float.MAX_VALUE) ? Float.MAX_VALUE : n, true), "organizer_add_images");
                        UiComposables.button(addImagesAction, imagesModifier, false, null, null, null, null, LayoutNodeAdapter.ADD_IMAGES_CONTENT, composer, 0x30000000, 0x1fc);
                        if (!(n > 0.0)) {
                            Preconditions.illegalArgument("invalid weight; must be greater than zero");
                        }
                        final Modifier pdfModifier = TestTags.testTag(new gq3((n > Float.MAX_VALUE) ? Float.MAX_VALUE : n, true), "organizer_add_pdf");
                        UiComposables.button(addPdfAction, pdfModifier, false, null, null, null, null, LayoutNodeAdapter.ADD_PDF_CONTENT, composer, 0x30000000, 0x1fc);
                        // The first end closes the row and the second closes the outer column, in
                        // the reverse order of their starts.
                        composer.end(true);
                        composer.end(true);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

                case 1: {
                    final Modifier modifier1 = (Modifier) arg1;
                    final String headerTitle = (String) arg4;
                    final String areaLabel = (String) arg2;
                    final ComposableContent2 content = (ComposableContent2) labelLabel;
                    final Action onBack = (Action) arg3;
                    final Composer composer = (Composer) o2;
                    final int intValue = (Integer) o3;
                    if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        // The passed modifier is extended to fill size, given a background, titled
                        // with headerTitle and tagged with areaLabel, so the tag of the whole area
                        // is areaLabel itself.
                        final Modifier modifier2 = TestTags.testTag(UiComposables.withTitle(SurfaceColors.background(modifier1.then(Strings.FILL_SIZE), SurfaceColors.DEFAULT, oj0.v0), headerTitle), areaLabel);

                        final HorizontalAlignment labelA = Alignments.COLUMN_ALIGNMENT;
                        final VerticalArrangement labelB = Arrangements.TOP;

                        // Outer column, top-arranged with column alignment. It stays open until
                        // the last end, so the header and the content columns both sit inside it.
                        final ColumnPolicy labelState = ColumnPolicies.columnPolicy(labelB, labelA, composer, 0);
                        final int keyHash = Long.hashCode(composer.compoundKeyHash);
                        final Category locals = composer.currentLocals();
                        final Modifier materialized = Logger2.materialize(composer, modifier2);

                        composer.startReusableNode();

                        if (composer.inserting) {
                            composer.createNode(layoutFlag);
                        } else {
                            composer.useNode();
                        }

                        CoroutineDispatchers.set(KeyStoreLock.SET_MEASURE_POLICY, composer, labelState);
                        CoroutineDispatchers.set(KeyStoreLock.SET_LOCALS, composer, locals);
                        final Integer boxedKeyHash = keyHash;
                        CoroutineDispatchers.set(KeyStoreLock.SET_KEY_HASH, composer, boxedKeyHash);
                        CoroutineDispatchers.finishKeyHash(composer);
                        CoroutineDispatchers.set(KeyStoreLock.SET_MODIFIER, composer, materialized);

                        // The header column's padding starts from the no-op modifier, not from the
                        // outer modifier, so it pads only the header.
                        final Modifier paddedModifier = ModifierFactory.padding(noOpModifier, 16.0f, 0.0f, 2);

                        final ColumnPolicy labelState2 = ColumnPolicies.columnPolicy(labelB, labelA, composer, 0);
                        final int hash = Long.hashCode(composer.compoundKeyHash);
                        final Category local3 = composer.currentLocals();
                        final Modifier headerMaterialized = Logger2.materialize(composer, paddedModifier);

                        composer.startReusableNode();

                        if (composer.inserting) {
                            composer.createNode(layoutFlag);
                        } else {
                            composer.useNode();
                        }

                        CoroutineDispatchers.set(KeyStoreLock.SET_MEASURE_POLICY, composer, labelState2);
                        CoroutineDispatchers.set(KeyStoreLock.SET_LOCALS, composer, local3);
                        // ou0.s takes the key hash with the SET_KEY_HASH setter. Other node
                        // sequences in this class fill that slot with set followed by
                        // finishKeyHash.
                        ou0.s(hash, composer, KeyStoreLock.SET_KEY_HASH, composer);
                        CoroutineDispatchers.set(KeyStoreLock.SET_MODIFIER, composer, headerMaterialized);
                        // The back control is tagged with areaLabel plus "_back"; for areaLabel
                        // "settings" that gives "settings_back".
                        TextResources.backHeader(headerTitle, areaLabel.concat("_back"), onBack, composer, 0);
                        // Closes only the header column; the outer column stays open for the
                        // content below it.
                        composer.end(true);

                        final Modifier baseModifier = NoOpModifier.INSTANCE;
                        final Modifier modifier3 = wb3.M0(baseModifier, wb3.L0(composer), true);
                        // The content column gets padding 16.0 on top of the wb3 modifier.
                        final Modifier modifier4 = PaddingModifiers.padding(modifier3, 16.0f);

                        // Content column with spacing 24.0. The caller's content runs inside it
                        // with ModifierFactory.SCOPE and flags 6.
                        final ColumnPolicy contentPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(24.0f, true, new Check(7)), labelA, composer, 6);
                        final int hashCode = Long.hashCode(composer.compoundKeyHash);
                        final Category contentLocals = composer.currentLocals();
                        final Modifier contentMaterialized = Logger2.materialize(composer, modifier4);
                        composer.startReusableNode();
                        boolean inserting = composer.inserting;
                        if (inserting) {
                            composer.createNode(layoutFlag);
                        }
                        else {
                            composer.useNode();
                        }
                        CoroutineDispatchers.set(KeyStoreLock.SET_MEASURE_POLICY, composer, contentPolicy);
                        CoroutineDispatchers.set(KeyStoreLock.SET_LOCALS, composer, contentLocals);
                        ou0.s(hashCode, composer, KeyStoreLock.SET_KEY_HASH, composer);
                        CoroutineDispatchers.set(KeyStoreLock.SET_MODIFIER, composer, contentMaterialized);
                        final Integer contentFlags = 6;
                        content.invoke(ModifierFactory.SCOPE, composer, contentFlags);
                        // Closes the content column, then the outer column.
                        composer.end(true);
                        composer.end(true);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }

                case 2: {
                    final jh2 onCapture = (jh2) arg3;
                    final lh2 allowPrivatePermissionsContent = (lh2) arg1;
                    final bi2 privatePermissionsContent = (bi2) arg4;
                    final AppVersionInfo allowAllPermissionsContent = (AppVersionInfo) arg2;
                    final zh2 allPermissionsContent = (zh2) labelLabel;
                    // This branch casts the first argument to sj2 rather than Composer, and flags
                    // come from the constant 1. o3 plays no part.
                    final sj2 composer = (sj2) o2;
                    final int flags = CursorColumns.flags(1);
                    ProfileHelpers.LegalScreen(onCapture, allowPrivatePermissionsContent, privatePermissionsContent, allowAllPermissionsContent, allPermissionsContent, composer, flags);
                    return unit;
                }
                case 3: {
                    final String text = (String) arg1;
                    final DecorationContent decorationContent = (DecorationContent) arg4;
                    final Function1 showConfirmationDialog = (Function1) arg2;
                    final Action onDeleteConfirmed = (Action) arg3;
                    final Modifier modifier5 = (Modifier) labelLabel;
                    final Composer cursorListContent = (Composer) o2;
                    // Flags come from the constant 24577; o3 is not read in this branch.
                    final int flags = CursorColumns.flags(24577);
                    DeleteRows.deletableText(text, decorationContent, showConfirmationDialog, onDeleteConfirmed, modifier5, cursorListContent, flags);
                    return unit;
                }
                case 4: {
                    final ByteArrayOutputStreamHolder onConfirm = (ByteArrayOutputStreamHolder) arg1;
                    final Action isConfirmEnabled = (Action) arg3;
                    final Action onPositiveClick = (Action) arg4;
                    final Action onNegativeClick = (Action) arg2;
                    final Function1 onDismiss = (Function1) labelLabel;
                    final Composer content2 = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards arg1, arg3, arg4, arg2 and arg5, in that order, with flags from the
                    // constant 1.
                    ConfirmDialogs.confirmDialog(onConfirm, isConfirmEnabled, onPositiveClick, onNegativeClick, onDismiss, content2, flags);
                    return unit;
                }
                case 5: {
                    final AudioInput audioSource = (AudioInput) arg1;
                    final AudioAssetStore assetStore = (AudioAssetStore) arg3;
                    final String mimeType = (String) arg4;
                    final String displayName = (String) arg2;
                    final AudioMetadata metadata = (AudioMetadata) labelLabel;
                    final DataOutputStream dos = (DataOutputStream) o2;
                    final byte[] buffer = (byte[]) o3;
                    // The stream is opened only when invoke runs, so each call opens and closes a
                    // fresh source.
                    final Closeable cacheFile = (Closeable) audioSource.open();
                    try {
                        // The two strings from arg4 and arg2 and the metadata's sizeBytes are
                        // passed through unchanged, along with the caller's output stream and
                        // buffer.
                        assetStore.write((InputStream) cacheFile, dos, mimeType, displayName, buffer, metadata.sizeBytes);
                    } catch (final Throwable error) {
                        // On failure the original error is rethrown, and closeFinally closes the
                        // stream with that error as context, so an error from close does not
                        // replace the write error.
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(cacheFile, error);
                        }
                    }
                    // Reached only after a successful write. An exception from this close leaves
                    // invoke through rethrowUnchecked.
                    cacheFile.close();
                    return unit;
                }
                case 6: {
                    final byte[] cacheDir = (byte[]) arg1;
                    final AudioAssetStore assetStore2 = (AudioAssetStore) arg3;
                    final String mimeType2 = (String) arg4;
                    final String displayName2 = (String) arg2;
                    final AudioMetadata metadata2 = (AudioMetadata) labelLabel;
                    final DataOutputStream dos2 = (DataOutputStream) o2;
                    final byte[] buffer2 = (byte[]) o3;
                    // Same write as branch 5, but the source is an in-memory stream over the byte
                    // array held in arg1.
                    final ByteArrayInputStream cacheFile2 = new ByteArrayInputStream(cacheDir);
                    try {
                        assetStore2.write((InputStream) cacheFile2, dos2, mimeType2, displayName2, buffer2, metadata2.sizeBytes);
                    } catch (final Throwable error) {
                        try {
                            throw error;
                        } finally {
                            Closeables.closeFinally(cacheFile2, error);
                        }
                    }
                    // Closing a ByteArrayInputStream has no effect, but the close keeps the same
                    // shape as branch 5.
                    cacheFile2.close();
                    return unit;
                }
                case 7: {
                    final InputState inputState = (InputState) arg1;
                    final ActionState actionState = (ActionState) arg3;
                    final Function1 onSendClick = (Function1) arg4;
                    final Function1 onActionClick = (Function1) arg2;
                    final ComposableFunction onDismissRequest = (ComposableFunction) labelLabel;
                    final Composer onSkipClick = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards with flags from the constant 1; the composer is the last argument
                    // before the flags.
                    InputBars.inputBar(inputState, actionState, onSendClick, onActionClick, onDismissRequest, onSkipClick, flags);
                    return unit;
                }
                case 8: {
                    final StateHolder onNewCameraClick = (StateHolder) arg1;
                    final ComposableContent2 canCreateNewCamera = (ComposableContent2) arg4;
                    final Function1 hasExistingCamera = (Function1) arg2;
                    final SuspendFunction cameraRect = (SuspendFunction) labelLabel;
                    final Action animateToVisibleRect = (Action) arg3;
                    final Composer showMaxCamerasMessage = (Composer) o2;
                    final int flags = CursorColumns.flags(3081);
                    // Flags come from the constant 3081. The arguments go out in the order arg1,
                    // arg4, arg2, arg5, arg3.
                    CameraScreens.newCameraContent(onNewCameraClick, canCreateNewCamera, hasExistingCamera, cameraRect, animateToVisibleRect, showMaxCamerasMessage, flags);
                    return unit;
                }
                case 9: {
                    final ConsentState onGoToCamera = (ConsentState) arg1;
                    final Function1 onCameraMissing = (Function1) labelLabel;
                    final Action onCameraAssociation = (Action) arg3;
                    final Action onCameraRemove = (Action) arg4;
                    final Action onDismissRequest2 = (Action) arg2;
                    final Composer groupColor = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // arg5 is cast a second time, to lh2, at the call. A value that is a Function1
                    // but not an lh2 fails here.
                    ImageTranslationScreens.l(onGoToCamera, (lh2) onCameraMissing, onCameraAssociation, onCameraRemove, onDismissRequest2, groupColor, flags);
                    return unit;
                }
                case 10: {
                    final RemoteService gitHubState = (RemoteService) arg1;
                    final ResourceState installationId = (ResourceState) arg2;
                    final Action onConnect = (Action) arg3;
                    final Function1 onActiveChange = (Function1) labelLabel;
                    final Action onDeviceFlowAuth = (Action) arg4;
                    final Composer providers = (Composer) o2;
                    final int flags = CursorColumns.flags(73);
                    // Flags come from the constant 73. The second argument comes from arg2 and the
                    // fourth from arg5.
                    ConnectScreens.connectContent(gitHubState, installationId, onConnect, onActiveChange, onDeviceFlowAuth, providers, flags);
                    return unit;
                }
                case 11: {
                    final DictionarySearchState captureSession = (DictionarySearchState) arg1;
                    final Function1 captureData = (Function1) arg2;
                    final Action onCaptureSuccess = (Action) arg3;
                    final Function1 onCaptureFailure = (Function1) labelLabel;
                    final Action onNewCameraClick2 = (Action) arg4;
                    final Composer années = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards arguments built by the seven-parameter constructor, whose changed
                    // argument is not stored. Flags come from the constant 1 instead.
                    ComposeUtils2.DictionarySearchBar(captureSession, captureData, onCaptureSuccess, onCaptureFailure, onNewCameraClick2, années, flags);
                    return unit;
                }
                case 12: {
                    final FeedbackPopupState feedbackPopup = (FeedbackPopupState) arg1;
                    final String visible = (String) arg2;
                    final String userId = (String) labelLabel;
                    final Action updateFeedbackPopupState = (Action) arg3;
                    final Action onConsentChange = (Action) arg4;
                    final Composer composer = (Composer) o2;
                    final int flags = CursorColumns.flags(3073);
                    // Flags come from the constant 3073. The two strings come from arg2 and arg5
                    // in that order.
                    TextResources.feedbackPopup(feedbackPopup, visible, userId, updateFeedbackPopupState, onConsentChange, composer, flags);
                    return unit;
                }
                case 13: {
                    final LegalWorkbenchUiState displayState = (LegalWorkbenchUiState) arg1;
                    final ComposableFunction onDismiss2 = (ComposableFunction) arg4;
                    final SuspendFunction dialogContent = (SuspendFunction) arg2;
                    final Action saveAction = (Action) arg3;
                    final Composer discardAction = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // this.arg5 is passed uncast, so whatever object the constructor stored
                    // reaches displayContent as it is.
                    WindowUtils3.displayContent(displayState, onDismiss2, dialogContent, saveAction, this.arg5, discardAction, flags);
                    return unit;
                }
                case 14: {
                    final ReferenceViewModel viewModel = (ReferenceViewModel) arg1;
                    final String page = (String) arg2;
                    final Action onOpenExternalLinkPage = (Action) arg3;
                    final Action onInternalLinkPage = (Action) arg4;
                    final ComposeLambda delegate = (ComposeLambda) labelLabel;
                    final Composer composer = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards the view model, the string and both actions, with the ComposeLambda
                    // from arg5 as the last value argument.
                    WindowUtils3.referenceContent(viewModel, page, onOpenExternalLinkPage, onInternalLinkPage, delegate, composer, flags);
                    return unit;
                }
                case 15: {
                    final ModifierHolder baseHref = (ModifierHolder) arg1;
                    final ModifierHolder modifier6 = (ModifierHolder) arg3;
                    final String context = (String) arg4;
                    final TextLinkAnnotation clicked = (TextLinkAnnotation) arg2;
                    final Function1 onLinkClick = (Function1) labelLabel;
                    final Composer onImeAction = (Composer) o2;
                    final int intValue = (Integer) o3;
                    // The ternary gives the same true or false as (intValue & 3) != 2. For o3 = 2
                    // it yields fallback, which is false.
                    if (onImeAction.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2 ? true : fallback)) {
                        // The five checks are joined with the non-short-circuit |, so every one of
                        // them runs on each pass. The annotation is compared with changedInstance;
                        // the others with changed.
                        final boolean changed = onImeAction.changed(baseHref) | onImeAction.changed(modifier6) | onImeAction.changed(context) | onImeAction.changedInstance(clicked) | onImeAction.changed(onLinkClick);
                        Object remembered = onImeAction.rememberedValue();
                        // A new ClearConfirmAction is built when any input changed or the slot is
                        // still empty. Otherwise the remembered one is reused across
                        // recompositions.
                        if (changed || remembered == emptyToken) {
                            final ClearConfirmAction created = new ClearConfirmAction(context, clicked, onLinkClick, baseHref, modifier6);
                            onImeAction.updateRememberedValue(created);
                            remembered = created;
                        }
                        // Minimum height 48.0 before the test tag is added. The remembered action
                        // is what the text button calls on click.
                        final Modifier sizedModifier = Strings.minHeight(noOpModifier, 48.0f, 0.0f, 2);
                        final Modifier taggedModifier = TestTags.testTag(sizedModifier, "legal_task_clear_confirm");
                        UiComposables.textButton((Action) remembered, taggedModifier, false, null, null, null, LegalTaskTexts.CLEAR_CONFIRM_CONTENT, onImeAction, 0x30000030, 0x1fc);
                    }
                    else {
                        onImeAction.skipToGroupEnd();
                    }
                    return unit;
                }
                case 16: {
                    final TextConfig content3 = (TextConfig) arg1;
                    final Transaction editor = (Transaction) arg2;
                    final Function1 messages = (Function1) labelLabel;
                    final Action onDismiss3 = (Action) arg3;
                    final Action onConfirm2 = (Action) arg4;
                    final Composer labels = (Composer) o2;
                    final int flags = CursorColumns.flags(24649);
                    // Flags come from the constant 24649; o3 is not read.
                    UiComposables.editorDialog(content3, editor, messages, onDismiss3, onConfirm2, labels, flags);
                    return unit;
                }
                case 17: {
                    final NotificationScreenState navController = (NotificationScreenState) arg1;
                    final Action captureNotification = (Action) arg3;
                    final Function1 searchTerm = (Function1) labelLabel;
                    final Action onDeviceFlowClick = (Action) arg4;
                    final Action onNewCameraClick3 = (Action) arg2;
                    final Composer dataUsageFeature = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards with flags from the constant 1; arg5 is passed third and arg2 last.
                    NotificationScreens.notificationSettingsSection(navController, captureNotification, searchTerm, onDeviceFlowClick, onNewCameraClick3, dataUsageFeature, flags);
                    return unit;
                }
                case 18: {
                    final Modifier adFlowTrigger = (Modifier) arg1;
                    final ModifierHolder sdkConfig = (ModifierHolder) arg4;
                    final ComposableContent2 proposePlan = (ComposableContent2) arg2;
                    final OverlayContent adsFeature = (OverlayContent) labelLabel;
                    final Action sync = (Action) arg3;
                    final Composer plansFeature = (Composer) o2;
                    final int intValue = (Integer) o3;
                    if (plansFeature.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                        Object remembered = plansFeature.rememberedValue();
                        // The StateUpdater is created only when the slot is empty and is never
                        // rebuilt. Later passes keep the one bound to the first sdkConfig.
                        if (remembered == emptyToken) {
                            remembered = new StateUpdater(sdkConfig, 1);
                            plansFeature.updateRememberedValue(remembered);
                        }
                        final Function1 callback = (Function1) remembered;
                        // The remembered callback is attached to the passed modifier before the
                        // box materializes it.
                        final Modifier placedModifier = ConfirmDialogs.withPlacement(adFlowTrigger, callback);
                        final BoxPolicy boxPolicy = BoxHelper.boxPolicy(Alignments.BOX_ALIGNMENT, true);
                        final int keyHash = Long.hashCode(plansFeature.compoundKeyHash);
                        final Category currentLocals = plansFeature.currentLocals();
                        final Modifier materialized = Logger2.materialize(plansFeature, placedModifier);
                        plansFeature.startReusableNode();
                        if (plansFeature.inserting) {
                            plansFeature.createNode(layoutFlag);
                        }
                        else {
                            plansFeature.useNode();
                        }
                        CoroutineDispatchers.set(KeyStoreLock.SET_MEASURE_POLICY, plansFeature, boxPolicy);
                        CoroutineDispatchers.set(KeyStoreLock.SET_LOCALS, plansFeature, currentLocals);
                        final Integer boxedKeyHash = keyHash;
                        CoroutineDispatchers.set(KeyStoreLock.SET_KEY_HASH, plansFeature, boxedKeyHash);
                        CoroutineDispatchers.finishKeyHash(plansFeature);
                        CoroutineDispatchers.set(KeyStoreLock.SET_MODIFIER, plansFeature, materialized);
                        // proposePlan gets flags 0 and runs first, then the overlay shows with the
                        // sync action and flags 6. Both are inside the box, which the end(true)
                        // after them closes.
                        proposePlan.invoke(plansFeature, 0x0);
                        adsFeature.show(sync, plansFeature, 0x6);
                        plansFeature.end(true);
                    }
                    else {
                        plansFeature.skipToGroupEnd();
                    }
                    return unit;
                }
                case 19: {
                    final UrlState reviewState2 = (UrlState) arg1;
                    final String previewUrl = (String) arg2;
                    final Function1 onUrlChange = (Function1) labelLabel;
                    final Action onSave = (Action) arg3;
                    final Action onDiscardChanges = (Action) arg4;
                    final Composer composer = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    // Forwards with flags from the constant 1. The Function1 from arg5 goes in
                    // third place, before both actions.
                    UrlEditors.urlEditor(reviewState2, previewUrl, onUrlChange, onSave, onDiscardChanges, composer, flags);
                    return unit;
                }
                default: {
                    // Every switchId not matched above lands here, so an out-of-range id renders
                    // the link-check content rather than failing.
                    final LinkCheckState safeurlCheckFeature = (LinkCheckState) arg1;
                    final Action showRetrievedLinks = (Action) arg3;
                    final Action onDatasetChanged = (Action) arg4;
                    final Action onDismiss4 = (Action) arg2;
                    final Modifier onConfirmClick = (Modifier) labelLabel;
                    final Composer content4 = (Composer) o2;
                    final int flags = CursorColumns.flags(1);
                    LinkChecks.linkCheckContent(safeurlCheckFeature, showRetrievedLinks, onDatasetChanged, onDismiss4, onConfirmClick, content4, flags);
                    return unit;
                }
            }
        }
        catch (final Throwable t) {
            // Lets checked exceptions, such as an IOException from the streams in cases 5 and 6,
            // escape invoke without being wrapped.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Sets up branch 2, the legal screen. The jh2 goes to arg3, the lh2 to arg1, the bi2 to arg4,
     * the version info to arg2 and the zh2 to arg5.
     */
    public ComposableLambda2(jh2 arg3, lh2 arg1, bi2 arg4, AppVersionInfo arg2, zh2 arg5, int i) {
        switchId = 2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
    }

    /**
     * Sets up branch 9. The Function1 goes to arg5, which that branch later casts to lh2.
     */
    public ComposableLambda2(ConsentState consentState, Function1 arg5, Action arg3, Action arg4, Action arg2, int i) {
        switchId = 9;
        arg1 = consentState;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
    }

    /**
     * Sets up branch 14. The ComposeLambda is stored in arg5, and that branch passes it last.
     */
    public ComposableLambda2(ReferenceViewModel viewModel, String arg2, Action arg3, Action arg4, ComposeLambda arg5, int i) {
        switchId = 14;
        arg1 = viewModel;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    /**
     * Stores a Modifier in arg1, the type cases 1 and 18 cast it to. Note that the second and
     * third objects go to arg4 and arg2.
     */
    public ComposableLambda2(Modifier modifier, Object arg4, Object arg2, Object arg5, Action arg3, int switchId) {
        this.switchId = switchId;
        arg1 = modifier;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
    }

    /**
     * Builds branch 5 or 6, an audio asset's frame writer for AudioAssetStore.writeAtomically: the audio (a source or its
     * bytes), the store, the owner and asset ids and the metadata whose size the frames must come to.
     */
    public ComposableLambda2(Object audio, AudioAssetStore arg3, String arg4, String arg2, AudioMetadata arg5, int switchId) {
        this.switchId = switchId;
        arg1 = audio;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
    }

    /** Always builds branch 11, DictionarySearchBar's restart block: the query, its actions in the bar's order. */
    public ComposableLambda2(DictionarySearchState query, Function1 arg2, Action arg3, Function1 arg5, Action arg4, int changed, int i) {
        switchId = 11;
        arg1 = query;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
    }

    /**
     * Sets up branch 17. The three actions go to arg3, arg4 and arg2, and the function to arg5.
     */
    public ComposableLambda2(NotificationScreenState cell, Action arg3, Function1 arg5, Action arg4, Action arg2, int i) {
        switchId = 17;
        arg1 = cell;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.arg2 = arg2;
    }

    /**
     * Caller-chosen branch whose first two objects go in order to arg1 and arg2, with the
     * Function1 in arg5.
     */
    public ComposableLambda2(Object arg1, Object arg2, Action arg3, Function1 arg5, Action arg4, int i, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
    }

    /**
     * Caller-chosen branch. The second object goes to arg4 and the Lambda to arg2, so callers must
     * match the field order of the branch they pick.
     */
    public ComposableLambda2(Object arg1, Object arg4, Lambda arg2, Action arg3, Object arg5, int i, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
    }

    /**
     * Caller-chosen branch. The second object goes to arg3, and the two Lambdas go to arg4 and
     * arg2 in that order.
     */
    public ComposableLambda2(Object arg1, Object arg3, Lambda arg4, Lambda arg2, Object arg5, int i, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
    }

    /**
     * Caller-chosen branch. The third object goes to arg5, with the two actions in arg3 and arg4.
     */
    public ComposableLambda2(Object arg1, Object arg2, Object arg5, Action arg3, Action arg4, int i, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Generic form taking five untyped objects. They land in arg1, arg3, arg4, arg2 and arg5, in
     * parameter order.
     */
    public ComposableLambda2(Object arg1, Object arg3, Object arg4, Object arg2, Object arg5, int switchId) {
        this.switchId = switchId;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg5 = arg5;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable throwable) throws T {
        throw (T) throwable;
    }
}
