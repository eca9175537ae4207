/*
 * The composable body of an offline OCR progress sheet; variant chooses which part is drawn. The
 * default variant places a sheet tagged "offline_ocr_progress". Its content is a remembered
 * variant-0 copy of this object with the same state, progress and label. Variant 0 draws that
 * content: a painter node with a progress indicator, then a node with a page counter, a progress
 * bar and, when label is set, a subtle caption.
 */
package unnamed;

public final class OcrProgressOverlay implements ComposableFunction {
    public final int variant;
    public final OcrProgressState state;
    public final float progress;
    public final String label;

    public OcrProgressOverlay(OcrProgressState state, float progress, String label, int variant) {
        this.variant = variant;
        this.state = state;
        this.progress = progress;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                PainterModifier scope = (PainterModifier) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                // This branch runs only when shouldExecute allows it from the changed bits.
                // Otherwise skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ProgressBarState progressBarState = PainterFactory.create(new PainterSpec(14.0f, true, new Check(7)), WindowUtils.SCALAR_NEG, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.compositionKey);
                    Category category = composer.getCategory();
                    NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
                    ModifierChain modifier = Logger2.resolveModifier(composer, noOpModifier);
                    composer.startRestartGroup();
                    NodeFactory nodeFactory = LayoutNode.SETTER;
                    // When inserting, a new node is created; otherwise the existing node is
                    // reused. The setters below must come after either call.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_PAINTER, composer, progressBarState);
                    TextLengthUtil.set(KeyStoreLock.SET_CATEGORY, composer, category);
                    TextLengthUtil.set(KeyStoreLock.SET_ID, composer, Integer.valueOf(compositeKeyHash));
                    TextLengthUtil.endNode(composer);
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer, modifier);
                    ProgressIndicator.show(null, Palette.PRIMARY, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                    ThresholdState thresholdState = new ThresholdState(1.0f, true);
                    Icon icon = IconFactory.create(IconSpec.DEFAULT, WindowUtils.HALF_NEG, composer, 0);
                    int compositeKeyHash2 = Long.hashCode(composer.compositionKey);
                    Category category2 = composer.getCategory();
                    ModifierChain modifier2 = Logger2.resolveModifier(composer, thresholdState);
                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    TextLengthUtil.set(KeyStoreLock.SET_PAINTER, composer, icon);
                    TextLengthUtil.set(KeyStoreLock.SET_CATEGORY, composer, category2);
                    CompositeKeys.updateKey(compositeKeyHash2, composer, KeyStoreLock.SET_ID, composer);
                    TextLengthUtil.set(KeyStoreLock.SET_MODIFIER, composer, modifier2);
                    // The counter is a string resource formatted with state.current and
                    // state.total, for example 3 and 10.
                    TextLabel.show(CursorColumns.stringResource(2131690944, new Object[]{this.state.current, this.state.total}, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    boolean progressChanged = composer.changed(this.progress);
                    Object remembered = composer.rememberedValue();
                    // The lambda is rebuilt only when progress changed or nothing is remembered
                    // yet. So the bar reads the latest value without a new lambda on every pass.
                    if (progressChanged || remembered == ComposeConstants.EMPTY) {
                        remembered = (Action) () -> {
                            return progress;
                        };
                        composer.updateRememberedValue(remembered);
                    }
                    ProgressIndicator.bar((Action) remembered, RecordMapper.padding(ModifierRoot.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer, 48);
                    // The two branches use distinct group keys, so a shown label and an absent one
                    // stay in separate groups when label toggles.
                    if (this.label == null) {
                        composer.startReplaceableGroup(681215593);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(681215594);
                        long color = Palette.SUBTLE;
                        TextLabel.show(this.label, RecordMapper.padding(noOpModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                        composer.endReplaceableGroup(false);
                    }
                    // These close the two node groups opened above, the inner one first.
                    composer.endReplaceableGroup(true);
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            }

            default: {
                Store sheetScope = (Store) obj;
                UiComposer composer = (UiComposer) obj2;
                int changed = (Integer) obj3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ModifierChain modifier = CameraComposeUtils.withSheetName(NoOpModifier.INSTANCE, "offline_ocr_progress");
                    // The content is remembered under a fixed key, so the sheet keeps reusing the
                    // same variant-0 instance across passes.
                    ComposableContent2 content = ComposableLambdas.remember(-1156650878, new OcrProgressOverlay(this.state, this.progress, this.label, 0), composer);
                    CoroutineDelayKt.show(modifier, ButtonVariant.Raised, null, content, composer, 3126, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidValue.INSTANCE;
            }
        }
    }
}
