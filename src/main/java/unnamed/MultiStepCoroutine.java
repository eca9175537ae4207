/*
 * Runs one of several unrelated suspend bodies from a single class, chosen by caseIndex. The
 * bodies start two child jobs, store generated speech audio, fetch verified audio, start a pending
 * image capture, process a bitmap, build an OCR observation with a quality report, and handle
 * audio navigation. A call enters through u, which calls l to copy this instance with the supplied
 * continuation, then runs the copy's branch in q. The five Object slots hold the arguments of each
 * case, and every branch casts them back to the types that the matching branch of l used.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.IntIterator;

/**
 * The arity of 2 given to super matches u, which takes a scope and a continuation; caseIndex is
 * fixed at construction and picks the same branch in l, q and u.
 */
public final class MultiStepCoroutine extends p27 implements zh2 {
    /**
     * Selects the body; l rebuilds case 8 through its default, and q's default serves every index
     * not listed before it.
     */
    public final int caseIndex;
    /**
     * Left non-final because case 0 has l assign the scope here after building the copy; the
     * second constructor leaves it null until then.
     */
    public Object first;

    /**
     * Per-case argument; its runtime type depends on caseIndex, so any cast must follow the table
     * in l.
     */
    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    /**
     * Takes all five slots, for the cases whose first argument is known when the block is created.
     */
    public MultiStepCoroutine(Object first, Object second, Object third, Object fourth, Object fifth,
            i71 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Leaves first unset; l uses this form for case 0 and then stores the incoming scope in first.
     */
    public MultiStepCoroutine(Object second, Object third, Object fourth, Object fifth, i71 continuation,
            int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Builds a fresh copy bound to the new continuation, so each run works on its own instance;
     * the casts check that the slots hold the types the case expects.
     */
    @Override
    public final i71 l(i71 continuation, Object value) {
        int caseIndex = this.caseIndex;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        // A new case needs matching branches here, in q and in u, or it falls into the default and
        // runs as case 8.
        switch (caseIndex) {
            case 0: {
                MultiStepCoroutine coroutine = new MultiStepCoroutine((fc0) second, (q15) third,
                        (t) fourth, (LaunchListener) fifth, continuation, 0);
                // Only case 0 keeps the value passed to l, which u supplies as the coroutine
                // scope; every other case ignores it and carries this.first over.
                coroutine.first = value;
                return coroutine;
            }
            case 1:
                return new MultiStepCoroutine((jh2) this.first, (SpeechRepository) second, (String) third,
                        (String) fourth, (SpeechAudio) fifth, continuation, 1);
            case 2:
                return new MultiStepCoroutine((SpeechRepository) this.first, (String) second, (String) third,
                        (LaoSpeechJobSegment) fourth, (jh2) fifth, continuation, 2);
            case 4:
                return new MultiStepCoroutine((UiState2) this.first, (RecordingCoordinator) second, (lh2) third,
                        (cx4) fourth, (cx4) fifth, continuation, 4);
            case 5:
                return new MultiStepCoroutine((q46) this.first, (CaptureProcessor) second, (Bitmap) third,
                        (UiState2) fourth, (ProcessingOptions) fifth, continuation, 5);
            case 6:
                return new MultiStepCoroutine((OcrSessionSnapshot) this.first, (OcrSessionManager) second,
                        (String) third, (OcrRequestKey) fourth, (String) fifth, continuation, 6);
            case 7:
                return new MultiStepCoroutine((String) this.first, (AudioRecordingViewModel) second, (gz4) third,
                        (jh2) fourth, (cx4) fifth, continuation, 7);
            default:
                return new MultiStepCoroutine((SharedAudioItem) this.first, (AudioRecordingViewModel) second,
                        (jh2) third, (gz4) fourth, (cx4) fifth, continuation, 8);
        }
    }

    /**
     * Runs the body for caseIndex on a copy made by l; every branch first passes the resumed
     * result to jf5.p before using any slot.
     */
    @Override
    public final Object q(Object result) {
        // Any throwable from a branch is rethrown unchanged by the catch at the end, including
        // checked ones.
        try {
            int caseIndex = this.caseIndex;
            switch (caseIndex) {
                case 0: {
                    jf5.p(result);
                    d91 scope = (d91) this.first;
                    fc0 coordinator = (fc0) this.second;
                    // The SuspendContinuation5 job is handed to td4.z before the
                    // MultiTaskSuspendRunner job, and both get the same scope and coordinator.
                    td4.z(scope, null, null, new SuspendContinuation5(coordinator, (q15) this.third,
                            (t) this.fourth, null, 8), 3);
                    // The value returned for case 0 is whatever the second td4.z call yields; the
                    // first call's result is dropped.
                    return td4.z(scope, null, null,
                            new MultiTaskSuspendRunner(coordinator, (LaunchListener) this.fifth, null, 17), 3);
                }
                case 1: {
                    jf5.p(result);
                    kotlin.coroutines.CoroutineContext context = getContext();
                    // wb3.W receives the coroutine context before the callback in first and before
                    // any file work.
                    wb3.W(context);
                    ((jh2) this.first).a();
                    DelegateHolder audioStore = ((SpeechRepository) this.second).audioStore;
                    String webId = (String) this.third;
                    String hash = (String) this.fourth;
                    SpeechAudio speechAudio = (SpeechAudio) this.fifth;
                    // Duration comes from the speech audio, while the size recorded in the
                    // metadata is the byte array's length, so the two always describe the same
                    // payload.
                    long duration = speechAudio.getDurationMillis();
                    byte[] data = speechAudio.getBytes();
                    AudioAssetStore assetStore = (AudioAssetStore) audioStore.delegate;
                    AudioMetadata metadata = new AudioMetadata(AudioContainer.MP3, "audio/mpeg", duration, data.length,
                            null, null, AudioPurpose.GENERATED_SPEECH);
                    // Metadata is validated before paths are resolved, so invalid metadata never
                    // reaches the directory or the file write.
                    EncryptedAudioCodec.validateMetadata(metadata);
                    AssetPaths assetPaths = assetStore.pathsFor(webId, hash);
                    // The write is skipped when the audio file already exists, so an existing
                    // asset is never overwritten by this branch.
                    if (assetPaths.audioFile.exists()) {
                        qb4.m("Audio asset already exists");
                        return null;
                    }
                    // The directory must exist before writeAtomically runs, since the write goes
                    // into paths inside it.
                    EncryptedAudioCodec.ensureDirectory(assetPaths.directory);
                    // The ComposableLambda2 gets the bytes and the same web id, hash and metadata
                    // as writeAtomically, so what is written matches the asset returned below.
                    assetStore.writeAtomically(assetPaths, webId, hash, metadata,
                            new ComposableLambda2(data, assetStore, webId, hash, metadata, 6));
                    // The returned asset holds only the hash and metadata; the bytes stay in the
                    // store.
                    return new AudioAsset(hash, metadata);
                }
                case 2:
                    jf5.p(result);
                    // The fifth slot is cast to Function0 here, so the object l stores there for
                    // case 2 must be callable as a Function0.
                    return ((SpeechRepository) this.first).getVerifiedAudio((String) this.second,
                            (String) this.third, (LaoSpeechJobSegment) this.fourth, (kotlin.jvm.functions.Function0) this.fifth);
                // Case 3, the direct update's download, is VerificationRecord.download.
                case 4: {
                    // The task is read from the UI state before jf5.p runs and is compared with
                    // the pending image id below.
                    UiState2 uiState = (UiState2) this.first;
                    ImageTranslationTask capture = uiState.getTask();
                    jf5.p(result);
                    cx4 pendingState = (cx4) this.fourth;
                    ImageHolder pending = (ImageHolder) pendingState.getValue();
                    // Work starts only when three things hold together: a pending image with a
                    // uri, a consent phase of Ready, and an enabled UI state; otherwise nothing
                    // changes.
                    if ((pending != null ? pending.uri : null) != null
                            && ((ConsentState) ((cx4) this.fifth).getValue()).phase == ConsentStatus.Ready
                            && uiState.getEnabled()) {
                        UUID id = pending.id;
                        Uri uri = pending.uri;
                        // A pending image whose id matches the current task's imageRequestId is
                        // started on the coordinator with its uri and bitmap.
                        if (id.equals(capture != null ? capture.imageRequestId : null)) {
                            RecordingCoordinator coordinator = (RecordingCoordinator) this.second;
                            Bitmap bitmap = pending.bitmap;
                            if (coordinator.tryStart(id, new CoroutineTask(uri, coordinator, bitmap, null, 16))) {
                                // The pending image is cleared only when tryStart accepts the
                                // task; if it refuses, the pending value stays set and the branch
                                // returns unit.
                                pendingState.setValue(null);
                                return am7.a;
                            }
                        }
                        // An id that does not match the current task, including the case of no
                        // task, clears the pending image and hands its uri to the third slot's b.
                        if (!id.equals(capture != null ? capture.imageRequestId : null)) {
                            pendingState.setValue(null);
                            ((lh2) this.third).b(uri);
                        }
                    }
                    return am7.a;
                }
                // The pipeline result for the bitmap, capture settings and options is stored into
                // the q46 object in the first slot; unit is returned, not the result.
                case 5:
                    jf5.p(result);
                    ((q46) this.first).X = ((CaptureProcessor) this.second).pipeline.process((Bitmap) this.third,
                            ((UiState2) this.fourth).captureSettings, (ProcessingOptions) this.fifth);
                    return am7.a;
                // Turns a stored OCR session snapshot into an observation; a null snapshot yields
                // null, and any page that cannot be resolved makes the whole result null.
                case 6: {
                    OcrQualityIssue lowConfidence = OcrQualityIssue.LOW_CONFIDENCE;
                    jf5.p(result);
                    OcrObservation observation = null;
                    OcrSessionSnapshot snapshot = (OcrSessionSnapshot) this.first;
                    if (snapshot != null) {
                        OcrSessionManager manager = (OcrSessionManager) this.second;
                        String ownerKey = (String) this.third;
                        // matchesRequest records whether the requested key in the fourth slot and
                        // a key built from the owner key and the fifth slot agree under f93.k; it
                        // only travels into the observation.
                        boolean matchesRequest = f93.k((OcrRequestKey) this.fourth,
                                new OcrRequestKey(ownerKey, (String) this.fifth));
                        Iterable materials = snapshot.getMaterials();
                        OcrSessionEntity session = snapshot.getSession();
                        // The map's capacity comes from jd4.r0 applied to the materials' size
                        // estimate and is never below 16.
                        int mapCapacity = jd4.r0(hx0.J(materials, 10));
                        int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                        LinkedHashMap materialsById = new LinkedHashMap<>(initialCapacity);
                        // Materials are indexed by materialId in snapshot order; when two
                        // materials share an id, the later one wins.
                        for (Object material : materials) {
                            materialsById.put(((OcrMaterialEntity) material).materialId, material);
                        }
                        String sessionId = session.sessionId;
                        String sourceType = session.purpose;
                        String ownerType = session.ownerScope;
                        String title = session.state;
                        int revision = session.pageCount;
                        Iterable pageEntities = snapshot.getPages();
                        ArrayList pages = new ArrayList<>(hx0.J(pageEntities, 10));
                        for (OcrPageEntity page : (Iterable<OcrPageEntity>) pageEntities) {
                            // Geometry and text are read for every page, while the confirmed page
                            // is read only when the stored phase is "confirmed".
                            OcrPageState geometry = manager.readPageState(ownerKey, page);
                            String materialId = page.materialId;
                            String phase = page.phase;
                            OcrPageText text = manager.readPageText(ownerKey, page);
                            OcrConfirmedPage confirmed = f93.k(phase, "confirmed") ? manager.readConfirmedPage(ownerKey, page) : null;
                            String pageId = page.pageId;
                            OcrMaterialEntity material = (OcrMaterialEntity) materialsById.get(materialId);
                            // Both the material and its sourceAssetId must be present; if either
                            // is missing, the loop falls through to the unavailable-material exit
                            // below.
                            if (material != null) {
                                String localPath = material.sourceAssetId;
                                if (localPath != null) {
                                    int pageIndex = page.sortIndex;
                                    int version = page.sourcePageNumber;
                                    Set phases = OcrPageEntity.PHASES;
                                    OcrPagePhase pagePhase;
                                    // Only the five known phase strings map to page phases; any
                                    // other stored value aborts the whole observation through
                                    // qb4.m and null.
                                    switch (phase) {
                                        case "failed":
                                            pagePhase = OcrPagePhase.FAILED;
                                            break;
                                        case "confirmed":
                                            pagePhase = OcrPagePhase.CONFIRMED;
                                            break;
                                        case "pending":
                                            pagePhase = OcrPagePhase.PENDING;
                                            break;
                                        case "processing":
                                            pagePhase = OcrPagePhase.PROCESSING;
                                            break;
                                        case "review_required":
                                            pagePhase = OcrPagePhase.REVIEW_REQUIRED;
                                            break;
                                        default:
                                            qb4.m("Invalid OCR page phase");
                                            return null;
                                    }
                                    OrientedQuad bounds = geometry.transform;
                                    String imagePath = geometry.renderAssetId;
                                    OcrRenderedPageGeometry rendered = geometry.renderGeometry;
                                    // Confirmed text takes priority, and the recognized text is
                                    // the fallback, so a confirmed page shows its confirmed
                                    // wording.
                                    String pageText = confirmed != null ? confirmed.getText() : null;
                                    if (pageText == null) {
                                        pageText = text != null ? text.getText() : null;
                                    }
                                    Float confidence = text != null ? Float.valueOf(text.getMeanConfidence()) : null;
                                    List textWords = text != null ? text.getWordBoxes() : null;
                                    // Pages without recognized text get kz1.X in place of a word
                                    // list, so the page is always given a non-null list.
                                    List words = textWords != null ? textWords : kz1.X;
                                    String message = page.safeErrorCode;
                                    OcrQualityReport report;
                                    // A quality report is built only for review_required pages
                                    // with machine-recognized text, and only for the two owner and
                                    // purpose pairs shown; every other page gets a null report.
                                    if ((f93.k(ownerType, "account") && f93.k(sourceType, "legal_material")
                                            || f93.k(ownerType, "installation") && f93.k(sourceType, "standalone_ocr"))
                                            && phase.equals("review_required") && (text != null && text.getMachineRecognized())) {
                                        Set scriptCharacters = LaoTextScoring.SCRIPT_CHARACTERS;
                                        String rawText = text.getText();
                                        float rawConfidence = text.getMeanConfidence();
                                        Iterable rawWords = text.getWordBoxes();
                                        ArrayList wordConfidences = new ArrayList<>(hx0.J(rawWords, 10));
                                        for (OcrWordBox word : (Iterable<OcrWordBox>) rawWords) {
                                            wordConfidences.add(Float.valueOf(word.getConfidence()));
                                        }
                                        Set checkedCharacters = LaoTextScoring.SCRIPT_CHARACTERS;
                                        // The mean confidence must be finite and within 0 to 1;
                                        // the Math.abs test is false for NaN and both infinities,
                                        // so those fail too.
                                        if (!(Math.abs(rawConfidence) <= Float.MAX_VALUE) || !(0.0F <= rawConfidence)
                                                || !(rawConfidence <= 1.0F)) {
                                            qb4.i("Failed requirement.");
                                            return null;
                                        }
                                        // Each word confidence faces the same finite range check,
                                        // and a single bad word aborts the observation.
                                        if (!wordConfidences.isEmpty()) {
                                            for (Number number : (ArrayList<Number>) wordConfidences) {
                                                float wordConfidence = number.floatValue();
                                                if (!(Math.abs(wordConfidence) <= Float.MAX_VALUE && 0.0F <= wordConfidence
                                                        && wordConfidence <= 1.0F)) {
                                                    qb4.i("Failed requirement.");
                                                    return null;
                                                }
                                            }
                                        }
                                        // CodePointNormalizer writes each code point of the raw
                                        // text into the builder, sharing the two m46 state objects
                                        // across the whole text.
                                        StringBuilder builder = new StringBuilder();
                                        m46 runState = new m46();
                                        m46 lineState = new m46();
                                        rawText.codePoints().forEach(new CodePointNormalizer(builder, runState, lineState));
                                        ArrayList lines = new ArrayList<>();
                                        // The pieces that hy6.j0 yields from the normalized
                                        // builder are treated as lines from here on.
                                        Iterator lineIterator = hy6.j0(builder, new char[]{}).iterator();
                                        while (lineIterator.hasNext()) {
                                            // Each line goes through hy6.s0, and runs of spaces
                                            // are then collapsed to one; for example "a   b"
                                            // splits into "a" and "b" and is rejoined as "a b".
                                            String line = hy6.s0((String) lineIterator.next()).toString();
                                            Pattern pattern = Pattern.compile(" +");
                                            Matcher matcher = pattern.matcher(line);
                                            List parts;
                                            // A line with no space keeps its single part, so
                                            // joining gives it back unchanged.
                                            if (!matcher.find()) {
                                                parts = hx0.f0(line.toString());
                                            } else {
                                                ArrayList split = new ArrayList<>(10);
                                                int start = 0;
                                                do {
                                                    split.add(line.subSequence(start, matcher.start()).toString());
                                                    start = matcher.end();
                                                } while (matcher.find());
                                                split.add(line.subSequence(start, line.length()).toString());
                                                parts = split;
                                            }
                                            String joined = gx0.W0(parts, " ", null, null, null, 62);
                                            // Keeps a single blank line between paragraphs and drops leading blanks.
                                            if (joined.length() > 0 || !lines.isEmpty()
                                                    && ((CharSequence) gx0.Y0(lines)).length() > 0) {
                                                lines.add(joined);
                                            }
                                        }
                                        // Trailing empty lines are removed, so the normalized text
                                        // never ends in blank lines.
                                        while (f93.k(gx0.Z0(lines), "")) {
                                            lines.remove(lines.size() - 1);
                                        }
                                        String normalized = gx0.W0(lines, "\n", null, null, null, 62);
                                        int[] codePoints = normalized.codePoints().toArray();
                                        ArrayList meaningful = new ArrayList<>();
                                        // Meaningful code points are script letters and ASCII
                                        // digits 48 to 57, taken from the normalized text.
                                        for (int codePoint : codePoints) {
                                            if (LaoTextScoring.isScriptLetter(codePoint) || 48 <= codePoint && codePoint < 58) {
                                                meaningful.add(Integer.valueOf(codePoint));
                                            }
                                        }
                                        // Text with no meaningful code point gets an EMPTY_TEXT
                                        // report with an empty string and a score of 0, and none
                                        // of the scoring below runs.
                                        if (meaningful.isEmpty()) {
                                            report = new OcrQualityReport("", 0.0, OcrQualityIssue.EMPTY_TEXT);
                                        } else {
                                            int meaningfulCount = meaningful.size();
                                            // Coverage is measured against the raw text:
                                            // meaningful count over the raw code points that
                                            // LaoTextScoring does not ignore, with the divisor at
                                            // least 1. For example, 40 meaningful out of 50
                                            // visible gives 0.8.
                                            int[] rawCodePoints = rawText.codePoints().toArray();
                                            int length = rawCodePoints.length;
                                            double meaningfulTotal = meaningfulCount;
                                            int visibleCount = 0;
                                            for (int index = 0; index < length; index++) {
                                                if (!LaoTextScoring.isIgnorable(rawCodePoints[index])) {
                                                    visibleCount++;
                                                }
                                            }
                                            double coverage = meaningfulTotal / Math.max(1, visibleCount);
                                            int weakWords;
                                            if (wordConfidences.isEmpty()) {
                                                weakWords = 0;
                                            } else {
                                                weakWords = 0;
                                                for (Number number : (ArrayList<Number>) wordConfidences) {
                                                    // A word counts as weak below 0.6 confidence; the
                                                    // negative check guards against the counter wrapping
                                                    // on overflow.
                                                    if (number.floatValue() < 0.6F && ++weakWords < 0) {
                                                        hx0.s0();
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // The divisor of at least 1 keeps the ratio at 0 when
                                            // there are no word boxes; for example, 2 weak words
                                            // out of 20 give 0.1.
                                            double weakRatio = (double) weakWords / Math.max(1, wordConfidences.size());
                                            // Short lines are counted on the normalized text, and
                                            // empty pieces are left out of both the count and the
                                            // divisor.
                                            Iterable tokens = hy6.j0(normalized, new char[]{});
                                            ArrayList nonEmptyLines = new ArrayList<>();
                                            for (Object token : tokens) {
                                                if (((String) token).length() > 0) {
                                                    nonEmptyLines.add(token);
                                                }
                                            }
                                            int shortLines;
                                            if (nonEmptyLines.isEmpty()) {
                                                shortLines = 0;
                                            } else {
                                                shortLines = 0;
                                                for (String nonEmptyLine : (ArrayList<String>) nonEmptyLines) {
                                                    // Graphemes are counted as the boundaries after the
                                                    // first one; "ab" gives 2, and a line under 3
                                                    // graphemes is short.
                                                    BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                                                    characterInstance.setText(nonEmptyLine);
                                                    int graphemes = 0;
                                                    while (characterInstance.next() != -1) {
                                                        graphemes++;
                                                    }
                                                    if (graphemes < 3 && ++shortLines < 0) {
                                                        hx0.s0();
                                                        throw null;
                                                    }
                                                }
                                            }
                                            // For example, 1 short line out of 4 non-empty lines
                                            // gives 0.25, and no lines give 0.
                                            double shortRatio = (double) shortLines / Math.max(1, nonEmptyLines.size());
                                            // The range starts at 1 and is bounded by the last
                                            // index, because each position checked below reads
                                            // both codePoints[position - 1] and
                                            // codePoints[position + 1].
                                            q73 innerRange = lq5.E(1, codePoints.length - 1);
                                            // Counts digits (ASCII or Lao, U+0ED0..U+0ED9) wedged between two letters.
                                            int embeddedDigits;
                                            if ((Object) innerRange instanceof Collection && ((Collection) (Object) innerRange).isEmpty()) {
                                                embeddedDigits = 0;
                                            } else {
                                                Iterator rangeIterator = innerRange.iterator();
                                                embeddedDigits = 0;
                                                while (((r73) rangeIterator).Z) {
                                                    int position = ((IntIterator) rangeIterator).nextInt();
                                                    int current = codePoints[position];
                                                    // A digit counts only when both neighbours are
                                                    // script letters that are not themselves in the Lao
                                                    // digit range, so digit runs and digits at a word
                                                    // edge are left out.
                                                    if (48 <= current && current < 58 || 3792 <= current && current < 3802) {
                                                        int previousPosition = position - 1;
                                                        if (LaoTextScoring.isScriptLetter(codePoints[previousPosition])) {
                                                            int previous = codePoints[previousPosition];
                                                            if (3792 > previous || previous >= 3802) {
                                                                position++;
                                                                if (LaoTextScoring.isScriptLetter(codePoints[position])) {
                                                                    int next = codePoints[position];
                                                                    if (3792 > next || next >= 3802) {
                                                                        embeddedDigits++;
                                                                        if (embeddedDigits < 0) {
                                                                            hx0.s0();
                                                                            throw null;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Scoring starts from the mean confidence scaled to
                                            // 0..100 and weighted by 0.55; for example, 0.9 gives
                                            // 49.5.
                                            double confidenceScore = rawConfidence * 100.0 * 0.55;
                                            boolean empty = meaningful.isEmpty();
                                            // scriptFactor stays at 0.78 unless at least one
                                            // meaningful code point is a script letter, in which
                                            // case it becomes 1.0.
                                            double scriptFactor = 0.78;
                                            if (!empty) {
                                                Iterator meaningfulIterator = meaningful.iterator();
                                                while (meaningfulIterator.hasNext()) {
                                                    if (LaoTextScoring.isScriptLetter(((Number) meaningfulIterator.next()).intValue())) {
                                                        scriptFactor = 1.0;
                                                        break;
                                                    }
                                                }
                                            }
                                            // The terms are added in sequence. With 0.9
                                            // confidence, a script letter present and coverage
                                            // 0.8, the running total is 49.5 + 18 = 67.5, then +
                                            // 9.6 = 77.1.
                                            double withScript = scriptFactor * 18.0 + confidenceScore;
                                            double withCoverage = Math.min(1.0, coverage) * 12.0 + withScript;
                                            // With 30 meaningful code points the bonus term is 10,
                                            // giving 87.1; a weak ratio of 0.1 subtracts 1.8, and
                                            // with no short lines or embedded digits the value
                                            // passed to lq5.e with bounds 0 and 100 is 85.3.
                                            double score = lq5.e(Math.min(10.0, meaningful.size() / 3.0) + withCoverage
                                                    - weakRatio * 18.0 - 10.0 * shortRatio - embeddedDigits * 18, 0.0, 100.0);
                                            OcrQualityIssue issue;
                                            // Issues are chosen in order. Confidence below 0.72 or
                                            // a weak ratio above 0.4 gives LOW_CONFIDENCE.
                                            // Otherwise a short ratio above 0.6 with more than one
                                            // line gives FRAGMENTED_TEXT. Otherwise a score under
                                            // 60 gives LOW_CONFIDENCE, and anything else gives no
                                            // issue.
                                            if (!(rawConfidence < 0.72F) && !(weakRatio > 0.4)) {
                                                if (shortRatio > 0.6 && nonEmptyLines.size() > 1) {
                                                    issue = OcrQualityIssue.FRAGMENTED_TEXT;
                                                } else if (!(score < 60.0)) {
                                                    issue = null;
                                                } else {
                                                    issue = lowConfidence;
                                                }
                                            } else {
                                                issue = lowConfidence;
                                            }
                                            // The report carries the normalized text, not the raw
                                            // text, together with the score and the chosen issue.
                                            report = new OcrQualityReport(normalized, score, issue);
                                        }
                                    } else {
                                        report = null;
                                    }
                                    // Pages are added in snapshot page order, and each one carries
                                    // the material id and local path resolved above.
                                    pages.add(new OcrPage(pageId, pageIndex, pagePhase, pageText, bounds, imagePath, materialId, localPath, version,
                                            rendered, confidence, words, message, report));
                                    continue;
                                }
                            }
                            // Reached only when the material or its sourceAssetId is missing; a
                            // single such page makes the whole observation null.
                            qb4.m("OCR page material is unavailable");
                            return null;
                        }
                        // The observation is built only after every page has resolved, so callers
                        // get either all pages or null.
                        observation = new OcrObservation(sessionId, ownerType, sourceType, title, revision, pages,
                                matchesRequest);
                    }
                    return observation;
                }
                // With a non-null key, the fifth slot's state is cleared and "translation/audio"
                // is navigated to only when linkJob accepts the key, while the fourth slot's
                // callback runs whether or not linking succeeded.
                case 7: {
                    am7 unit = am7.a;
                    jf5.p(result);
                    String key = (String) this.first;
                    if (key != null) {
                        AudioRecordingViewModel viewModel = (AudioRecordingViewModel) this.second;
                        if (viewModel != null && viewModel.linkJob(key)) {
                            ((cx4) this.fifth).setValue(null);
                            ((gz4) this.third).a("translation/audio", new NavigationBuilder(28));
                        }
                        ((jh2) this.fourth).a();
                    }
                    // Case 7 returns unit in every path, including when the key is null and
                    // nothing is called.
                    return unit;
                }
                // Handles a shared audio item. With no view model, only the third slot's callback
                // runs; with one, the fifth slot's state is cleared and navigation goes to
                // "translation/audio". A null item does nothing.
                default: {
                    am7 unit = am7.a;
                    jf5.p(result);
                    if ((SharedAudioItem) this.first != null) {
                        if ((AudioRecordingViewModel) this.second == null) {
                            ((jh2) this.third).a();
                        } else {
                            ((cx4) this.fifth).setValue(null);
                            ((gz4) this.fourth).a("translation/audio", new NavigationBuilder(29));
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw in front of the call satisfies the compiler's
            // need for this branch to end.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Entry point: builds a copy bound to the given continuation and scope through l, then runs it
     * with unit as the resumed result.
     */
    @Override
    public final Object u(Object scopeObject, Object continuationObject) {
        int caseIndex = this.caseIndex;
        am7 unit = am7.a;
        d91 scope = (d91) scopeObject;
        i71 continuation = (i71) continuationObject;
        switch (caseIndex) {
            case 0:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
            case 1:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
            case 2:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
            // Cases 4 and 5 discard the body's result and always return unit, even though their q
            // branches already return unit.
            case 4:
                ((MultiStepCoroutine) l(continuation, scope)).q(unit);
                return unit;
            case 5:
                ((MultiStepCoroutine) l(continuation, scope)).q(unit);
                return unit;
            case 6:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
            case 7:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
            default:
                return ((MultiStepCoroutine) l(continuation, scope)).q(unit);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail at run time, and the original
        // throwable is thrown as it is.
        throw (T) thrown;
    }
}
