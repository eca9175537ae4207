/*
 * Lays out an audio import panel: a title, a record button, then either an elapsed-time readout
 * with a level meter while recording or a hint text otherwise, and finally one action button. The
 * isRecording flag drives every choice. It picks the title resource, the callback the record
 * button gets and the branch that renders. It also picks the bottom button's callback, test tag
 * and enabled rule. The captured fields are final and only read, and k returns am7.a on both
 * paths.
 */
package unnamed;

public final class AudioImportContent implements bi2 {
    public final boolean $isRecording;
    public final AudioProgress $state;
    public final boolean $showProgress;
    public final AudioSheetState $sheetState;
    public final jh2 $onStopAction;
    public final jh2 $onStartAction;
    public final jh2 $onPrimaryAction;
    public final jh2 $onSecondaryAction;

    public AudioImportContent(boolean isRecording, AudioProgress audioProgress, boolean showProgress, AudioSheetState sheetState, jh2 onStopAction, jh2 onStartAction, jh2 onPrimaryAction, jh2 onSecondaryAction) {
        this.$isRecording = isRecording;
        this.$state = audioProgress;
        this.$showProgress = showProgress;
        this.$sheetState = sheetState;
        this.$onStopAction = onStopAction;
        this.$onStartAction = onStartAction;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        sj2 composer = (sj2) obj2;
        int changed = ((Integer) obj3).intValue();
        // When composer.O returns false the body is skipped and composer.R runs instead; its
        // second argument is false only when the 0x11 bits of changed equal 16, e.g. changed 16
        // gives 16 & 0x11 = 16.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            d82 fillModifier = tq6.a;
            b70 alignment = wd0.s0;
            ey0 measurePolicy = cy0.a(yr.c, alignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
            im5 localMap = composer.l();
            qs4 modifier = zp0.T(composer, fillModifier);
            // composer.a0 here is matched by composer.p(true) at the end of this branch, and the
            // en5 calls between them pass the measure policy, local map, composite key and
            // modifier, so new children belong after them and before that closing call.
            composer.a0();
            if (composer.S) {
                composer.k(rp3.V0);
            } else {
                composer.j0();
            }
            en5.q(kd0.t0, composer, measurePolicy);
            en5.q(kd0.s0, composer, localMap);
            en5.q(kd0.u0, composer, Integer.valueOf(compositeKey));
            en5.o(composer);
            en5.q(kd0.r0, composer, modifier);
            boolean isRecording = this.$isRecording;
            String title = sq5.i(isRecording ? 2131689565 : 2131689575, composer);
            f97 captionStyle = TextStyles.captionStyle;
            k87.b(title, null, AppColors.primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
            AudioProgress audioProgress = this.$state;
            float level = audioProgress.level;
            long elapsed = audioProgress.elapsed;
            // The record button gets stop while recording and start otherwise; the bottom button
            // uses the other pair of callbacks.
            jh2 action = isRecording ? this.$onStopAction : this.$onStartAction;
            boolean showProgress = this.$showProgress;
            AudioSheetState sheetState = this.$sheetState;
            Helpers.recordButton(isRecording, level, showProgress, sheetState, action, composer, 0);
            ns4 baseModifier = ns4.a;
            if (isRecording) {
                // Each branch opens with composer.X and its own constant and closes with
                // composer.p(false), which keeps the two branches apart; keep each pair matched if
                // code is added.
                composer.X(679265884);
                String description = sq5.j(2131689524, new Object[]{Helpers.formatDuration(elapsed)}, composer);
                // The visible text is the formatted duration plus a fixed suffix, so if
                // formatDuration returned 01:05 the text reads "01:05 / 10:00".
                String elapsedText = Helpers.formatDuration(elapsed).concat(" / 10:00");
                // The semantics block is rebuilt only when the description changed or the stored
                // slot still holds k21.a; otherwise the instance from composer.L is reused.
                boolean descriptionChanged = composer.f(description);
                Object semanticsBlock = composer.L();
                if (descriptionChanged || semanticsBlock == k21.a) {
                    semanticsBlock = new TaskDatabaseAction(0, description);
                    composer.g0(semanticsBlock);
                }
                qs4 elapsedModifier = CameraComposeUtils.z0(nl6.a(baseModifier, false, (lh2) semanticsBlock), "audio_elapsed");
                f97 bodyStyle = TextStyles.bodyStyle;
                k87.b(elapsedText, elapsedModifier, AppColors.secondaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                Helpers.levelMeter(audioProgress.level, sheetState, composer, 0);
                composer.p(false);
            } else {
                composer.X(679834672);
                String hint = sq5.i(2131689551, composer);
                f97 buttonStyle = TextStyles.buttonStyle;
                k87.b(hint, null, AppColors.hintText, 0L, null, null, 0L, null, new y47(3), 0L, 0, false, 0, 0, buttonStyle, composer, 0, 0, 130042);
                composer.p(false);
            }
            jh2 buttonAction = isRecording ? this.$onPrimaryAction : this.$onSecondaryAction;
            // The button is enabled while recording, and when idle only if showProgress is true;
            // isRecording false with showProgress false gives a disabled button.
            boolean buttonEnabled = isRecording || showProgress;
            rd6 shape = sd6.a();
            // The test tag follows the same flag as the callback: audio_cancel with
            // onPrimaryAction while recording, audio_import with onSecondaryAction otherwise.
            si5.n(buttonAction, CameraComposeUtils.z0(tq6.f(bc4.a0(baseModifier, 0.0F, 14.0F, 0.0F, 0.0F, 13), 48.0F, 0.0F, 2), isRecording ? "audio_cancel" : "audio_import"), buttonEnabled, shape, null, null, null, na0.W(663781449, new AudioButtonContent(isRecording, 0), composer), composer, 805306368, 496);
            composer.p(true);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
