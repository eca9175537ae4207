/*
 * Runs one of eleven bodies chosen by caseId, casting the two stored objects and the three call
 * arguments to the types that body needs; ids 0 to 9 have their own branch and any other id
 * reaches default. Most bodies treat the arguments as a scope, an sj2 composer and Integer flags,
 * emit text, chips or fields and return am7.a. Case 4 instead sets a typeface span on a Spannable,
 * while cases 3 and 6 return a qs4 modifier. Kept values follow one pattern: read with L, rebuild
 * when a key changed or the slot holds k21.a, and store with g0.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Spannable;

import cn.brisarel.mobile.feature.learning.offline.PhraseCategory;

public final class PhrasebookScreenContent implements bi2 {
    /**
     * caseId fixes which branch k runs; arg0 and arg1 have a different meaning and type in each
     * case.
     */
    public final int caseId;
    public final Object arg1;
    public final Object arg0;

    // Case 5 takes its two state holders here
    public PhrasebookScreenContent(cx4 arg0, cx4 arg1) {
        this.caseId = 5;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    /**
     * The parameters come in the order arg1 then arg0; each case casts by field, so swapping the
     * arguments at a call site gives each object the wrong cast.
     */
    public PhrasebookScreenContent(int caseId, Object arg1, Object arg0) {
        this.caseId = caseId;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }

    @Override
    public final Object k(Object arg0, Object arg1, Object arg2) {
        // ns4.a is the base modifier given to every modifier builder, k21.a is the marker for an
        // empty slot, and am7.a is the result of every case except 3 and 6.
        ns4 noOpModifier = ns4.a;
        gb emptyToken = k21.a;
        am7 unit = am7.a;

        // Any caseId outside 0 to 9 runs the default branch.
        switch (this.caseId) {
            case 0: {
                ClickHandler clickHandler = (ClickHandler) this.arg1;
                cx4 queryState = (cx4) this.arg0;
                mq3 rowScope = (mq3) arg0;
                sj2 composer = (sj2) arg1;
                int intValue = ((Integer) arg2).intValue();
                // getClass() throws NullPointerException on a null scope before any composer call
                // is made; every case that receives a scope does the same.
                rowScope.getClass();
                // Renders only when O accepts bit 0 of the flags and whether bits 0 and 4 differ
                // from exactly 16: flags 16 give false, flags 17 give true. When O refuses, R is
                // called instead.
                if (composer.O(intValue & 1, (intValue & 17) != 16)) {
                    String query = (String) queryState.getValue();
                    String placeholder = sq5.i(2131691058, composer);
                    ei3 keyboardOptions = new ei3(0, 3, 119);
                    boolean handlerChanged = composer.h(clickHandler);
                    Object rememberedValue = composer.L();
                    // The search action is rebuilt only when the click handler changed or the slot
                    // is empty, then stored with g0, so later calls reuse the same object.
                    if (handlerChanged || rememberedValue == emptyToken) {
                        rememberedValue = new SearchImeAction(clickHandler, 0);
                        composer.g0(rememberedValue);
                    }
                    lh2 onSearch = (lh2) rememberedValue;
                    // onSearch goes in as the third di3 argument and the first two action
                    // arguments are null.
                    di3 keyboardActions = new di3(null, null, onSearch, 47);
                    // yp0.z0 attaches the string phrasebook.search to the base modifier used for
                    // the text field.
                    qs4 searchModifier = yp0.z0(noOpModifier, "phrasebook.search");
                    boolean queryChanged = composer.f(queryState);
                    Object rememberedValue2 = composer.L();
                    if (queryChanged || rememberedValue2 == emptyToken) {
                        rememberedValue2 = new StateUpdater(queryState, 28);
                        composer.g0(rememberedValue2);
                    }
                    vx4.g(query, (lh2) rememberedValue2, placeholder, searchModifier, false, true, 0, false, null, null, null, keyboardOptions, keyboardActions, null, composer, 199680, 48, 10192);
                    // The state is read again instead of reusing query. The clear button appears
                    // only for a non-empty query, so an empty string shows none.
                    String currentQuery = (String) queryState.getValue();
                    if (currentQuery.length() > 0) {
                        // Each branch opens a group with its own key through X and closes it with
                        // p(false), so the group structure stays balanced whichever branch runs.
                        composer.X(1139591748);
                        boolean clearChanged = composer.f(queryState);
                        Object rememberedValue3 = composer.L();
                        if (clearChanged || rememberedValue3 == emptyToken) {
                            rememberedValue3 = new StateAction(queryState, 23);
                            composer.g0(rememberedValue3);
                        }
                        jh2 onClear = (jh2) rememberedValue3;
                        qs4 clearModifier = yp0.z0(noOpModifier, "phrasebook.clearSearch");
                        si5.s(onClear, clearModifier, false, null, null, null, ComposeUtils3.clearSearchIcon, composer, 805306416, 508);
                        composer.p(false);
                    } else {
                        composer.X(967792256);
                        composer.p(false);
                    }
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                PhraseCategory phraseCategory = (PhraseCategory) this.arg1;
                lh2 onCategorySelected = (lh2) this.arg0;
                fb2 flowScope = (fb2) arg0;
                sj2 composer2 = (sj2) arg1;
                int intValue2 = ((Integer) arg2).intValue();
                flowScope.getClass();
                if (composer2.O(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The all chip counts as selected exactly when no category is chosen, that is,
                    // when phraseCategory is null.
                    boolean z = phraseCategory == null;
                    boolean callbackChanged = composer2.f(onCategorySelected);
                    Object rememberedValue = composer2.L();
                    if (callbackChanged || rememberedValue == emptyToken) {
                        rememberedValue = new CallbackAction(9, onCategorySelected);
                        composer2.g0(rememberedValue);
                    }
                    jh2 onSelectAll = (jh2) rememberedValue;
                    qs4 allChipModifier = tq6.f(noOpModifier, 48.0f, 0.0f, 2);
                    pu0.b(z, onSelectAll, ComposeUtils3.allCategoriesLabel, yp0.z0(allChipModifier, "phrasebook.category.all"), false, null, null, null, null, composer2, 384, 4080);
                    // One chip is emitted per PhraseCategory entry, and it is selected only when
                    // that entry is the same instance as phraseCategory.
                    for (PhraseCategory phraseCategory2 : PhraseCategory.getEntries()) {
                        boolean z2 = phraseCategory == phraseCategory2;
                        // The cached callback is keyed on both the callback and this entry's
                        // ordinal. The non-short-circuit | makes both composer checks run on every
                        // pass, even when the first already reports a change.
                        boolean chipChanged = composer2.f(onCategorySelected) | composer2.d(phraseCategory2.ordinal());
                        Object rememberedValue3 = composer2.L();
                        if (chipChanged || rememberedValue3 == emptyToken) {
                            rememberedValue3 = new BoundCallbackAction(14, onCategorySelected, phraseCategory2);
                            composer2.g0(rememberedValue3);
                        }
                        jh2 onSelect = (jh2) rememberedValue3;
                        m01 chipLabel = na0.W(1952470927, new LabelContent(17, phraseCategory2), composer2);
                        qs4 chipModifier = tq6.f(noOpModifier, 48.0f, 0.0f, 2);
                        // Each chip's tag joins the prefix phrasebook.category. with that entry's
                        // getId() value.
                        pu0.b(z2, onSelect, chipLabel, TestTags.withSuffix("phrasebook.category.", phraseCategory2.getId(), chipModifier), false, null, null, null, null, composer2, 384, 4080);
                    }
                } else {
                    composer2.R();
                }
                return unit;
            }
            case 2: {
                ci2 content = (ci2) this.arg1;
                gz4 state = (gz4) this.arg0;
                sb0 boxScope = (sb0) arg0;
                sj2 composer3 = (sj2) arg1;
                int intValue3 = ((Integer) arg2).intValue();
                boxScope.getClass();
                if (composer3.O(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // A null content still opens and closes an empty group, so the composer sees
                    // the same open and close calls as in the other branch.
                    if (content == null) {
                        composer3.X(-1614295765);
                        composer3.p(false);
                    } else {
                        composer3.X(-1160452714);
                        // Two ww3 objects, kinds 20 and 21, are cached in consecutive slots and
                        // both keyed on state; they are passed to content.p as its first and
                        // second actions.
                        boolean stateChanged = composer3.h(state);
                        Object rememberedValue4 = composer3.L();
                        if (stateChanged || rememberedValue4 == emptyToken) {
                            rememberedValue4 = new ww3(state, 20);
                            composer3.g0(rememberedValue4);
                        }
                        jh2 firstAction = (jh2) rememberedValue4;
                        boolean stateChanged2 = composer3.h(state);
                        Object rememberedValue5 = composer3.L();
                        if (stateChanged2 || rememberedValue5 == emptyToken) {
                            rememberedValue5 = new ww3(state, 21);
                            composer3.g0(rememberedValue5);
                        }
                        content.p(firstAction, (jh2) rememberedValue5, composer3, 0);
                        composer3.p(false);
                    }
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 3: {
                jh2 targetProvider = (jh2) this.arg1;
                lh2 modifierFactory = (lh2) this.arg0;
                qs4 modifier3 = (qs4) arg0;
                sj2 composer4 = (sj2) arg1;
                ((Integer) arg2).intValue();
                // This case has no O and R check, so its body always runs inside a single group
                // that is closed just before the return.
                composer4.X(759876635);
                Object rememberedValue6 = composer4.L();
                // Created only when the slot is empty, with no key, so the first targetProvider
                // passed in is the one kept.
                if (rememberedValue6 == emptyToken) {
                    rememberedValue6 = re5.h(targetProvider);
                    composer4.g0(rememberedValue6);
                }
                aw6 targetState = (aw6) rememberedValue6;
                Object rememberedValue7 = composer4.L();
                if (rememberedValue7 == emptyToken) {
                    // The animatable starts from field a of the target value, read once when the
                    // slot is first filled.
                    rememberedValue7 = new ik(new sa5(((sa5) targetState.getValue()).a), vk6.b, new sa5(vk6.c), 8);
                    composer4.g0(rememberedValue7);
                }
                ik animatable = (ik) rememberedValue7;
                boolean animatableChanged = composer4.h(animatable);
                Object rememberedValue8 = composer4.L();
                if (animatableChanged || rememberedValue8 == emptyToken) {
                    rememberedValue8 = new uk6(targetState, animatable, null, 0);
                    composer4.g0(rememberedValue8);
                }
                // The uk6 object, rebuilt only when the animatable changes, is handed to vx4.h
                // together with am7.a.
                vx4.h((zh2) rememberedValue8, composer4, unit);
                pl animationState = animatable.c;
                boolean animationStateChanged = composer4.f(animationState);
                Object rememberedValue9 = composer4.L();
                if (animationStateChanged || rememberedValue9 == emptyToken) {
                    rememberedValue9 = new jz4(animationState, 1);
                    composer4.g0(rememberedValue9);
                }
                // The modifier returned is whatever modifierFactory makes from a jz4 that wraps
                // the animatable's state c.
                qs4 result = (qs4) modifierFactory.b((jh2) rememberedValue9);
                composer4.p(false);
                return result;
            }
            case 4: {
                Spannable spannable = (Spannable) this.arg1;
                dp2 holder = (dp2) this.arg0;
                qt6 spanStyle = (qt6) arg0;
                // In this case arg1 and arg2 are the span's start and end offsets, not a composer
                // and flags.
                int intValue5 = ((Integer) arg1).intValue();
                int intValue6 = ((Integer) arg2).intValue();
                vc2 fontFamily = spanStyle.f;
                vd2 fontWeight = spanStyle.c;
                // A missing weight falls back to vd2.h0, and missing d and e fall back to 0 and
                // 65535.
                if (fontWeight == null) {
                    fontWeight = vd2.h0;
                }
                int i4 = spanStyle.d != null ? spanStyle.d.a : 0;
                int i5 = spanStyle.e != null ? spanStyle.e.a : 65535;
                nh paragraph = (nh) holder.Y;
                bl7 typefaceResult = ((wc2) paragraph.h0).b(fontFamily, fontWeight, i4, i5);
                Typeface typeface;
                // A result that is not an al7 is wrapped in a new ab7, linked to the previous
                // paragraph.m0 and stored there, and its Z supplies the typeface. An al7 supplies
                // its X directly.
                if (!(typefaceResult instanceof al7)) {
                    ab7 previousTracker = paragraph.m0;
                    ab7 tracker = new ab7(typefaceResult, previousTracker);
                    paragraph.m0 = tracker;
                    Object obj = tracker.Z;
                    // getClass() throws on a null value, so a missing typeface stops here before
                    // the cast.
                    obj.getClass();
                    typeface = (Typeface) obj;
                } else {
                    al7 immutableResult = (al7) typefaceResult;
                    Object obj2 = immutableResult.X;
                    obj2.getClass();
                    typeface = (Typeface) obj2;
                }
                // Spanned flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not extend the span.
                spannable.setSpan(new yc2(1, typeface), intValue5, intValue6, 33);
                return unit;
            }
            case 5: {
                cx4 firstState = (cx4) this.arg0;
                cx4 secondState = (cx4) this.arg1;
                ae6 scope = (ae6) arg0;
                sj2 composer5 = (sj2) arg1;
                ((Integer) arg2).intValue();
                scope.getClass();
                if (composer5.O(((Integer) arg2).intValue() & 1, (((Integer) arg2).intValue() & 17) != 16)) {
                    // The first string id is used only when both states are false and the device
                    // runs API 33 or newer; on API 32 the second id is always shown.
                    boolean usePrimaryText = !((Boolean) firstState.getValue()).booleanValue() && !((Boolean) secondState.getValue()).booleanValue() && Build.VERSION.SDK_INT >= 33;
                    k87.b(sq5.i(usePrimaryText ? 2131690846 : 2131690851, composer5), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.R();
                }
                return unit;
            }
            case 6: {
                yp4 pointerValue = (yp4) this.arg1;
                cw4 pointerKey = (cw4) this.arg0;
                qs4 modifier6 = (qs4) arg0;
                sj2 composer6 = (sj2) arg1;
                ((Integer) arg2).intValue();
                composer6.X(-102778667);
                Object rememberedValue9 = composer6.L();
                // The coroutine scope and the pointer state holder are each created once, when the
                // slot is empty, with no key.
                if (rememberedValue9 == emptyToken) {
                    rememberedValue9 = vx4.K(composer6);
                    composer6.g0(rememberedValue9);
                }
                d91 coroutineScope = (d91) rememberedValue9;
                Object rememberedValue10 = composer6.L();
                if (rememberedValue10 == emptyToken) {
                    rememberedValue10 = re5.l(null);
                    composer6.g0(rememberedValue10);
                }
                cx4 pointerState = (cx4) rememberedValue10;
                // The handler below is keyed on this holder returned by re5.n, not on pointerValue
                // itself.
                cx4 updatedValue = re5.n(pointerValue, composer6);

                boolean keyChanged = composer6.f(pointerKey);
                Object rememberedValue11 = composer6.L();
                if (keyChanged || rememberedValue11 == emptyToken) {
                    rememberedValue11 = new x75(24, pointerState, pointerKey);
                    composer6.g0(rememberedValue11);
                }
                // The x75 built from pointerState and pointerKey is rebuilt whenever pointerKey
                // changes and is passed to vx4.a along with that key.
                vx4.a(pointerKey, (lh2) rememberedValue11, composer6);

                // The non-short-circuit | makes all three composer checks run on every call.
                boolean handlerChanged = composer6.h(coroutineScope) | composer6.f(pointerKey) | composer6.f(updatedValue);
                Object rememberedValue12 = composer6.L();
                if (handlerChanged || rememberedValue12 == emptyToken) {
                    rememberedValue12 = new e77(coroutineScope, pointerState, pointerKey, updatedValue);
                    composer6.g0(rememberedValue12);
                }
                // The result comes from r27.a, built from the base modifier, pointerKey and the
                // cached e77 handler.
                qs4 result = r27.a(noOpModifier, pointerKey, (PointerInputHandler) rememberedValue12);
                composer6.p(false);
                return result;
            }
            case 7: {
                String firstText = (String) this.arg1;
                String secondText = (String) this.arg0;
                fy0 columnScope = (fy0) arg0;
                sj2 composer7 = (sj2) arg1;
                int intValue7 = ((Integer) arg2).intValue();
                columnScope.getClass();
                if (composer7.O(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // Emits, in order: a label, a text block with firstText, a divider, a second
                    // label and a text block with secondText. Both labels use labelColor and the
                    // typography's n style.
                    String firstLabel = sq5.i(2131691409, composer7);
                    long j = Color2.labelColor;
                    pw6 typographyLocal = il7.a;
                    k87.b(firstLabel, null, j, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer7.j(typographyLocal)).n, composer7, 0, 0, 131066);
                    m01 content = na0.W(-6730851, new TextBlockContent(0, firstText), composer7);
                    ig5.a(null, content, composer7, 48);
                    wb3.k(bc4.Y(noOpModifier, 0.0f, 16.0f, 1), 0.0f, Color2.dividerColor, composer7, 6, 2);
                    String secondLabel = sq5.i(2131691410, composer7);
                    long j2 = Color2.labelColor;
                    k87.b(secondLabel, null, j2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer7.j(typographyLocal)).n, composer7, 0, 0, 131066);
                    m01 content2 = na0.W(-674580524, new TextBlockContent(1, secondText), composer7);
                    ig5.a(null, content2, composer7, 48);
                } else {
                    composer7.R();
                }
                return unit;
            }
            case 8: {
                String title = (String) this.arg1;
                TranslationRecord record = (TranslationRecord) this.arg0;
                fy0 columnScope2 = (fy0) arg0;
                sj2 composer8 = (sj2) arg1;
                int intValue8 = ((Integer) arg2).intValue();
                columnScope2.getClass();
                if (composer8.O(intValue8 & 1, (intValue8 & 17) != 16)) {
                    long j3 = Color2.labelColor;
                    pw6 typographyLocal2 = il7.a;
                    f97 titleStyle = ((gl7) composer8.j(typographyLocal2)).n;
                    k87.b(title, null, j3, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer8, 0, 0, 131066);
                    String translatedText = record.translatedText;
                    f97 bodyStyle = ((gl7) composer8.j(typographyLocal2)).j;
                    // The body shows record.translatedText in the typography's j style, and its
                    // modifier carries the string translation_output.
                    k87.b(translatedText, yp0.z0(bc4.a0(noOpModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13), "translation_output"), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer8, 48, 0, 131068);
                } else {
                    composer8.R();
                }
                return unit;
            }
            case 9: {
                ah7 item = (ah7) this.arg1;
                bi2 content = (bi2) this.arg0;
                mq3 rowScope = (mq3) arg0;
                sj2 composer9 = (sj2) arg1;
                int intValue9 = ((Integer) arg2).intValue();
                rowScope.getClass();
                if (composer9.O(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Passes item.b and the nested content on to si5.u.
                    si5.u(item.b, content, composer9, 0);
                } else {
                    composer9.R();
                }
                return unit;
            }
            default: {
                Language language = (Language) this.arg1;
                jh2 onClose = (jh2) this.arg0;
                mq3 rowScope2 = (mq3) arg0;
                sj2 composer10 = (sj2) arg1;
                int intValue10 = ((Integer) arg2).intValue();
                rowScope2.getClass();
                if (composer10.O(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The title id depends only on whether language is CHINESE; every other value,
                    // null included, takes the second id.
                    int titleRes = language == Language.CHINESE ? 2131691365 : 2131691367;
                    String titleText = sq5.i(titleRes, composer10);
                    k87.b(titleText, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer10.j(il7.a)).g, composer10, 0, 0, 131070);
                    String bodyText = sq5.i(2131691366, composer10);
                    long l = Color2.hintColor;
                    ns4 modifier = ns4.a;
                    k87.b(bodyText, bc4.a0(modifier, 0.0f, 4.0f, 0.0f, 10.0f, 5), l, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 48, 0, 262136);
                    // onClose is passed straight to the button without being cached in a slot.
                    si5.s(onClose, yp0.z0(modifier, "speech_segments_close"), false, null, null, null, SpeechSegmentsComposables.closeIcon, composer10, 805306416, 508);
                } else {
                    composer10.R();
                }
                return unit;
            }
        }
    }
}
