package unnamed;

import android.content.Context;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase;
import cn.brisarel.mobile.feature.learning.offline.PhraseCategory;

import java.util.List;

/**
 * The learning tab (DashboardContent's learning): the dictionary search over its view model (the field, a too-long
 * query's notice, the entries found, a tapped entry's detail, a failure with its retry, and a signed-out search's
 * sign-in prompt, dictionary_login, whose button runs onLogin), and the offline phrasebook (its catalog by category and search text: PhrasebookScreenContent cases 1 and 0, a tapped
 * phrase's Chinese or Lao copied (ComposeRenderLambda case 13), the copy told through onMessage, and its bundled recording played or stopped through
 * PhraseAudioPlayer). The phrasebook opens only while mayOpenPhrasebook
 * (the update policy's check on the profile repository) allows new work, as its route does.
 */
public final class LearningScreens {
    private LearningScreens() {
    }

    public static void renderLearning(DictionaryViewModel viewModel, LearningRepository phrasebook, Action onLogin, lh2 onMessage, Action mayOpenPhrasebook, Composer composer, int changed) {
        composer.startReplaceGroup(-1790473812);
        ModifierHolder phrasebookOpen = ContentBlock.remember(composer, Boolean.FALSE);
        ModifierHolder category = ContentBlock.remember(composer, null);
        ModifierHolder phraseQuery = ContentBlock.remember(composer, "");
        ModifierHolder selected = ContentBlock.remember(composer, null);
        Object audio = composer.rememberedValue();
        if (audio == ComposeConstants.emptyToken) {
            audio = new PhraseAudioPlayer(composer.context);
            composer.updateRememberedValue(audio);
        }
        PhraseAudioPlayer player = (PhraseAudioPlayer) audio;
        // The phrase's copy buttons' clipboard and notice holder (ComposeRenderLambda case 13): the copy's notice goes on
        // to onMessage as its text.
        Object copyParts = composer.rememberedValue();
        if (copyParts == ComposeConstants.emptyToken) {
            Context context = composer.context;
            copyParts = new Object[]{new AndroidResultStore(context), new ModifierHolder(null) {
                @Override
                public void setValue(Object notice) {
                    onMessage.b(context.getString(((ComposeResource) notice).resourceId));
                }
            }};
            composer.updateRememberedValue(copyParts);
        }
        PhraseState heard = (PhraseState) ConstantFlowFactory.collectAsState(player.state, composer).getValue();
        if (phrasebook != null && (Boolean) phrasebookOpen.getValue()) {
            phrasebookScreen(phrasebook, phrasebookOpen, category, phraseQuery, selected, (Object[]) copyParts, player, heard, composer);
        } else {
            dictionaryScreen(viewModel, onLogin, composer);
            if (phrasebook != null) {
                Action open = new Action() {
                    @Override
                    public Object invoke() {
                        if ((Boolean) mayOpenPhrasebook.invoke()) {
                            phrasebookOpen.setValue(Boolean.TRUE);
                        }
                        return am7.a;
                    }
                };
                composer.startButton("learning_phrasebook", open, true);
                composer.showText(CursorColumns.stringResource(R.string.guide_phrases_title, composer));
                composer.endButton();
            }
        }
        composer.end(false);
    }

    static void dictionaryScreen(DictionaryViewModel viewModel, Action onLogin, Composer composer) {
        DictionarySearchState search = (DictionarySearchState) ConstantFlowFactory.collectAsState(viewModel.getSearchState(), composer).getValue();
        DictionaryDetailState detail = (DictionaryDetailState) ConstantFlowFactory.collectAsState(viewModel.getDetailState(), composer).getValue();
        if (detail.entryId != null) {
            Action close = new Action() {
                @Override
                public Object invoke() {
                    viewModel.closeEntry();
                    return am7.a;
                }
            };
            composer.startButton("dictionary_detail_close", close, true);
            composer.showImage("dictionary_detail_close_icon", NavIcon.TabLearn.name());
            composer.endButton();
            if (detail.error instanceof DictionaryError) {
                composer.showText(CursorColumns.stringResource(R.string.dictionary_detail_error_title, composer));
                composer.showText(errorText(((DictionaryError) detail.error).code, composer), "dictionary_detail_error");
                Action retry = new Action() {
                    @Override
                    public Object invoke() {
                        viewModel.retryDetail();
                        return am7.a;
                    }
                };
                composer.startButton("dictionary_detail_retry", retry, true);
                composer.showText(CursorColumns.stringResource(R.string.dictionary_retry, composer));
                composer.endButton();
            } else if (detail.detail != null) {
                entryDetail(detail.detail, composer);
            }
            return;
        }
        lh2 onQuery = value -> {
            viewModel.onQueryChange((String) value);
            return am7.a;
        };
        Action retry = new Action() {
            @Override
            public Object invoke() {
                viewModel.retrySearch();
                return am7.a;
            }
        };
        lh2 open = entryId -> {
            viewModel.openEntry((Long) entryId);
            return am7.a;
        };
        // The bar's list (ActionTask kind 6): the field with its too-long notice, then the entries, the sign-in prompt
        // (onLogin) or the failure with its retry.
        ComposeUtils2.DictionarySearchBar(search, onQuery, retry, open, onLogin, composer, 0);
    }

    /**
     * An entry's head above its sense rows (ComposeScreenBlock kind 10, in the dictionary list ActionTask kind 3 builds):
     * its headwords, and copy, which hands the Chinese headword on (as the entry page's copy does, EntryDetailScreens).
     */
    public static void showDetail(DictionaryDetail detail, kotlin.jvm.functions.Function1 onCopy, Composer composer, int changed) {
        String headword = detail.entry.chinese;
        composer.showText(headword, "dictionary_detail_chinese");
        composer.showText(detail.entry.lao, "dictionary_detail_lao");
        composer.startButton("dictionary_detail_copy", new Action() {
            @Override
            public Object invoke() {
                return onCopy.invoke(headword);
            }
        }, true);
        composer.showImage("dictionary_detail_copy_icon", "copy");
        composer.endButton();
    }

    /** An entry's page: its headwords, then each sense with its examples, then the AI references with their warning. */
    static void entryDetail(DictionaryDetail detail, Composer composer) {
        composer.showText(detail.entry.chinese, "dictionary_detail_chinese");
        composer.showText(detail.entry.lao, "dictionary_detail_lao");
        for (Object item : detail.senses) {
            sense((DictionarySense) item, composer);
        }
        for (Object item : detail.aiReferences) {
            aiReference((DictionaryAiReference) item, composer);
        }
    }

    /** A sense: its part of speech, gloss and examples (ActionTask kind 3's sense rows too). */
    static void sense(DictionarySense sense, Composer composer) {
        composer.showText(sense.partOfSpeech.label);
        composer.showText(sense.chineseGloss);
        examples(sense.examples, composer);
    }

    /** An AI reference: its gloss, its warning and its examples (ActionTask kind 3's reference rows too). */
    static void aiReference(DictionaryAiReference reference, Composer composer) {
        composer.showText(reference.chineseGloss);
        composer.showText(reference.warning);
        examples(reference.examples, composer);
    }

    private static void examples(List<DictionaryExample> examples, Composer composer) {
        for (DictionaryExample example : examples) {
            composer.showText(example.laoSentence);
            composer.showText(example.chineseTranslation);
        }
    }

    /** The text a failure's safe code shows: offline, too many searches, signed out, too long, else the general one (also ComposeScreenBlock's dictionary retry dialogs). */
    static String errorText(String code, Composer composer) {
        int id;
        switch (code) {
            case "offline":
                id = R.string.dictionary_error_offline;
                break;
            case "rate_limited":
                id = R.string.dictionary_error_rate_limited;
                break;
            case "session_expired":
            case "auth_required":
                id = R.string.dictionary_login_message;
                break;
            case "query_too_long":
                id = R.string.dictionary_error_query_too_long;
                break;
            default:
                id = R.string.dictionary_error_unknown;
                break;
        }
        return CursorColumns.stringResource(id, composer);
    }

    private static void phrasebookScreen(LearningRepository phrasebook, ModifierHolder open, ModifierHolder category, ModifierHolder query, ModifierHolder selected, Object[] copyParts,
            PhraseAudioPlayer player, PhraseState heard, Composer composer) {
        Action close = new Action() {
            @Override
            public Object invoke() {
                player.stop();
                selected.setValue(null);
                open.setValue(Boolean.FALSE);
                return am7.a;
            }
        };
        composer.startButton("phrasebook.close", close, true);
        composer.showImage("phrasebook.close.icon", NavIcon.TabLearn.name());
        composer.endButton();
        composer.showText(CursorColumns.stringResource(R.string.guide_phrases_title, composer));
        // The search row (PhrasebookScreenContent case 0: the field, its IME search clearing focus, and a clear button) and
        // the category chips (case 1: all, then one a category).
        new PhrasebookScreenContent(0, composer.consume(g31.i), query).invoke(mq3.a, composer, 0);
        String text = (String) query.getValue();
        PhraseCategory shown = (PhraseCategory) category.getValue();
        lh2 onCategory = value -> {
            category.setValue(value);
            return am7.a;
        };
        new PhrasebookScreenContent(1, shown, onCategory).invoke(FlowLayouts.SCOPE, composer, 0);
        OfflinePhrase current = (OfflinePhrase) selected.getValue();
        for (OfflinePhrase phrase : phrasebook.phrases(shown, text)) {
            composer.startButton("phrasebook.phrase." + phrase.getId(), set(selected, phrase.equals(current) ? null : phrase), true);
            composer.showText(phrase.getChinese());
            composer.showText(phrase.getLao());
            composer.endButton();
            if (phrase.equals(current)) {
                new ComposeRenderLambda((ResultStore) copyParts[0], phrase, (ModifierHolder) copyParts[1], phrase.getChinese(), phrase.getLao()).invoke(mq3.a, composer, 0);
                // The phrase's recording (a bundled placeholder), played or, while it plays, stopped.
                composer.startButton("phrasebook.listen", LogoutAction.action(() -> player.toggle(phrase, PlaybackMode.RECORDING)), true);
                composer.showText(CursorColumns.stringResource(new PhraseState(phrase.getId(), PlaybackMode.RECORDING).equals(heard)
                        ? R.string.playback_action_stop : R.string.phrase_speak_title, composer));
                composer.endButton();
            }
        }
    }

    /** The offline phrasebook's notice that its catalog is a draft (LearningLambda kind 8). */
    static void showDraftNotice(int changed, Composer composer) {
        Texts.text(CursorColumns.stringResource(R.string.offline_phrase_draft_notice, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, changed, 0, 262142);
    }

    /** A phrase category's card (DispatchingFunction2 kind 14): a button naming the category, handing it to onClick. */
    static void phraseCategoryCard(PhraseCategory category, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed) {
        composer.startButton("phrasebook.category." + category.getId(), LogoutAction.action(() -> onClick.invoke(category)), true);
        composer.showText(category.getId());
        composer.endButton();
    }

    /** A phrase card's favourite toggle: a filled star while it is a favourite. */
    static void favoriteToggle(OfflinePhrase phrase, boolean favorite, jh2 onToggle, Composer composer) {
        composer.startButton("phrasebook.favorite." + phrase.getId(), onToggle, true);
        composer.showText(favorite ? "\u2605" : "\u2606");
        composer.endButton();
    }

    /** A phrase card's listen button, handing the phrase to onSpeak. */
    static void speakButton(OfflinePhrase phrase, OnSpeak onSpeak, Composer composer) {
        composer.startButton("phrasebook.speak." + phrase.getId(), LogoutAction.action(() -> onSpeak.invoke(phrase)), true);
        composer.showText(CursorColumns.stringResource(R.string.phrase_speak_title, composer));
        composer.endButton();
    }

    /** The button opening the offline phrasebook: its title as its word. */
    static void offlinePhrasesButton(Action onClick, UiModifier modifier, Composer composer) {
        composer.startButton(UiModifier.tagOf(modifier), onClick, true);
        composer.showText(CursorColumns.stringResource(R.string.guide_phrases_title, composer));
        composer.endButton();
    }

    /** A phrase's row: a button with its Chinese and Lao, handing the tap to onClick. */
    static void phraseRow(OfflinePhrase phrase, boolean enabled, Action onClick, Composer composer) {
        composer.startButton("phrasebook.phrase." + phrase.getId(), onClick, enabled);
        composer.showText(phrase.getChinese());
        composer.showText(phrase.getLao());
        composer.endButton();
    }

    private static Action set(ModifierHolder state, Object value) {
        return LogoutAction.action(() -> state.setValue(value));
    }
}
