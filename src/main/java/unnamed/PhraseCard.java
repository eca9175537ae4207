/*
 * Composes one phrase entry: a row holding a clickable, tagged column with the phrase's Chinese
 * and Lao text plus a favorite toggle, followed by an optional speak hint and further zp0 content
 * for the phrase. invoke runs the body only when composer.O allows it and otherwise calls
 * composer.R. The click and toggle callbacks are cached in composer slots and rebuilt only when
 * their inputs change or the slot holds ComposeConstants.emptyToken.
 */
package unnamed;

import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;

import java.util.ArrayList;
import java.util.Set;

/**
 * A card for a single phrase with actions.
 */
public final class PhraseCard implements ComposableFunction {
    public final OnPhraseAction onPhraseAction;
    public final OnSpeak onSpeak;
    public final aw6 favoriteIds;
    /**
     * Used only to decide whether the speak hint shows, by comparing the phrase with
     * gx0.Q0(phrases).
     */
    public final ArrayList phrases;
    public final OfflinePhrase phrase;
    public final ModifierHolder permissionState;

    public PhraseCard(OfflinePhrase phrase, ArrayList phrases, OnSpeak onSpeak, ModifierHolder permissionState,
            OnPhraseAction onPhraseAction, aw6 favoriteIds) {
        this.phrase = phrase;
        this.phrases = phrases;
        this.onSpeak = onSpeak;
        this.permissionState = permissionState;
        this.onPhraseAction = onPhraseAction;
        this.favoriteIds = favoriteIds;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ModifierFactory scope = (ModifierFactory) scopeArg;
        sj composer = (sj) composerArg;
        int changed = ((Number) changedArg).intValue();
        scope.getClass();
        // Example: changed = 0x10 passes 0 and false, since 0x10 & 0x11 equals 16.
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            c70 verticalAlignment = WindowUtils.o0;
            zd6 rowPolicy = yd6.a(yr.a, verticalAlignment, composer, 48);
            int rowKey = Long.hashCode(composer.T);
            im5 rowLocals = composer.l();
            TextResource rowModifier = zp0.T(composer, NoOpModifier.a);
            e21.j.getClass();
            // Node setup runs in a fixed order: a0 first, then k with the factory while inserting
            // or j0 otherwise, then the measure policy, locals, composite key and modifier
            // setters.
            composer.a0();
            boolean inserting = composer.S;
            qm2 nodeFactory = rp3.V0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            h11 setMeasurePolicy = CoroutineDispatchers.t0;
            EventLogUtil.q(setMeasurePolicy, composer, rowPolicy);
            h11 setLocals = CoroutineDispatchers.s0;
            EventLogUtil.q(setLocals, composer, rowLocals);
            Integer rowKeyValue = rowKey;
            h11 setCompositeKey = CoroutineDispatchers.u0;
            EventLogUtil.q(setCompositeKey, composer, rowKeyValue);
            EventLogUtil.o(composer);
            h11 setModifier = CoroutineDispatchers.r0;
            EventLogUtil.q(setModifier, composer, rowModifier);
            TextResource weighted = PaddingsKt.f(new ThresholdState(1.0F, true), 48.0F, 0.0F, 2);
            String clickLabel = CursorColumns.i(2131691059, composer);
            ModifierHolder permissionState = this.permissionState;
            // Bitwise | keeps both composer checks running every time, so each input is recorded
            // even when the first check already reports a change.
            boolean stateChanged = composer.f(permissionState);
            OfflinePhrase phrase = this.phrase;
            boolean clickInvalid = stateChanged | composer.h(phrase);
            Object clickCallback = composer.L();
            gb emptyToken = ComposeConstants.emptyToken;
            // The callback is rebuilt when permissionState or phrase changed or the slot is still
            // empty, then stored with g0 for later passes.
            if (clickInvalid || clickCallback == emptyToken) {
                clickCallback = new v3(10, phrase, permissionState, false);
                composer.g0(clickCallback);
            }
            TextResource clickable = na0.p(weighted, false, clickLabel, null, (jh2) clickCallback, 13);
            // Tags the clickable column with the prefix "phrasebook.phrase." followed by the
            // phrase id.
            TextResource tagged = Checks.h("phrasebook.phrase.", phrase.getId(), clickable);
            ey0 columnPolicy = cy0.a(new wr(8.0F, true, new qb4(7)), WindowUtils.r0, composer, 6);
            int columnKey = Long.hashCode(composer.T);
            im5 columnLocals = composer.l();
            TextResource columnModifier = zp0.T(composer, tagged);
            composer.a0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            EventLogUtil.q(setMeasurePolicy, composer, columnPolicy);
            EventLogUtil.q(setLocals, composer, columnLocals);
            ou0.s(columnKey, composer, setCompositeKey, composer);
            EventLogUtil.q(setModifier, composer, columnModifier);
            String chinese = phrase.getChinese();
            pw6 typographyLocal = il7.a;
            k87.b(chinese, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((gl7) composer.j(typographyLocal)).h, composer, 0, 0, 131070);
            k87.b(phrase.getLao(), null, em3.j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((gl7) composer.j(typographyLocal)).j, composer, 0, 0, 131066);
            composer.p(true);
            // favoriteIds must hold a Set; the phrase counts as a favorite when its id is in it.
            boolean isFavorite = ((Set) favoriteIds.getValue()).contains(phrase.getId());
            OnPhraseAction onPhraseAction = this.onPhraseAction;
            // Same caching rule as the click callback, keyed on onPhraseAction and phrase.
            boolean toggleInvalid = composer.h(onPhraseAction) | composer.h(phrase);
            Object toggleCallback = composer.L();
            if (toggleInvalid || toggleCallback == emptyToken) {
                toggleCallback = new v3(11, onPhraseAction, phrase, false);
                composer.g0(toggleCallback);
            }
            jh2 onToggle = (jh2) toggleCallback;
            int phraseStability = OfflinePhrase.$stable;
            zp0.d(phrase, isFavorite, onToggle, composer, phraseStability);
            composer.p(true);
            // Both branches open a group with X and close it with p(false), so the group structure
            // matches whichever branch runs.
            if (phrase.equals(gx0.Q0(phrases))) {
                composer.X(603312662);
                ub6.k("phrase_speak", CursorColumns.i(2131691397, composer), CursorColumns.i(2131691396, composer), null,
                        composer, 6, 8);
                composer.p(false);
            } else {
                composer.X(1522977100);
                composer.p(false);
            }
            // The speak call gets the phrase stability bits with 0x40 added, while the next call
            // gets them unchanged.
            int speakChanged = phraseStability | 0x40;
            zp0.n(phrase, onSpeak, composer, speakChanged);
            zp0.b(phrase, composer, phraseStability);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
