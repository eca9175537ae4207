/*
 * Bundles many unrelated two-argument callbacks into one function object. The tag picks the branch
 * in invoke, and the payload is the state that branch captured. Both arguments are cast to
 * whatever that branch expects, so a mismatched tag and payload fails with ClassCastException.
 * Most branches are composable content that either emits UI or skips its group. The others launch
 * an offset animation, check a downloaded update archive against the installed package, compare
 * rectangles, filter a Long, route subscribers and events, update an image translation consent,
 * delete an audio asset, or add a local reference to a legal draft. Any Throwable raised in a
 * branch leaves invoke unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.RectF;
import android.os.Build;

import cn.brisarel.mobile.BrisarelApplication;

import java.io.File;
import java.nio.charset.CharacterCodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchLambda2 implements SuspendFunction2 {
   /**
    * Values 0 to 28 have their own case; every other value runs the default branch, which renders
    * review text.
    */
   public final int tag;
   /**
    * Its concrete type depends on tag, for example a Context for tag 4 or a Predicate2 for tag 7,
    * and it is cast again on every call.
    */
   public final Object payload;

   /**
    * The leading int is ignored, so this behaves exactly like the two-argument constructor.
    */
   public SwitchLambda2(int unused, int tag, Object payload) {
      this.tag = tag;
      this.payload = payload;
   }

   public SwitchLambda2(int tag, Object payload) {
      this.tag = tag;
      this.payload = payload;
   }

   /** invoke under the name an update's check (SuspendingAction case 7, TaskContinuation, VerificationRecord) calls the verifier (kind 4) by. */
   public final Object onVerified(Object file, Object expectation) {
      return invoke(file, expectation);
   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         // The base modifier that tag 9 passes to a deferred factory and that tags 25 and 26 size
         // or tag.
         NoOpModifier modifier = NoOpModifier.Instance;
         Unit unit = Unit.INSTANCE;
         switch (this.tag) {
            case 0: {
               TitleStyles styles = (TitleStyles) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               // shouldExecute receives the low bit of changed and whether its two low bits differ
               // from 2. For example, changed = 2 gives (0, false), which lets the composer skip,
               // while changed = 3 gives (1, true).
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  TextResource padded = RecordMapper.size(NoOpModifier.Instance, 24.0F);
                  ColumnPolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.START, composer, 0);
                  int keyHash = Long.hashCode(composer.compositionKey);
                  Category locals = composer.currentCategory();
                  TextResource nested = Logger2.materialize(composer, padded);
                  composer.startRoot();
                  // The node is opened before its setters run. A fresh node is created while
                  // inserting, and the existing one is reused otherwise. Measure policy, locals,
                  // key hash and modifier are then written in that order.
                  if (composer.inserting) {
                     composer.createNode(NodeFactories.CONSTRUCTOR);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(NodeSetters.measurePolicy, composer, measurePolicy);
                  Updater.set(NodeSetters.locals, composer, locals);
                  Integer boxedKeyHash = keyHash;
                  Updater.set(NodeSetters.keyHash, composer, boxedKeyHash);
                  Updater.updateCompositeKeyHash(composer);
                  Updater.set(NodeSetters.modifier, composer, nested);
                  // Title and subtitle are resolved against the composer and rendered as the
                  // column's children before endGroup(true) closes the node.
                  TextValue title = Resolvers.resolve(styles.title, composer);
                  TextValue subtitle = Resolvers.resolve(styles.subtitle, composer);
                  RecordMapper.render(title, subtitle, composer, 0, 0);
                  composer.endGroup(true);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 1: {
               TranslationOutput output = (TranslationOutput) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String text = output.text;
                  TextStyleSpec style = ((LocalStyleHolder) composer.consume(LocalTextStyles.current)).style;
                  TextDefaults align = TextDefaults.DefaultAlign;
                  // Wraps the empty modifier with the sheet name translation_output, then renders
                  // the output text with the current local style and default alignment.
                  UiModifier tagged = CameraComposeUtils.withSheetName(NoOpModifier.Instance, "translation_output");
                  TextComposables.text(text, tagged, 0L, 0L, align, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1572912, 0, 131004);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 2: {
               ComposableBlock renderer = (ComposableBlock) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  renderer.render(0, composer);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 3: {
               ViewOwner host = (ViewOwner) this.payload;
               float offsetX = (Float) first;
               float offsetY = (Float) second;
               // The offset animation is launched on the host's scope, and TRUE is returned at
               // once, before the animation runs.
               SuspendCoroutines.launch(host.scope(), null, null, new OffsetAnimationContinuation(host, offsetX, offsetY, null), 3);
               return Boolean.TRUE;
            }
            case 4: {
               Context context = (Context) this.payload;
               File file = (File) first;
               VerificationOutcome expectation = (VerificationOutcome) second;
               // The device SDK level chooses the signing flag and later serves as the upper bound
               // for the archive's minSdk.
               int sdk = Build.VERSION.SDK_INT;
               // GET_SIGNING_CERTIFICATES from API 28 on, GET_SIGNATURES before
               int flags;
               if (sdk >= 28) {
                  flags = 134217728;
               } else {
                  flags = 64;
               }

               // Both package lookups use the same flags, so the installed and the archive signer
               // sets are read alike. getPackageInfo can throw the checked NameNotFoundException,
               // which leaves through rethrow.
               PackageInfo installedInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
               PackageSignature installed = PackageSignature.of(installedInfo);
               // getPackageArchiveInfo returns null when the file cannot be parsed as a package,
               // which leads to the Required value was null failure.
               PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), flags);
               if (archiveInfo != null) {
                  PackageSignature candidate = PackageSignature.of(archiveInfo);
                  long versionCode = candidate.versionCode;
                  Set signers = installed.signers;
                  String packageName = candidate.packageName;
                  // Both the archive and the installed package must carry the one fixed package
                  // name, so an archive of any other package is rejected before the version
                  // checks.
                  if (packageName.equals("cn.brisarel.mobile") && packageName.equals(installed.packageName)) {
                     VerificationRunner expected = expectation.runner;
                     // Every condition must hold: the version code and version name equal
                     // the expected ones, the version is strictly newer than the installed one (an
                     // equal version is rejected), minSdk is at most the device's, the archive is
                     // not debuggable, and the installed signer set is non-empty and equal to the
                     // archive's.
                     if (versionCode == expected.versionCode && candidate.versionName.equals(expected.versionName)
                           && versionCode > installed.versionCode && candidate.minSdk <= sdk && !candidate.isDebuggable
                           && !((Collection) signers).isEmpty() && candidate.signers.equals(signers)) {
                        // Example: installed versionCode 100, with expected and archive
                        // versionCode both 101 and matching name and signers, returns Unit. An
                        // archive with versionCode 100 fails the strictly newer test.
                        return unit;
                     }
                  }

                  // Any failed package or expectation check ends here with Failed requirement.
                  Check.fail("Failed requirement.");
               } else {
                  Check.fail("Required value was null.");
               }

               return null;
            }
            case 5: {
               ErrorUtils comparison = (ErrorUtils) this.payload;
               RectF firstRect = (RectF) first;
               RectF secondRect = (RectF) second;
               RectF2 firstBounds = RectConverter.toRectF2(firstRect);
               RectF2 secondBounds = RectConverter.toRectF2(secondRect);
               boolean result;
               // Kind 10 tests overlap; any other kind asks whether the second rectangle holds the
               // first one's centre. Example: first (0,0,10,10) has centre (5,5), which second
               // (4,4,6,6) contains, so the default branch gives true.
               switch (comparison.kind) {
                  case 10:
                     result = firstBounds.overlaps(secondBounds);
                     break;
                  default:
                     result = secondBounds.contains(firstBounds.center());
                     break;
               }

               return result;
            }
            case 6: {
               LanguageTag language = (LanguageTag) this.payload;
               sj2 composer = (sj2) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String label = ProfileHelpers.getLanguageLabel(language, composer);
                  TextComposables.text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 7: {
               Predicate2 predicate = (Predicate2) this.payload;
               Long value = (Long) second;
               // The first argument is ignored. The same Long comes back when the predicate
               // accepts it, and null otherwise.
               return Predicates.test(predicate, value.longValue()) ? value : null;
            }
            case 8: {
               ComposableBlock runner = (ComposableBlock) this.payload;
               Composer composer = (Composer) first;
               // Forwards to the block with the mask from changedFlags(1) and no skip check of its
               // own. Tags 11, 13, 14, 17 to 19, 21, 22 and 27 follow the same pattern.
               runner.render(CursorColumns.changedFlags(1), composer);
               return unit;
            }
            case 9: {
               Composer composer = (Composer) this.payload;
               TextResource base = (TextResource) first;
               TextResource other = (TextResource) second;
               // A deferred modifier is materialised first: its factory must take three arguments,
               // is called with the base modifier, the composer and 0, and its result is resolved
               // against the composer before chaining.
               if (other instanceof DeferredModifier) {
                  Function3 factory = ((DeferredModifier) other).factory;
                  ComposeUtils4.checkFunctionType(3, factory);
                  other = Logger2.resolve(composer, (TextResource) factory.invoke(modifier, composer, 0));
               }

               return base.then(other);
            }
            case 10: {
               Density2 density = (Density2) this.payload;
               // The three instanceof checks are independent. One object that is a Subscriber, an
               // Event and a Disposable is registered, dispatched and closed in that order in a
               // single call, and an object of none of these types is ignored.
               if (second instanceof Subscriber) {
                  Subscriber subscriber = (Subscriber) second;
                  LongSet seen = (LongSet) density.seen;
                  // The seen set is created on the first subscriber and stored back on the
                  // payload, so later calls reuse it.
                  if (seen == null) {
                     LongSet empty = Empties.empty;
                     seen = new LongSet();
                     density.seen = seen;
                  }

                  // Each subscriber goes both into the seen set and onto the items list.
                  seen.add(subscriber);
                  ((ObjectArrayList) density.items).add(subscriber);
               }

               if (second instanceof Event) {
                  density.dispatch((Event) second);
               }

               if (second instanceof Disposable) {
                  ((Disposable) second).close();
               }

               return unit;
            }
            case 11: {
               ConfigStore store = (ConfigStore) this.payload;
               Composer composer = (Composer) first;
               ChunkMatcher.match(store, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 12: {
               SessionRow row = (SessionRow) this.payload;
               Composer composer = (Composer) first;
               // Only the label read sits inside this replaceable group, and the group is closed
               // before the label is returned instead of Unit.
               composer.startReplaceableGroup(666084174);
               String label = row.label;
               composer.endGroup(false);
               return label;
            }
            case 13: {
               kp1 items = (kp1) this.payload;
               sj2 composer = (sj2) first;
               ProfileHelpers.ItemsList(items, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 14: {
               ComposableBlock action = (ComposableBlock) this.payload;
               Composer composer = (Composer) first;
               action.render(CursorColumns.changedFlags(1), composer);
               return unit;
            }
            case 15: {
               ProgressState progress = (ProgressState) this.payload;
               Job3 job = (Job3) first;
               Offset offset = (Offset) second;
               // The job is started before the progress value is read and updated.
               job.start();
               float current = progress.getValue();
               // The low 32 bits of the packed offset hold a float's bit pattern, and that float
               // is added to the current progress. For example, low bits for 2.5f and a current
               // value of 1.0f give 3.5f.
               progress.setValue(Float.intBitsToFloat((int) (offset.packedOffset & 4294967295L)) + current);
               return unit;
            }
            case 16: {
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  throw null;
               }

               composer.skipToGroupEnd();
               return unit;
            }
            case 17: {
               ModalSheetState sheet = (ModalSheetState) this.payload;
               Composer composer = (Composer) first;
               BottomSheets.render(sheet, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 18: {
               lh2 handler = (lh2) this.payload;
               sj2 composer = (sj2) first;
               GuideContent.GuideEntry(handler, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 19: {
               GuideStep step = (GuideStep) this.payload;
               sj2 composer = (sj2) first;
               GuideContent.GuideStepContent(step, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 20: {
               Tooltip tooltip = (Tooltip) this.payload;
               Composer composer = (Composer) first;
               ParcelHelper.render(tooltip, composer, CursorColumns.changedFlags(7));
               return unit;
            }
            case 21: {
               ComposableBlock slider = (ComposableBlock) this.payload;
               Composer composer = (Composer) first;
               slider.render(CursorColumns.changedFlags(1), composer);
               return unit;
            }
            case 22: {
               Tab tab = (Tab) this.payload;
               Composer composer = (Composer) first;
               DashboardHelpers.renderTab(tab, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 23: {
               JobHolder holder = (JobHolder) this.payload;
               String key = (String) first;
               ImageTranslationConsent consent = (ImageTranslationConsent) second;
               int initialState = BrisarelApplication.INITIAL_STATE;
               Object features = holder.kind;
               // The features must have been set on the holder; otherwise an uninitialised
               // property error naming imageTranslationFeatures is thrown.
               if (features == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("imageTranslationFeatures");
                  throw null;
               }

               OcrSessionManager manager = (OcrSessionManager) features;
               boolean silent = consent.silent;
               // The manager's current session may be null.
               FeatureSession session = (FeatureSession) manager.getSessionStateFlow().getValue();
               // The consent is applied only when the current session has this key as its id and
               // is enabled.
               if (Intrinsics.areEqual(session != null ? session.getSessionId() : null, key) && session.isEnabled()) {
                  if (session.isEnabled()) {
                     ImageTranslationConsent current = ((ConsentState) session.getState().getValue()).notice;
                     // An update happens when the consent is not silent, or when it is silent and
                     // a stored notice exists that does not match it. For example, silent with no
                     // stored notice changes nothing.
                     if (!silent || current != null && !current.matchesPolicy(consent)) {
                        MutableState2 sessionState = session.getUiEvents();
                        // The new state keeps the current one apart from the notice, which becomes
                        // an unaccepted copy of the incoming consent. It is pushed through the UI
                        // events state, and then the session is reset.
                        ConsentState updated = ConsentState.copy(
                              (ConsentState) session.getState().getValue(), null,
                              ImageTranslationConsent.unaccepted(consent), null, 5);
                        sessionState.update(null, updated);
                        session.reset();
                     }
                  }
               } else if (!silent) {
                  // Without a matching enabled session, only a non-silent consent resets the
                  // manager's session for this key.
                  manager.reset(key);
               }

               return unit;
            }
            case 24: {
               AudioStore gateway = (AudioStore) this.payload;
               String key = (String) first;
               AudioAsset profile = (AudioAsset) second;
               int initialState = BrisarelApplication.INITIAL_STATE;
               // Deletes the asset identified by the store key and the asset's own id.
               gateway.deleteAsset(key, profile.getId());
               return unit;
            }
            case 25: {
               NavIcon icon = (NavIcon) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  ub6.j(icon, null, SizeModifiers.size(modifier, 20.0F), ColorTokens.ICON, composer, 3504, 0);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 26: {
               LegalCitation citation = (LegalCitation) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  String excerpt = citation.excerpt;
                  UiModifier tagged = CameraComposeUtils.withSheetName(modifier, "legal_citation_excerpt");
                  TextComposables.text(excerpt, tagged, ((Typography) composer.consume(LocalTypography.current)).lineHeight, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
            case 27: {
               EventPayload event = (EventPayload) this.payload;
               Composer composer = (Composer) first;
               CameraComposeUtils.ShowBitmapImage(event, composer, CursorColumns.changedFlags(1));
               return unit;
            }
            case 28: {
               EventHolder holder = (EventHolder) this.payload;
               FieldRequest request = (FieldRequest) first;
               String text = (String) second;
               // Adds or replaces a local reference in the legal draft. The field's name and id
               // identify the reference, its position becomes the positions list, and the typed
               // text becomes its content. True comes back only when the new reference ends up in
               // the draft.
               ReferenceViewModel viewModel = holder.viewModel;
               FieldSpec spec = request.spec;
               String name = spec.name;
               String id = spec.id;
               int position = request.spec.position;
               MutableState2 state = MutableState2.of(viewModel.state);
               LegalDraft draft = viewModel.getSnapshot();
               // Without a snapshot, or while the UI state is busy or locked or an action is
               // pending, nothing changes and false is returned.
               if (draft != null) {
                  List references = draft.references;
                  if (!((LegalWorkbenchUiState) state.getValue()).busy && !((LegalWorkbenchUiState) state.getValue()).locked
                        && viewModel.getPendingAction() == null) {
                     // the single reference with this id, or null when there is none or more than one
                     Iterator referenceIterator = references.iterator();
                     boolean referenceFound = false;
                     Object referenceMatch = null;
                     while (true) {
                        if (!referenceIterator.hasNext()) {
                           if (!referenceFound) {
                              referenceMatch = null;
                           }
                           break;
                        }

                        Object next = referenceIterator.next();
                        if (!Intrinsics.areEqual(((JV) next).id, id)) {
                           continue;
                        }

                        if (referenceFound) {
                           referenceMatch = null;
                           break;
                        }

                        referenceFound = true;
                        referenceMatch = next;
                     }

                     JV existing = (JV) referenceMatch;
                     // the single entry with this id, or null when there is none or more than one
                     Iterator entryIterator = draft.sections.iterator();
                     boolean entryFound = false;
                     Object entryMatch = null;
                     while (true) {
                        if (!entryIterator.hasNext()) {
                           if (!entryFound) {
                              entryMatch = null;
                           }
                           break;
                        }

                        Object next = entryIterator.next();
                        if (!Intrinsics.areEqual(((DraftSection) next).id, id)) {
                           continue;
                        }

                        if (entryFound) {
                           entryMatch = null;
                           break;
                        }

                        entryFound = true;
                        entryMatch = next;
                     }

                     DraftSection entry = (DraftSection) entryMatch;
                     // Goes on when no single reference has this id, or when one does and there is
                     // exactly one matching section. That section must be verified, titled with
                     // the field name, and keyed by exactly one NameKey of this id; anything else
                     // returns false.
                     if (existing == null || entry != null && entry.verified && Intrinsics.areEqual(entry.getTitle(), name)
                           && Intrinsics.areEqual(entry.keys, ChangeCounter.setOf(new NameKey(id)))) {
                        int number;
                        if (existing == null) {
                           // first number from 1 to 10 whose label is not taken yet
                           Iterator numbers = new IntProgression(1, 10, 1).iterator();
                           Object free;
                           search:
                           while (true) {
                              if (!((IntProgressionIterator) numbers).hasNext) {
                                 free = null;
                                 break;
                              }

                              free = ((IntIterator) numbers).next();
                              int candidate = ((Number) free).intValue();
                              // With no references at all, the first candidate, 1, is taken at
                              // once.
                              if (references.isEmpty()) {
                                 break;
                              }

                              Iterator labels = references.iterator();
                              while (labels.hasNext()) {
                                 // A candidate is taken when no reference carries the label prefix
                                 // followed by that number; otherwise the search moves on to the
                                 // next number.
                                 if (((JV) labels.next()).label.equals("本地参考 " + candidate)) {
                                    continue search;
                                 }
                              }

                              break;
                           }

                           Integer freeNumber = (Integer) free;
                           // Example: labels with 1 to 3 already taken give 4. When every number
                           // from 1 to 10 is taken, 10 is used.
                           number = freeNumber != null ? freeNumber.intValue() : 10;
                        } else {
                           // An existing reference keeps the number after the last space of its
                           // label, for example 7. Non-numeric text throws NumberFormatException,
                           // which leaves through rethrow.
                           number = Integer.parseInt(TextKt.substringAfterLast(existing.label, ' '));
                        }

                        // The label is rebuilt from the number with the same prefix, so a replaced
                        // reference keeps its label.
                        String label = CodeHelpers.numbered(number, "本地参考 ");
                        List positions = CodecUtils.makeId(position);
                        String encoded = "";
                        encode: {
                           try {
                              // lets the compiler accept the catch below
                              if (false) {
                                 throw (CharacterCodingException) null;
                              }

                              // If the text cannot be encoded, checkEncodable throws
                              // CharacterCodingException and the break leaves encoded as the empty
                              // string. Otherwise encoded holds the Base64 of the normalized text.
                              Bytes.checkEncodable(text);
                           } catch (CharacterCodingException e) {
                              break encode;
                           }

                           encoded = Strings.encodeBase64(Strings.normalize(text));
                        }

                        String normalized = Strings.normalize(text);
                        // The reference stores the normalized text next to the possibly empty
                        // encoded form.
                        JV reference = new JV(id, label, positions, encoded, normalized);
                        ValidationError error;
                        // Checks run in order, and the first error wins: a blank name, then the
                        // limit of 10 (only for a new reference), then the reference's own
                        // validation.
                        if (!Strings.isNotBlank(name)) {
                           error = BlankNameError.INSTANCE;
                        } else if (existing == null && Logger2.referenceCount(draft) >= 10) {
                           error = ReferenceLimitStatus.INSTANCE;
                        } else {
                           error = Strings.validate(reference);
                        }

                        if (error != null) {
                           // The error is reported with the reference's label, and control falls
                           // through to return false.
                           viewModel.setStatus(error, label);
                        } else {
                           // Any reference with this id is dropped and the new one is appended, so
                           // an edited reference moves to the end of the list.
                           ArrayList others = new ArrayList<>();
                           Iterator remaining = references.iterator();
                           while (remaining.hasNext()) {
                              Object next = remaining.next();
                              if (!Intrinsics.areEqual(((JV) next).id, id)) {
                                 others.add(next);
                              }
                           }

                           ArrayList updated = CollectionUtils.plus(others, reference);
                           int totalSize = 0;
                           // Sums the byte lengths of the normalized texts in the whole new list.
                           // Example: 30000 already stored plus 25000 new gives 55000, which
                           // exceeds 50000 and is rejected with TooLargeError.
                           for (JV item : (ArrayList<JV>) updated) {
                              totalSize += Strings.byteLength(item.normalized);
                           }

                           if (totalSize > 50000) {
                              viewModel.setStatus(TooLargeError.INSTANCE, reference.label);
                           } else {
                              // The transform receives the full replacement list, and the state
                              // and snapshot are read again after it runs.
                              viewModel.applyTransform((Function1) new DispatchFunction2(updated, reference, name, id, 12));
                              LegalWorkbenchUiState current = (LegalWorkbenchUiState) state.getValue();
                              // This id is added to the set of local reference ids kept in the UI
                              // state.
                              LinkedHashSet ids = ChangeCounter.plus(((LegalWorkbenchUiState) state.getValue()).localReferenceIds, id);
                              LegalDraft refreshed = viewModel.getSnapshot();
                              ValidationError validationError;
                              if (refreshed != null) {
                                 ValidationState validation = DraftUtils.unwrap(refreshed);
                                 BlockedEvaluation pass;
                                 if (validation instanceof BlockedEvaluation) {
                                    pass = (BlockedEvaluation) validation;
                                 } else {
                                    pass = null;
                                 }

                                 // Only a BlockedEvaluation contributes its error. Any other result,
                                 // or a missing snapshot, clears the error.
                                 validationError = pass != null ? pass.getStatus() : null;
                              } else {
                                 validationError = null;
                              }

                              // Writes back the current state with the refreshed validation error
                              // and the extended id set.
                              state.update(null, LegalWorkbenchUiState.copy(current, null, validationError, null, null, null, null, null, null, null, false, null, null, null, false, false, false, false, null, null, ids, null, null, null, 30408699));
                              LegalDraft latest = viewModel.getSnapshot();
                              // True only when the latest snapshot holds an equal reference; if
                              // the transform did not place it there, the result is false.
                              if (latest != null && latest.references.contains(reference)) {
                                 return true;
                              }
                           }
                        }
                     }
                  }
               }

               // Every other path through this branch ends with false.
               return false;
            }
            default: {
               LegalReviewState review = (LegalReviewState) this.payload;
               Composer composer = (Composer) first;
               int changed = (Integer) second;
               if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                  TextComposables.text(review.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               } else {
                  composer.skipToGroupEnd();
               }

               return unit;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally, and the throw here only satisfies the compiler's flow
         // check.
         throw rethrow(thrown);
      }
   }

   // Passes checked exceptions (such as failed package lookups) through without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it performs no check at runtime and the original Throwable,
      // checked or not, propagates as it is.
      throw (T) thrown;
   }
}
