package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.LocaleList;
import android.view.Display;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import kotlin.collections.IntIterator;

/**
 * The class is abstract only because of filter; the static block assigns every field declared
 * above it, in declaration order.
 */
public abstract class SharedUtils {
  public static final float ICON_SIZE;
  public static final float LEADING_ICON_SIZE;
  /**
   * Each LAMBDA_ field wraps a different lambda object in m01 together with false and an int; the
   * field name repeats that int, spelling a negative value with MINUS.
   */
  public static final m01 LAMBDA_507067662;
  public static final m01 LAMBDA_1697199196;
  public static final m01 LAMBDA_406959026;
  public static final m01 LAMBDA_MINUS_1668858645;
  public static final m01 LAMBDA_MINUS_1671771853;
  public static final m01 LAMBDA_1913072435;
  public static final tx0 SECONDARY_CONTAINER_COLOR;
  public static final tx0 ON_SURFACE_COLOR;
  public static final tx0 DEFAULT_CONTENT_COLOR;
  public static final float OUTLINE_WIDTH;
  public static final tx0 ON_SECONDARY_CONTAINER_COLOR;
  public static final tx0 SURFACE_CONTAINER_COLOR;
  public static final float CONTAINER_ELEVATION;
  public static final ShapeKeys CONTAINER_SHAPE;
  public static final wh POINTER_ICON_DEFAULT;
  public static final wh POINTER_ICON_TEXT;
  public static final wh POINTER_ICON_HAND;
  public static final tx0 INVERSE_PRIMARY_COLOR;
  public static final hl7 LABEL_LARGE_FONT;
  public static final tx0 INVERSE_SURFACE_COLOR;
  public static final float INVERSE_CONTAINER_ELEVATION;
  public static final ShapeKeys INVERSE_CONTAINER_SHAPE;
  public static final tx0 INVERSE_ON_SURFACE_COLOR;
  public static final tx0 INVERSE_ICON_COLOR;
  public static final hl7 BODY_MEDIUM_FONT;
  public static final float SINGLE_LINE_HEIGHT;
  public static final float TWO_LINE_HEIGHT;
  /**
   * Each CONVERTER_ field pairs two hg7 values built from the ints in its name, first then second;
   * CONVERTER_5_22 is the one pair whose ints are not consecutive.
   */
  public static final yi7 CONVERTER_5_22;
  public static final yi7 CONVERTER_6_7;
  public static final yi7 CONVERTER_8_9;
  public static final yi7 CONVERTER_10_11;
  public static final yi7 CONVERTER_12_13;
  public static final yi7 CONVERTER_14_15;
  public static final yi7 CONVERTER_16_17;
  public static final yi7 CONVERTER_18_19;
  public static final yi7 CONVERTER_20_21;

  static {
    ICON_SIZE = 24.0F;
    LEADING_ICON_SIZE = 24.0F;
    LAMBDA_507067662 = new m01(new v01(10), false, 507067662);
    LAMBDA_1697199196 = new m01(new o5(28), false, 1697199196);
    LAMBDA_406959026 = new m01(new z01(8), false, 406959026);
    LAMBDA_MINUS_1668858645 = new m01(new z01(9), false, -1668858645);
    LAMBDA_MINUS_1671771853 = new m01(new z01(10), false, -1671771853);
    LAMBDA_1913072435 = new m01(new g11(16), false, 1913072435);
    SECONDARY_CONTAINER_COLOR = tx0.SecondaryContainer;
    ON_SURFACE_COLOR = tx0.OnSurface;
    // Reuses the value just assigned to ON_SURFACE_COLOR; Java rejects reading a blank static
    // final by simple name before it is assigned, so this line must stay after that one.
    DEFAULT_CONTENT_COLOR = ON_SURFACE_COLOR;
    OUTLINE_WIDTH = 1.0F;
    ON_SECONDARY_CONTAINER_COLOR = tx0.OnSecondaryContainer;
    SURFACE_CONTAINER_COLOR = tx0.SurfaceContainer;
    CONTAINER_ELEVATION = 3.0F;
    CONTAINER_SHAPE = ShapeKeys.CORNER_EXTRA_SMALL;
    // Android pointer icon types
    POINTER_ICON_DEFAULT = new wh(1000);
    new wh(1007);
    POINTER_ICON_TEXT = new wh(1008);
    POINTER_ICON_HAND = new wh(1002);
    INVERSE_PRIMARY_COLOR = tx0.InversePrimary;
    LABEL_LARGE_FONT = hl7.LabelLarge;
    INVERSE_SURFACE_COLOR = tx0.InverseSurface;
    INVERSE_CONTAINER_ELEVATION = 6.0F;
    // Shares CONTAINER_SHAPE, so the two shapes are the same value; like the color aliases, it
    // must follow the field it reads.
    INVERSE_CONTAINER_SHAPE = CONTAINER_SHAPE;
    INVERSE_ON_SURFACE_COLOR = tx0.InverseOnSurface;
    INVERSE_ICON_COLOR = INVERSE_ON_SURFACE_COLOR;
    BODY_MEDIUM_FONT = hl7.BodyMedium;
    SINGLE_LINE_HEIGHT = 48.0F;
    TWO_LINE_HEIGHT = 68.0F;
    CONVERTER_5_22 = new yi7(new hg7(5), new hg7(22));
    CONVERTER_6_7 = new yi7(new hg7(6), new hg7(7));
    CONVERTER_8_9 = new yi7(new hg7(8), new hg7(9));
    CONVERTER_10_11 = new yi7(new hg7(10), new hg7(11));
    CONVERTER_12_13 = new yi7(new hg7(12), new hg7(13));
    CONVERTER_14_15 = new yi7(new hg7(14), new hg7(15));
    CONVERTER_16_17 = new yi7(new hg7(16), new hg7(17));
    CONVERTER_18_19 = new yi7(new hg7(18), new hg7(19));
    CONVERTER_20_21 = new yi7(new hg7(20), new hg7(21));
  }

  public static final boolean isValueNull(ax5 value) {
    // getClass() dereferences value, so a null argument fails here with NullPointerException
    // instead of being reported as a null c(); the method then tests only what c() returns.
    value.getClass();
    return value.c() == null;
  }

  public static final qs4 mapWithTransform(qs4 modifier, bi2 transform) {
    // Wraps transform in a new bp3 and returns whatever modifier.d gives for it; a null modifier
    // fails with NullPointerException on the call.
    return modifier.d(new bp3(transform));
  }

  public static final xp6 getUnderlyingClassLeft(gj3 type) {
    type.getClass();
    // The unwrapped form decides the result: a p92 yields its Y side, a plain xp6 is returned as
    // it is, and any other kind goes to ag2.d() with null returned if that call comes back.
    // getUnderlyingClassRight differs only in reading Z.
    vm7 unwrapped = type.u0();
    if (unwrapped instanceof p92) {
      return ((p92) unwrapped).Y;
    }
    if (unwrapped instanceof xp6) {
      return (xp6) unwrapped;
    }
    ag2.d();
    return null;
  }

  /**
   * Returns EmptyContext.INSTANCE when the element's key passes the f93.k check, and the element itself otherwise.
   */
  public static CoroutineCtx minusKey(Job2 element, Source2 key) {
    // getClass() makes a null key fail with NullPointerException before f93.k is reached.
    key.getClass();
    return f93.k(element.getKey(), key) ? EmptyContext.INSTANCE : element;
  }

  /**
   * When context is EmptyContext.INSTANCE, the element is returned without folding.
   */
  public static CoroutineCtx plus(Job2 element, CoroutineCtx context) {
    context.getClass();
    if (context == EmptyContext.INSTANCE) {
      return element;
    }
    // fold starts from element as its accumulator and visits context's elements with
    // ContextFunctions(10); the result of the fold is cast back to CoroutineCtx.
    return (CoroutineCtx) context.fold(new ContextFunctions(10), element);
  }

  public static void validateTaskIdentity(String taskId) {
    // getClass() makes a null taskId fail with NullPointerException before parsing, whereas
    // requireUuidV4 lets a null value reach UUID.fromString and be caught with the other parse
    // failures.
    taskId.getClass();
    Object parsed;
    try {
      // The catch takes any Throwable, not only the IllegalArgumentException that UUID.fromString
      // throws for malformed text.
      parsed = UUID.fromString(taskId);
    } catch (Throwable e) {
      // A parse failure becomes a FailureResult, and the cast below turns it into null.
      parsed = new FailureResult(e);
    }
    UUID uuid = (UUID) (parsed instanceof FailureResult ? null : parsed);
    // Only canonical random (version 4, IETF variant) UUIDs are accepted
    if (uuid != null && f93.k(uuid.toString(), taskId) && uuid.version() == 4 && uuid.variant() == 2) {
      return;
    }
    qb4.i("Invalid legal task identity");
  }

  public static final void validateHistoryId(String historyId) {
    historyId.getClass();
    int length = historyId.length();
    // Three gates come before the scan: a length from 1 to 128 characters, and hy6.s0 applied to
    // the id giving a string that passes f93.k against the id. An empty string or one of 129
    // characters goes straight to qb4.i at the end, without the character scan.
    if (1 <= length && length < 129 && f93.k(hy6.s0(historyId).toString(), historyId)) {
      // Control characters are not allowed
      for (int i = 0; i < historyId.length(); i++) {
        char ch = historyId.charAt(i);
        // The scan rejects code units 0 through 31 and 127; a tab (9) or a newline (10) anywhere
        // fails, while a space (32) and every character above 127 passes.
        if (ch < ' ' || ch == '\u007f') {
          qb4.i("Invalid Lao history id");
          return;
        }
      }
      return;
    }
    qb4.i("Invalid Lao history id");
  }

  public static jk7 substituteTypeParameters(List typeParameters, hk7 originalSubstitution,
      oc1 newContainingDeclaration, ArrayList result) {
    // throwNullArgumentError always throws, so each throw null after it is never reached and only
    // tells the compiler the branch ends; indexes 1 to 3 name this method's three checked
    // parameters.
    if (originalSubstitution == null) {
      throwNullArgumentError(1);
      throw null;
    }

    if (newContainingDeclaration == null) {
      throwNullArgumentError(2);
      throw null;
    }

    if (result == null) {
      throwNullArgumentError(3);
      throw null;
    }

    // Passing null for wereChanged records no change flag. A null result from the internal method,
    // which happens when a bound cannot be substituted or a copy was already flagged initialized,
    // becomes an AssertionError here.
    jk7 substitutor2 = substituteTypeParametersInternal(typeParameters, originalSubstitution,
        newContainingDeclaration,
        result,
        null);

    if (substitutor2 != null) {
      return substitutor2;
    } else {
      throw new AssertionError("Substitution failed");
    }
  }

  /**
   * Builds one new type parameter copy per entry of typeParameters, appends the copies to result
   * in input order and returns a substitutor mapping each old parameter to its copy. It returns
   * null if a bound fails to substitute or a copy is already flagged initialized, leaving result
   * holding the copies added so far. When wereChanged is non-null, its element 0 is set to true if
   * any substituted bound is a different object from the original, and is never reset to false.
   */
  public static jk7 substituteTypeParametersInternal(List typeParameters, hk7 originalSubstitution,
      oc1 newContainingDeclaration, List result, boolean[] wereChanged) {
    if (originalSubstitution == null) {
      throwNullArgumentError(6);
      throw null;
    }

    if (newContainingDeclaration == null) {
      throwNullArgumentError(7);
      throw null;
    }

    if (result == null) {
      throwNullArgumentError(8);
      throw null;
    }

    HashMap typeMap = new HashMap<>();
    HashMap mapping = new HashMap<>();
    int index = 0;
    for (zj7 typeParam : (List<zj7>) typeParameters) {
      // The copy gets newContainingDeclaration as owner, the original's annotations and name, the
      // values of its z(), E() and Q(), and its position in the list; for the list [T, U] the
      // copies get indexes 0 and 1.
      x3 substitute = ak7.B0(newContainingDeclaration, typeParam.getAnnotations(), typeParam.z(),
          typeParam.E(), typeParam.getName(), index, typeParam.Q());
      typeMap.put(typeParam.t(), new ek7(1, substitute.Y()));
      mapping.put(typeParam, substitute);
      result.add(substitute);
      index++;
    }

    // The map becomes a substitution only after the first loop, so every parameter in the list has
    // its copy before any bound is rewritten; a bound of T that mentions U can then be pointed at
    // U's copy.
    qv6 substitution = new qv6(1, typeMap);
    jk7 substitutor = jk7.e(originalSubstitution, substitution);
    // Two substitutors share the new mapping: one over originalSubstitution directly and one over
    // it wrapped in lr0 with 1; the choice between them is made per bound below.
    jk7 substitutorForUpperBounds = jk7.e(new lr0(originalSubstitution, 1), substitution);

    for (zj7 typeParam : (List<zj7>) typeParameters) {
      ak7 typeParameterDescriptor = (ak7) mapping.get(typeParam);

      for (gj3 oldUpperBound : (List<gj3>) typeParam.getUpperBounds()) {
        yv0 decl = oldUpperBound.r0().a();
        // A bound whose declaration is a zj7 accepted by ye5.k uses the plain substitutor, and
        // every other bound uses the one built for upper bounds; h is called with 3 and the old
        // bound.
        gj3 substitutedUpperBound =
            (decl instanceof zj7 && ye5.k((zj7) decl, null, null) ? substitutor
                : substitutorForUpperBounds).h(3, oldUpperBound);
        if (substitutedUpperBound == null) {
          return null;
        }

        // The comparison is by reference, so a substitution that returns an equal but newly built
        // type still counts as a change.
        if (substitutedUpperBound != oldUpperBound && wereChanged != null) {
          wereChanged[0] = true;
        }

        // Bounds may be added to a copy only while its o0 flag is false, and a substituted bound
        // for which vx4.X holds is left out.
        if (!typeParameterDescriptor.o0) {
          if (!vx4.X(substitutedUpperBound)) {
            typeParameterDescriptor.n0.add(substitutedUpperBound);
          }
        } else {
          qb4.m(
              "Type parameter descriptor is already initialized: ".concat(typeParameterDescriptor.D0()));
          return null;
        }
      }

      // o0 is set once all of a parameter's bounds are in. If the same parameter appears twice in
      // the list, mapping keeps one copy for both, so the second visit finds o0 already set,
      // passes the message to qb4.m and the method returns null.
      if (!typeParameterDescriptor.o0) {
        typeParameterDescriptor.o0 = true;
      } else {
        qb4.m("Type parameter descriptor is already initialized: ".concat(typeParameterDescriptor.D0()));
        return null;
      }
    }

    return substitutor;
  }

  /**
   * Returns the language tag of each locale in the system configuration's LocaleList, in the order
   * the index iterator yields them; Resources.getSystem() carries the device's configuration, not
   * a locale set on the app's own resources.
   */
  public static final ArrayList getSystemLanguageTags() {
    LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
    q73 indices = lq5.E(0, locales.size());
    ArrayList tags = new ArrayList<>(hx0.J(indices, 10));
    Iterator iterator = indices.iterator();
    while (((r73) iterator).Z) {
      tags.add(locales.get(((IntIterator) iterator).nextInt()).toLanguageTag());
    }
    return tags;
  }

  /** A scope's context with one more element (MainActivity's lifecycle scope: its supervisor job and the main dispatcher). */
  public static final kotlin.coroutines.CoroutineContext addElementToContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext element) {
    // CoroutineContext.plus replaces an element that has the same key as one already in the
    // scope's context, so passing a dispatcher swaps the scope's dispatcher instead of adding a
    // second one.
    return scope.getCoroutineContext().plus(element);
  }

  public static final xp6 getUnderlyingClassRight(gj3 type) {
    type.getClass();
    vm7 unwrapped = type.u0();
    if (unwrapped instanceof p92) {
      return ((p92) unwrapped).Z;
    }
    if (unwrapped instanceof xp6) {
      return (xp6) unwrapped;
    }
    ag2.d();
    return null;
  }

  public static void throwNullArgumentError(int index) {
    String format = index != 4 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
        : "@NotNull method %s.%s must not return null";
    // Index 4 uses the two-placeholder format, so its array has two slots holding the class path
    // and then the method name; the other indexes fill three slots with parameter, class path and
    // method.
    Object[] formatArgs = new Object[index != 4 ? 3 : 2];
    switch (index) {
      case 1:
      case 6:
        formatArgs[0] = "originalSubstitution";
        break;
      case 2:
      case 7:
        formatArgs[0] = "newContainingDeclaration";
        break;
      case 3:
      case 8:
        formatArgs[0] = "result";
        break;
      case 4:
        formatArgs[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
        break;
      default:
        formatArgs[0] = "typeParameters";
        break;
    }

    if (index != 4) {
      formatArgs[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor";
    } else {
      formatArgs[1] = "substituteTypeParameters";
    }

    if (index != 4) {
      formatArgs[2] = "substituteTypeParameters";
    }

    String formatted = String.format(format, formatArgs);
    throw index != 4 ? new IllegalArgumentException(formatted) : new IllegalStateException(formatted);
  }

  /**
   * Composes the image translation flow for one FeatureSession: it builds and caches the
   * coordinators, launchers and state holders, starts effects keyed on session, consent and result
   * values, then shows one screen chosen from input mode, consent phase, result and camera state.
   * captureSession, homeViewModel and both callbacks must be non-null, controller is used without
   * a check, and documentError may be null. After the body or composer.R(), the restart object
   * receives the original arguments and $changed so the function can be called again with them.
   */
  public static final void renderImageTranslation(FeatureSession controller, CaptureSession captureSession,
      PrivacyPreferences homeViewModel, jh2 onCaptureClick, jh2 onGalleryClick, ImageInputMode documentError, boolean isInitialized,
      sj2 composer, int $changed) {
    captureSession.getClass();
    homeViewModel.getClass();
    onCaptureClick.getClass();
    onGalleryClick.getClass();
    composer.Y(1117375589);
    int dirty;
    // $changed holds three bits per parameter, low group first: bits 1-2 for controller, 4-5 for
    // captureSession, and so on up to bits 19-20 for isInitialized. Where the caller left a group
    // at zero, it is filled from the composer's answer: 4 or 2 for controller, 32 or 16 for
    // captureSession, each pair eight times the one before.
    if (($changed & 6) == 0) {
      dirty = (composer.h(controller) ? 4 : 2) | $changed;
    } else {
      dirty = $changed;
    }
    if (($changed & 0x30) == 0) {
      dirty |= composer.h(captureSession) ? 32 : 16;
    }
    if (($changed & 0x180) == 0) {
      dirty |= composer.h(homeViewModel) ? 256 : 128;
    }
    if (($changed & 0xc00) == 0) {
      dirty |= composer.h(onCaptureClick) ? 2048 : 1024;
    }
    if (($changed & 0x6000) == 0) {
      dirty |= composer.h(onGalleryClick) ? 16384 : 8192;
    }
    if ((0x30000 & $changed) == 0) {
      // A null documentError is tested as -1, so null and each enum ordinal stay distinct for
      // composer.d.
      dirty |= composer.d(documentError == null ? -1 : documentError.ordinal()) ? 131072 : 65536;
    }
    if ((0x180000 & $changed) == 0) {
      dirty |= composer.g(isInitialized) ? 1048576 : 524288;
    }
    // The mask 0x92493 keeps bit 0 and the lower flag of each group. When every group holds its
    // lower flag and bit 0 is clear, as in 2+16+128+1024+8192+65536+524288 = 599186, the test is
    // false and only composer.R() runs; if any group lacks its lower flag, as when controller's
    // group is 4 alone, the masked value differs and the body runs.
    if (composer.O(dirty & 1, (dirty & 0x92493) != 599186)) {
      Context context = (Context) composer.j(je.b);
      x54 host = (x54) composer.j(h94.a);
      Object cachedScope = composer.L();
      EmptyMarker empty = k21.a;
      // Each cached value below is built when the value read back by composer.L() is k21.a or when
      // any composer.f or composer.h test before it returns true, and the new value is then handed
      // to g0; the scope has no such tests, so only k21.a triggers it.
      if (cachedScope == empty) {
        cachedScope = vx4.K(composer);
        composer.g0(cachedScope);
      }
      d91 scope = (d91) cachedScope;
      cx4 failureMessage = re5.n(sq5.i(2131690167, composer), composer);
      boolean translationChanged = composer.f(controller) | composer.f(homeViewModel);
      Object cachedTranslation = composer.L();
      // The coordinator captures scope, the session id, homeViewModel, a MultiFunction bound to
      // controller and a FailureToastListener built from context and failureMessage; a change in
      // controller or homeViewModel builds a new one, and the later caches that test translation
      // are then checked against the new instance.
      if (translationChanged || cachedTranslation == empty) {
        cachedTranslation = new RecordingCoordinator((kotlinx.coroutines.CoroutineScope) scope, controller.getSessionId(), homeViewModel,
            new MultiFunction(1, controller), new FailureToastListener(context, failureMessage));
        composer.g0(cachedTranslation);
      }
      RecordingCoordinator translation = (RecordingCoordinator) cachedTranslation;
      aw6 sessionState = re5.c(translation.state, composer);
      boolean pendingKeyChanged = composer.f(controller);
      Object cachedPending = composer.L();
      // re5.l(null) is built again whenever the controller test is true, so pendingCapture starts
      // from null for each controller; pickedImage, lastRequest and pageIndex below follow the
      // same rule, while cameraOpen, permissionRequested and permissionDenied depend only on
      // k21.a.
      if (pendingKeyChanged || cachedPending == empty) {
        cachedPending = re5.l(null);
        composer.g0(cachedPending);
      }
      cx4 pendingCapture = (cx4) cachedPending;
      boolean submitChanged = composer.h(scope) | composer.h(homeViewModel) | composer.h(translation);
      Object cachedSubmit = composer.L();
      if (submitChanged || cachedSubmit == empty) {
        cachedSubmit = new ContinuationDispatcher(scope, homeViewModel, translation, 19);
        composer.g0(cachedSubmit);
      }
      lh2 submitCapture = (lh2) cachedSubmit;
      // createPng carries the MIME type image/png and is made on every call; hx0.q0 ties it to the
      // ContinuationDispatcher of kind 20, which holds controller, submitCapture and
      // pendingCapture.
      b8 createPng = new b8("image/png");
      boolean saveChanged = composer.f(pendingCapture) | composer.h(controller) | composer.f(submitCapture);
      Object cachedSave = composer.L();
      if (saveChanged || cachedSave == empty) {
        cachedSave = new ContinuationDispatcher(controller, submitCapture, pendingCapture, 20);
        composer.g0(cachedSave);
      }
      dc4 saveLauncher = hx0.q0(createPng, (lh2) cachedSave, composer, 0);
      boolean sourceKeyChanged = composer.f(controller);
      Object cachedSource = composer.L();
      if (sourceKeyChanged || cachedSource == empty) {
        // source and render are built alike, each from scope and a bound reference to controller's
        // canUseImages(), told apart only by the last tag, 16 or 17; both are rebuilt when the
        // controller test is true.
        cachedSource = new PhotoSelectionController(scope,
            new ActionDispatcher3(0, controller, FeatureSession.class, "canUseImages", "canUseImages()Z", 0, 16));
        composer.g0(cachedSource);
      }
      PhotoSelectionController source = (PhotoSelectionController) cachedSource;
      boolean renderKeyChanged = composer.f(controller);
      Object cachedRender = composer.L();
      if (renderKeyChanged || cachedRender == empty) {
        cachedRender = new ImageRenderer(scope,
            new ActionDispatcher3(0, controller, FeatureSession.class, "canUseImages", "canUseImages()Z", 0, 17));
        composer.g0(cachedRender);
      }
      ImageRenderer render = (ImageRenderer) cachedRender;
      aw6 renderState = re5.c(render.getState(), composer);
      Object cachedImageCache = composer.L();
      if (cachedImageCache == empty) {
        // imageCache has no tests besides k21.a, so one ImageShareHelper serves this slot; it is
        // shared by the picked-image effect and the camera capture action.
        cachedImageCache = new ImageShareHelper();
        composer.g0(cachedImageCache);
      }
      ImageShareHelper imageCache = (ImageShareHelper) cachedImageCache;
      cx4 consentState = re5.c(controller.getState(), composer);
      TranslationTaskManager job = (TranslationTaskManager) re5.c(controller.getSession(), composer).getValue();
      kotlinx.coroutines.flow.StateFlow jobStates;
      // jobStates is null when the session has no TranslationTaskManager; the two branches then
      // give a null jobState or the value p81.f returns for the flow.
      if (job != null) {
        jobStates = job.getState();
      } else {
        jobStates = null;
      }
      aw6 jobState;
      if (jobStates == null) {
        composer.X(1741835596);
        composer.p(false);
        jobState = null;
      } else {
        jobState = p81.f(composer, 56188245, jobStates, composer, false);
      }
      UiState2 uiState;
      // Without a job, or without a job state value, a new UiState2 is used.
      if (jobState == null || (uiState = (UiState2) jobState.getValue()) == null) {
        uiState = new UiState2();
      }
      boolean translating = uiState.getTranslating();
      ImageTranslationTask result = uiState.getTask();
      aw6 sourceState = re5.c(source.state, composer);
      ImageHolder rendered = ((RenderedImageState) renderState.getValue()).a;
      // The rendered image is only shown when it belongs to the current result and source image
      if (f93.k(((RenderedImageState) renderState.getValue()).d, result != null ? result.imageRequestId : null)
          && f93.k(((RenderedImageState) renderState.getValue()).d, ((ImageTranslationPhotoState) sourceState.getValue()).sourceRequestId)) {
        Integer renderedRevision = ((RenderedImageState) renderState.getValue()).e;
        FrameResponse layout;
        Integer resultRevision;
        if (result != null && (layout = result.snapshot) != null) {
          resultRevision = layout.resultRevision;
        } else {
          resultRevision = null;
        }
        // Past the id checks, rendered is kept only when the renderer's revision e and the
        // snapshot's resultRevision pass f93.k; a result without a snapshot supplies null to that
        // check.
        if (!f93.k(renderedRevision, resultRevision)) {
          rendered = null;
        }
      } else {
        rendered = null;
      }
      Object[] modeKeys = {controller.getSessionId()};
      // The documentError group of dirty equals 131072 only when composer.d answered true for its
      // ordinal, and that rebuilds the zx2 initializer; ge5.j receives the session id as its only
      // key for the mode holder.
      boolean modeChanged = (dirty & 0x70000) == 131072;
      Object cachedModeInit = composer.L();
      if (modeChanged || cachedModeInit == empty) {
        cachedModeInit = new zx2(documentError, 1);
        composer.g0(cachedModeInit);
      }
      cx4 inputMode = (cx4) ge5.j(modeKeys, (jh2) cachedModeInit, composer, 0);
      Object cachedCameraOpen = composer.L();
      if (cachedCameraOpen == empty) {
        cachedCameraOpen = re5.l(Boolean.FALSE);
        composer.g0(cachedCameraOpen);
      }
      cx4 cameraOpen = (cx4) cachedCameraOpen;
      Object cachedPermissionRequested = composer.L();
      if (cachedPermissionRequested == empty) {
        cachedPermissionRequested = re5.l(Boolean.FALSE);
        composer.g0(cachedPermissionRequested);
      }
      cx4 permissionRequested = (cx4) cachedPermissionRequested;
      Object cachedPermissionGranted = composer.L();
      if (cachedPermissionGranted == empty) {
        // 0 is PackageManager.PERMISSION_GRANTED, so the flag starts true when the camera
        // permission is already held; this check runs only for an empty slot, and afterwards the
        // holder is passed to the permission result handler, the consent effect and the open
        // action.
        cachedPermissionGranted = re5.l(me4.I(context, "android.permission.CAMERA") == 0);
        composer.g0(cachedPermissionGranted);
      }
      cx4 cameraPermissionGranted = (cx4) cachedPermissionGranted;
      boolean pickedKeyChanged = composer.f(controller);
      Object cachedPicked = composer.L();
      if (pickedKeyChanged || cachedPicked == empty) {
        cachedPicked = re5.l(null);
        composer.g0(cachedPicked);
      }
      cx4 pickedImage = (cx4) cachedPicked;
      Object cachedPermissionDenied = composer.L();
      if (cachedPermissionDenied == empty) {
        cachedPermissionDenied = re5.l(Boolean.FALSE);
        composer.g0(cachedPermissionDenied);
      }
      cx4 permissionDenied = (cx4) cachedPermissionDenied;
      boolean requestKeyChanged = composer.f(controller);
      Object cachedLastRequest = composer.L();
      if (requestKeyChanged || cachedLastRequest == empty) {
        cachedLastRequest = re5.l(null);
        composer.g0(cachedLastRequest);
      }
      cx4 lastRequest = (cx4) cachedLastRequest;
      boolean pageKeyChanged = composer.f(controller);
      Object cachedPage = composer.L();
      if (pageKeyChanged || cachedPage == empty) {
        cachedPage = new ui5(0);
        composer.g0(cachedPage);
      }
      ui5 pageIndex = (ui5) cachedPage;
      // Four result launchers follow one pattern: the permission one (c8 kind 6) reports to a
      // handler holding cameraPermissionGranted, permissionRequested and cameraOpen, while the
      // content (2), document (0) and media (7) ones each report through an ActivityResultHandler
      // of kind 0, 1 or 2 that holds controller and pickedImage.
      c8 permissionContract = new c8(6);
      Object cachedPermissionResult = composer.L();
      if (cachedPermissionResult == empty) {
        cachedPermissionResult = new ContinuationDispatcher(cameraPermissionGranted, permissionRequested, cameraOpen, 21);
        composer.g0(cachedPermissionResult);
      }
      // hx0.q0 gets flag 48 here while the other launchers pass 0; the permission handler has no
      // tests besides k21.a, so it is built once for its slot.
      dc4 permissionLauncher = hx0.q0(permissionContract, (lh2) cachedPermissionResult, composer, 48);
      c8 contentContract = new c8(2);
      boolean contentChanged = composer.h(controller) | composer.f(pickedImage);
      Object cachedContentResult = composer.L();
      if (contentChanged || cachedContentResult == empty) {
        cachedContentResult = new ActivityResultHandler(controller, (ModifierHolder) pickedImage, 0);
        composer.g0(cachedContentResult);
      }
      dc4 contentLauncher = hx0.q0(contentContract, (lh2) cachedContentResult, composer, 0);
      c8 documentContract = new c8(0);
      boolean documentChanged = composer.h(controller) | composer.f(pickedImage);
      Object cachedDocumentResult = composer.L();
      if (documentChanged || cachedDocumentResult == empty) {
        cachedDocumentResult = new ActivityResultHandler(controller, (ModifierHolder) pickedImage, 1);
        composer.g0(cachedDocumentResult);
      }
      dc4 documentLauncher = hx0.q0(documentContract, (lh2) cachedDocumentResult, composer, 0);
      c8 mediaContract = new c8(7);
      boolean mediaChanged = composer.h(controller) | composer.f(pickedImage);
      Object cachedMediaResult = composer.L();
      if (mediaChanged || cachedMediaResult == empty) {
        cachedMediaResult = new ActivityResultHandler(controller, (ModifierHolder) pickedImage, 2);
        composer.g0(cachedMediaResult);
      }
      dc4 mediaLauncher = hx0.q0(mediaContract, (lh2) cachedMediaResult, composer, 0);
      boolean mediaLauncherChanged = composer.h(mediaLauncher);
      Object cachedLaunchMedia = composer.L();
      if (mediaLauncherChanged || cachedLaunchMedia == empty) {
        cachedLaunchMedia = new MediaPickerAction(mediaLauncher, 0);
        composer.g0(cachedLaunchMedia);
      }
      jh2 launchMediaPicker = (jh2) cachedLaunchMedia;
      // openPicker is rebuilt when the input mode holder, the content or document launcher, or the
      // media action reports a change; it also holds cameraOpen and permissionDenied.
      boolean pickerChanged = composer.f(inputMode) | composer.h(contentLauncher) | composer.h(documentLauncher)
          | composer.f(launchMediaPicker);
      Object cachedOpenPicker = composer.L();
      if (pickerChanged || cachedOpenPicker == empty) {
        cachedOpenPicker = new q5(launchMediaPicker, cameraOpen, inputMode, permissionDenied, contentLauncher,
            documentLauncher);
        composer.g0(cachedOpenPicker);
      }
      jh2 openPicker = (jh2) cachedOpenPicker;
      // (dirty & 0x1c00) == 2048 is the onCaptureClick group holding its higher flag; the back
      // action gathers source, translation, render, controller, onCaptureClick and cameraOpen, and
      // xj7.j receives it with false.
      boolean backChanged = composer.h(source) | composer.h(translation) | composer.h(render) | composer.h(controller)
          | (dirty & 0x1c00) == 2048;
      Object cachedBack = composer.L();
      if (backChanged || cachedBack == empty) {
        cachedBack = new q5(source, translation, render, controller, onCaptureClick, cameraOpen);
        composer.g0(cachedBack);
      }
      jh2 onBack = (jh2) cachedBack;
      xj7.j(false, onBack, composer, 0, 1);
      Boolean initializedKey = isInitialized;
      // (dirty & 0x380000) == 1048576 tests the isInitialized group; the lifecycle object is
      // rebuilt on that flag or when pageIndex or any captured holder reports a change, and vx4.c
      // receives controller, host and isInitialized with it.
      boolean disposeChanged = composer.f(pageIndex) | (dirty & 0x380000) == 1048576 | composer.h(controller)
          | composer.h(translation) | composer.h(render) | composer.h(source) | composer.h(host)
          | composer.f(pendingCapture) | composer.f(submitCapture);
      Object cachedDispose = composer.L();
      if (disposeChanged || cachedDispose == empty) {
        cachedDispose = new ImageTranslationLifecycleEffect(host, translation, render, source, controller, isInitialized, pageIndex, submitCapture,
            pendingCapture);
        composer.g0(cachedDispose);
      }
      vx4.c(controller, host, initializedKey, (lh2) cachedDispose, composer);
      ConsentStatus consentStatus = ((ConsentState) consentState.getValue()).phase;
      boolean consentEffectChanged = composer.f(consentState) | composer.h(translation) | composer.h(render)
          | composer.h(source) | composer.f(pickedImage) | composer.f(pendingCapture) | composer.f(submitCapture)
          | composer.h(context);
      Object cachedConsentEffect = composer.L();
      if (consentEffectChanged || cachedConsentEffect == empty) {
        cachedConsentEffect = new ImageTranslationConsentEffect(translation, render, source, submitCapture, context, consentState, pickedImage,
            cameraOpen, pendingCapture, cameraPermissionGranted, null);
        composer.g0(cachedConsentEffect);
      }
      vx4.h((zh2) cachedConsentEffect, composer, consentStatus);
      // pendingKeys holds the pending capture, the consent phase, the translating flag and the
      // result id; vx4.k takes them with the MultiStepCoroutine of kind 4.
      Object[] pendingKeys = {(ImageHolder) pendingCapture.getValue(),
          ((ConsentState) consentState.getValue()).phase, translating, result != null ? result.imageRequestId : null};
      boolean pendingEffectChanged = composer.f(pendingCapture) | composer.f(consentState) | composer.h(uiState)
          | composer.h(translation) | composer.f(submitCapture);
      Object cachedPendingEffect = composer.L();
      if (pendingEffectChanged || cachedPendingEffect == empty) {
        cachedPendingEffect = new MultiStepCoroutine(uiState, translation, submitCapture, pendingCapture, consentState, null, 4);
        composer.g0(cachedPendingEffect);
      }
      vx4.k(pendingKeys, (zh2) cachedPendingEffect, composer);
      // pickedKeys differs from pendingKeys only in its first entry, the picked Uri, and its
      // effect is the h03 of kind 0 holding source, imageCache and context.
      Object[] pickedKeys = {(Uri) pickedImage.getValue(), ((ConsentState) consentState.getValue()).phase, translating,
          result != null ? result.imageRequestId : null};
      boolean pickedEffectChanged = composer.f(pickedImage) | composer.f(consentState) | composer.h(uiState)
          | composer.h(source) | composer.h(imageCache) | composer.h(context);
      Object cachedPickedEffect = composer.L();
      if (pickedEffectChanged || cachedPickedEffect == empty) {
        cachedPickedEffect = new h03(uiState, source, pickedImage, consentState, imageCache, context, null, 0);
        composer.g0(cachedPickedEffect);
      }
      vx4.k(pickedKeys, (zh2) cachedPickedEffect, composer);
      // This effect takes three separate keys, the result id, the consent phase and the page from
      // pageIndex.g(), with an h03 of kind 1 holding lastRequest, inputMode and controller.
      UUID resultId = result != null ? result.imageRequestId : null;
      ConsentStatus currentStatus = ((ConsentState) consentState.getValue()).phase;
      Integer page = pageIndex.g();
      boolean requestEffectChanged = composer.h(uiState) | composer.f(consentState) | composer.f(lastRequest)
          | composer.f(inputMode) | composer.h(source) | composer.h(controller);
      Object cachedRequestEffect = composer.L();
      if (requestEffectChanged || cachedRequestEffect == empty) {
        cachedRequestEffect = new h03(uiState, source, consentState, lastRequest, inputMode, controller, null, 1);
        composer.g0(cachedRequestEffect);
      }
      vx4.j(resultId, currentStatus, page, (zh2) cachedRequestEffect, composer);
      // The source effect is keyed on the source request id and its busy flag; its z of kind 19
      // holds cameraOpen and sourceState.
      UUID sourceId = ((ImageTranslationPhotoState) sourceState.getValue()).sourceRequestId;
      Boolean sourceFlag = ((ImageTranslationPhotoState) sourceState.getValue()).busy;
      boolean sourceStateChanged = composer.f(sourceState);
      Object cachedSourceEffect = composer.L();
      if (sourceStateChanged || cachedSourceEffect == empty) {
        cachedSourceEffect = new z(cameraOpen, sourceState, null, 19);
        composer.g0(cachedSourceEffect);
      }
      vx4.i(sourceId, sourceFlag, (zh2) cachedSourceEffect, composer);
      // renderKeys holds five values: the source request id, the preview bitmap, the result
      // snapshot, the consent phase and pageIndex.g(); the ch of kind 7 holds render, uiState and
      // sourceState.
      Object[] renderKeys = {((ImageTranslationPhotoState) sourceState.getValue()).sourceRequestId,
          ((ImageTranslationPhotoState) sourceState.getValue()).preview, result != null ? result.snapshot : null,
          ((ConsentState) consentState.getValue()).phase, pageIndex.g()};
      boolean renderEffectChanged = composer.h(render) | composer.f(sourceState) | composer.h(uiState);
      Object cachedRenderEffect = composer.L();
      List overlays = null;
      if (renderEffectChanged || cachedRenderEffect == empty) {
        cachedRenderEffect = new ch(render, uiState, sourceState, null, 7);
        composer.g0(cachedRenderEffect);
      }
      vx4.k(renderKeys, (zh2) cachedRenderEffect, composer);
      // The branches are tried in order and one screen is composed: mode selection when no mode is
      // chosen and no result exists, consent while the phase is not Ready, the result once one
      // exists, the camera when open and permitted, the permission screen when open without
      // permission, and the source screen otherwise. A result therefore hides an open camera, and
      // a phase other than Ready hides a result.
      if ((ImageInputMode) inputMode.getValue() == null && result == null) {
        composer.X(56390680);
        boolean selectChanged = composer.f(inputMode) | composer.h(controller);
        Object cachedSelect = composer.L();
        if (selectChanged || cachedSelect == empty) {
          cachedSelect = new ActivityResultHandler(controller, (ModifierHolder) inputMode, 3);
          composer.g0(cachedSelect);
        }
        lh2 onModeSelected = (lh2) cachedSelect;
        // (dirty & 0xe000) == 16384 tests the onGalleryClick group; the e03 of kind 0 here and of
        // kind 1 in the consent branch hold source, controller and onGalleryClick.
        boolean galleryChanged = composer.h(source) | composer.h(controller) | (dirty & 0xe000) == 16384;
        Object cachedGallery = composer.L();
        if (galleryChanged || cachedGallery == empty) {
          cachedGallery = new e03(source, controller, onGalleryClick, 0);
          composer.g0(cachedGallery);
        }
        ImageTranslationScreens.o(onModeSelected, (jh2) cachedGallery, onBack, false, composer, 0);
        composer.p(false);
      } else if (((ConsentState) consentState.getValue()).phase != ConsentStatus.Ready) {
        composer.X(56396312);
        ConsentState consentValue = (ConsentState) consentState.getValue();
        boolean acceptChanged = composer.h(controller);
        Object cachedAccept = composer.L();
        if (acceptChanged || cachedAccept == empty) {
          cachedAccept = new ActionDispatcher4(1, controller, FeatureSession.class, "accept",
              "accept(Lcn/brisarel/mobile/feature/imagetranslation/ImageTranslationConsent;)V", 0, 28);
          composer.g0(cachedAccept);
        }
        lh2 onAccept = (lh2) cachedAccept;
        boolean declineChanged = composer.f(consentState) | composer.h(controller);
        Object cachedDecline = composer.L();
        if (declineChanged || cachedDecline == empty) {
          cachedDecline = new TaskDispatcher2(2, controller, consentState);
          composer.g0(cachedDecline);
        }
        jh2 onDecline = (jh2) cachedDecline;
        boolean galleryChanged = composer.h(source) | composer.h(controller) | (dirty & 0xe000) == 16384;
        Object cachedGallery = composer.L();
        if (galleryChanged || cachedGallery == empty) {
          cachedGallery = new e03(source, controller, onGalleryClick, 1);
          composer.g0(cachedGallery);
        }
        ImageTranslationScreens.l(consentValue, onAccept, onDecline, onBack, (jh2) cachedGallery, composer, 0);
        composer.p(false);
      } else if (result != null) {
        composer.X(56406791);
        Bitmap sourceBitmap = ((ImageTranslationPhotoState) sourceState.getValue()).preview;
        // The source bitmap is shown beside the result only when the source id matches result.imageRequestId.
        if (!f93.k(((ImageTranslationPhotoState) sourceState.getValue()).sourceRequestId, result.imageRequestId)) {
          sourceBitmap = null;
        }
        Bitmap renderedBitmap = rendered != null ? rendered.primaryBitmap : null;
        boolean retryChanged = composer.h(controller);
        Object cachedRetry = composer.L();
        if (retryChanged || cachedRetry == empty) {
          cachedRetry = new ActionDispatcher3(0, controller, FeatureSession.class, "retry", "retry()V", 0, 14);
          composer.g0(cachedRetry);
        }
        jh2 onRetry = (jh2) cachedRetry;
        boolean discardChanged = composer.h(controller);
        Object cachedDiscard = composer.L();
        if (discardChanged || cachedDiscard == empty) {
          cachedDiscard = new ActionDispatcher3(0, controller, FeatureSession.class, "discard", "discard()V", 0, 15);
          composer.g0(cachedDiscard);
        }
        jh2 onDiscard = (jh2) cachedDiscard;
        boolean saveClickChanged = composer.h(rendered) | composer.h(uiState) | composer.h(controller)
            | composer.f(sessionState) | composer.f(pendingCapture) | composer.h(translation) | composer.h(saveLauncher);
        Object cachedSaveClick = composer.L();
        if (saveClickChanged || cachedSaveClick == empty) {
          cachedSaveClick = new MultiStepAction(rendered, uiState, controller, translation, saveLauncher, sessionState,
              pendingCapture, 0);
          composer.g0(cachedSaveClick);
        }
        jh2 onSave = (jh2) cachedSaveClick;
        boolean shareChanged = composer.h(rendered) | composer.h(uiState) | composer.f(pendingCapture)
            | composer.h(translation);
        Object cachedShare = composer.L();
        if (shareChanged || cachedShare == empty) {
          cachedShare = new ActionLambda(rendered, uiState, translation, (ModifierHolder) pendingCapture, 8);
          composer.g0(cachedShare);
        }
        jh2 onShare = (jh2) cachedShare;
        // The result screen is told it is busy while the session state is busy or while a capture
        // is still pending, even when the session itself is idle.
        boolean busy = ((LoadingState) sessionState.getValue()).busy || (ImageHolder) pendingCapture.getValue() != null;
        ExportError error = ((LoadingState) sessionState.getValue()).error;
        String errorMessage;
        if (error == null) {
          composer.X(1749737651);
          composer.p(false);
          errorMessage = null;
        } else {
          composer.X(1749737652);
          int messageId;
          // Each ExportError ordinal from 0 to 4 picks one string resource read with sq5.i; any
          // other ordinal goes to ag2.d() and returns from the function.
          switch (error.ordinal()) {
            case 0:
              messageId = 2131690164;
              break;
            case 1:
              messageId = 2131690163;
              break;
            case 2:
              messageId = 2131690113;
              break;
            case 3:
              messageId = 2131690162;
              break;
            case 4:
              messageId = 2131690112;
              break;
            default:
              ag2.d();
              return;
          }
          errorMessage = sq5.i(messageId, composer);
          composer.p(false);
        }
        // Three more flags go to the result screen: whether the source issue is SourceUnavailable,
        // and the renderer's c and b values; the overlays fall back to kz1.X when nothing is
        // rendered.
        boolean sourceUnavailable = ((ImageTranslationPhotoState) sourceState.getValue()).issue == SourceImageError.SourceUnavailable;
        boolean renderError = ((RenderedImageState) renderState.getValue()).c;
        boolean renderBusy = ((RenderedImageState) renderState.getValue()).b;
        if (rendered != null) {
          overlays = rendered.overlays;
        }
        ImageTranslationResultScreen.f(uiState, sourceBitmap, renderedBitmap, onBack, onRetry, onDiscard, onSave,
            onShare, busy, errorMessage, sourceUnavailable, renderError, renderBusy,
            overlays == null ? kz1.X : overlays, false, composer, 0);
        composer.p(false);
      } else if ((Boolean) cameraOpen.getValue() && (Boolean) cameraPermissionGranted.getValue()) {
        composer.X(56469894);
        boolean sourceFlagValue = ((ImageTranslationPhotoState) sourceState.getValue()).busy;
        boolean captureChanged = composer.h(source) | composer.h(captureSession) | composer.h(imageCache);
        Object cachedCapture = composer.L();
        if (captureChanged || cachedCapture == empty) {
          cachedCapture = new t5(source, captureSession, imageCache, 21);
          composer.g0(cachedCapture);
        }
        // dirty >> 3 & 0xe moves the captureSession group from bits 4-6 into the first-parameter
        // slot, bits 1-3, for the camera screen, whose first argument is captureSession: a group
        // holding 32 becomes 4.
        ImageTranslationScreens.camera(captureSession, sourceFlagValue, (jh2) cachedCapture, openPicker, onBack, composer, dirty >> 3 & 0xe);
        composer.p(false);
      } else if ((Boolean) cameraOpen.getValue()) {
        composer.X(56476496);
        boolean requestChanged = composer.h(permissionLauncher) | composer.h(context) | composer.f(openPicker);
        Object cachedRequest = composer.L();
        if (requestChanged || cachedRequest == empty) {
          // Without the permission, the permission screen gets a j8 of kind 4 holding the
          // permission launcher, permissionRequested, context, permissionDenied and openPicker.
          cachedRequest = new j8(permissionLauncher, permissionRequested, context, permissionDenied, openPicker, 4);
          composer.g0(cachedRequest);
        }
        ImageTranslationScreens.p(onBack, null, (lh2) cachedRequest, composer, 0, 2);
        composer.p(false);
      } else {
        composer.X(56501779);
        ImageInputMode mode = (ImageInputMode) inputMode.getValue();
        // A null mode with no result takes the first branch and a non-null result takes the result
        // branch, so a mode is expected here; a null still sends the message to qb4.i and returns.
        if (mode == null) {
          qb4.i("Required value was null.");
          return;
        }
        ImageTranslationPhotoState sourceValue = (ImageTranslationPhotoState) sourceState.getValue();
        boolean openChanged = composer.f(inputMode) | composer.f(openPicker) | composer.h(permissionLauncher);
        Object cachedOpen = composer.L();
        if (openChanged || cachedOpen == empty) {
          cachedOpen = new zh(openPicker, permissionLauncher, inputMode, cameraOpen, cameraPermissionGranted);
          composer.g0(cachedOpen);
        }
        jh2 onOpen = (jh2) cachedOpen;
        boolean translateChanged = composer.h(source) | composer.h(controller);
        Object cachedTranslate = composer.L();
        if (translateChanged || cachedTranslate == empty) {
          cachedTranslate = new TaskDispatcher2(1, source, controller);
          composer.g0(cachedTranslate);
        }
        jh2 onTranslate = (jh2) cachedTranslate;
        boolean denied = (Boolean) permissionDenied.getValue();
        boolean repickChanged = composer.f(launchMediaPicker) | composer.h(documentLauncher)
            | composer.h(contentLauncher);
        Object cachedRepick = composer.L();
        if (repickChanged || cachedRepick == empty) {
          cachedRepick = new ActionLambda(launchMediaPicker, documentLauncher, contentLauncher, (ModifierHolder) permissionDenied, 7);
          composer.g0(cachedRepick);
        }
        ImageTranslationScreens.s(mode, sourceValue, uiState, onOpen, onTranslate, onBack, denied,
            (jh2) cachedRepick, composer, 0);
        composer.p(false);
      }
    } else {
      composer.R();
    }
    p36 scopeUpdate = composer.r();
    // The restart object keeps every argument and the caller's $changed rather than the computed
    // dirty flags, so a later call recomputes them.
    if (scopeUpdate != null) {
      scopeUpdate.d = new ImageTranslationRestart(controller, captureSession, homeViewModel, onCaptureClick, onGalleryClick,
          documentError, isInitialized, $changed);
    }
  }

  public static final void setBooleanValue(cx4 state, boolean value) {
    state.setValue(value);
  }

  /**
   * Composes the workbench form inside WorkbenchScaffold: the title comes from a string resource,
   * the back action is built from onAddOffer with the focus manager and keyboard controller, and
   * the body object collects the state and the remaining callbacks. Twelve parameters are checked
   * non-null; onOfferChange, onRemoveOffer and trackingId are not. As in renderImageTranslation, a
   * restart object receives every argument and $changed.
   */
  public static final void renderConsentDialog(LegalWorkbenchUiState state, lh2 onTitleChange,
      lh2 onParticipantsChange, jh2 onClearTitleError, jh2 onDurationChange, jh2 onClearLocationError,
      lh2 onLocationChange, lh2 onScheduledAtChange, jh2 onContinueLocation, jh2 onClearTimeError,
      jh2 onContinueTime, jh2 onAddOffer, ConsentState onOfferChange, lh2 onRemoveOffer, Object trackingId,
      sj2 composer, int $changed) {
    state.getClass();
    onTitleChange.getClass();
    onParticipantsChange.getClass();
    onClearTitleError.getClass();
    onDurationChange.getClass();
    onClearLocationError.getClass();
    onLocationChange.getClass();
    onScheduledAtChange.getClass();
    onContinueLocation.getClass();
    onClearTimeError.getClass();
    onContinueTime.getClass();
    onAddOffer.getClass();
    composer.Y(1377126448);
    // Unlike renderImageTranslation, every group's flag is ORed into $changed without first
    // checking whether the caller set it; ten parameters fill dirty in three-bit groups up to bits
    // 28-29 (536870912 or 268435456 for onClearTimeError), and the last five fill dirty1 from bit
    // 1 again.
    int dirty = $changed | (composer.f(state) ? 4 : 2) | (composer.h(onTitleChange) ? 32 : 16)
        | (composer.h(onParticipantsChange) ? 256 : 128) | (composer.h(onClearTitleError) ? 2048 : 1024)
        | (composer.h(onDurationChange) ? 16384 : 8192) | (composer.h(onClearLocationError) ? 131072 : 65536)
        | (composer.h(onLocationChange) ? 1048576 : 524288)
        | (composer.h(onScheduledAtChange) ? 8388608 : 4194304)
        | (composer.h(onContinueLocation) ? 67108864 : 33554432)
        | (composer.h(onClearTimeError) ? 536870912 : 268435456);
    int dirty1 = (composer.h(onContinueTime) ? 4 : 2) | (composer.h(onAddOffer) ? 32 : 16)
        | (composer.f(onOfferChange) ? 256 : 128) | (composer.h(onRemoveOffer) ? 2048 : 1024)
        | (composer.h(trackingId) ? 16384 : 8192);
    // composer.R() runs only when both ints show lower flags alone: 306783378 is the lower flag of
    // all ten groups in dirty, 2 through 268435456, and 9362 is 2+16+128+1024+8192 for dirty1; a
    // group lacking its lower flag, or bit 0 set, runs the body.
    if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362)) {
      composer.V(568620933, trackingId);
      yb2 focusManager = (yb2) composer.j(g31.i);
      at6 keyboardController = (at6) composer.j(g31.q);
      Object[] noKeys = new Object[0];
      Object cachedDialog = composer.L();
      EmptyMarker empty = k21.a;
      if (cachedDialog == empty) {
        cachedDialog = new ht3(14);
        composer.g0(cachedDialog);
      }
      // dialogState has no keys, and its initializer ht3(14) is built only for an empty slot; the
      // holder is then passed to the body object.
      cx4 dialogState = (cx4) ge5.j(noKeys, (jh2) cachedDialog, composer, 48);
      String title = sq5.i(2131690243, composer);
      // (dirty1 & 0x70) == 32 tests the onAddOffer group, so a new onAddOffer, a focus manager
      // change or a keyboard controller change rebuilds the back action.
      boolean backChanged = (dirty1 & 0x70) == 32 | (composer.h(focusManager) | composer.f(keyboardController));
      Object cachedBack = composer.L();
      if (backChanged || cachedBack == empty) {
        cachedBack = new n34(onAddOffer, focusManager, keyboardController, 1);
        composer.g0(cachedBack);
      }
      jh2 onBack = (jh2) cachedBack;
      m01 content = na0.W(-1856363977, new p34(state, focusManager, keyboardController, onContinueTime, 0),
          composer);
      // Each masked test picks one parameter's group and its higher flag: 0xe with 4 is state,
      // 0x70 with 32 onTitleChange, dirty1's 0x380 with 256 onOfferChange, and so on;
      // onContinueTime's group is absent because that callback goes to the content lambda instead.
      boolean bodyChanged = (dirty & 0x70) == 32 | (dirty & 0xe) == 4 | (dirty1 & 0x380) == 256
          | composer.h(focusManager) | composer.f(keyboardController)
          | (dirty1 & 0x1c00) == 2048 | composer.f(dialogState) | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048
          | (0xe000 & dirty) == 16384 | (0x70000 & dirty) == 131072 | (0x380000 & dirty) == 1048576
          | (0x1c00000 & dirty) == 8388608 | (0x70000000 & dirty) == 536870912 | (dirty & 0xe000000) == 67108864;
      Object cachedBody = composer.L();
      if (bodyChanged || cachedBody == empty) {
        cachedBody = new r34(state, onTitleChange, onOfferChange, focusManager, keyboardController, onRemoveOffer,
            dialogState, onParticipantsChange, onClearTitleError, onDurationChange, onClearLocationError,
            onLocationChange, onScheduledAtChange, onClearTimeError, onContinueLocation);
        composer.g0(cachedBody);
      }
      WorkbenchScaffold.h(title, onBack, null, content, (lh2) cachedBody, composer, 3072, 4);
      composer.p(false);
    } else {
      composer.R();
    }
    p36 scopeUpdate = composer.r();
    if (scopeUpdate != null) {
      scopeUpdate.d = new ConsentDialogRestart(state, onTitleChange, onParticipantsChange, onClearTitleError, onDurationChange,
          onClearLocationError, onLocationChange, onScheduledAtChange, onContinueLocation, onClearTimeError,
          onContinueTime, onAddOffer, onOfferChange, onRemoveOffer, trackingId, $changed);
    }
  }

  /**
   * Calls, in this order, yb2.a with clickHandler, a() on scrollState when it is non-null (cast to
   * vl1, so any other at6 fails with ClassCastException), and a() on speechRecordingLauncher,
   * which is not null-checked.
   */
  public static final void disposeResources(yb2 clickHandler, at6 scrollState, jh2 speechRecordingLauncher) {
    yb2.a(clickHandler);
    if (scrollState != null) {
      ((vl1) scrollState).a();
    }
    speechRecordingLauncher.a();
  }

  /**
   * Tests version 4 and the round-tripped text like validateTaskIdentity, without the variant
   * test; the message passed to qb4.i is Invalid followed by a space and label.
   */
  public static final void requireUuidV4(String value, String label) {
    Object parsed;
    try {
      parsed = UUID.fromString(value);
    } catch (Throwable e) {
      parsed = new FailureResult(e);
    }
    UUID uuid = (UUID) (parsed instanceof FailureResult ? null : parsed);
    if (uuid != null && uuid.version() == 4 && f93.k(uuid.toString(), value)) {
      return;
    }
    qb4.i("Invalid ".concat(label));
  }

  /**
   * A null index returns without any test; a non-null one is passed to a() of an s73 built from 0,
   * 999 and 1, and a failed test sends the message to qb4.i.
   */
  public static final void validateSegmentIndex(Integer index) {
    if (index != null) {
      s73 range = new s73(0, 999, 1);
      if (index == null || !range.a(index)) {
        qb4.i("Invalid Lao segment index");
        return;
      }
    }
  }

  /**
   * SHA-256 yields 32 bytes, which unpadded base64url encodes as 43 characters using - and _ in
   * place of + and /; any Throwable, including NoSuchAlgorithmException, leaves unchanged through
   * sneakyThrow.
   */
  public static final String sha256Base64Url(byte[] data) {
    try {
      String encoded = Base64.getUrlEncoder().withoutPadding()
          .encodeToString(MessageDigest.getInstance("SHA-256").digest(data));
      encoded.getClass();
      return encoded;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * An array class is spelled as the name of the class nm6.t takes from the sequence nm6.r builds,
   * followed by oy6.I of that sequence's length and []; any other class uses Class.getName(), so a
   * nested class keeps its $ separator, and a non-class Type falls back to toString().
   */
  public static final String getTypeName(Type type) {
    if (type instanceof Class) {
      Class typeClass = (Class) type;
      if (typeClass.isArray()) {
        kotlin.sequences.Sequence componentTypes = nm6.r(type, el7.k0);
        StringBuilder builder = new StringBuilder().append(((Class) nm6.t(componentTypes)).getName());
        int dimensions = 0;
        for (Iterator iterator = componentTypes.iterator(); iterator.hasNext();) {
          iterator.next();
          // ++dimensions < 0 catches int overflow of the count, which goes to hx0.s0 and then
          // throw null.
          if (++dimensions < 0) {
            hx0.s0();
            throw null;
          }
        }
        return builder.append(oy6.I(dimensions, "[]")).toString();
      }
      return typeClass.getName();
    }
    return type.toString();
  }

  public static final Resources createLocalizedResources(Context context, LocaleConfig settingsRepository) {
    context.getClass();
    settingsRepository.getClass();
    // The configuration is copied so setLocale changes only the copy and the context's own
    // Resources stay as they were; createConfigurationContext then gives resources that resolve
    // strings for the tag from languageTag().
    Configuration configuration =
        new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(Locale.forLanguageTag(settingsRepository.languageTag()));
    Resources resources = context.createConfigurationContext(
            configuration)
        .getResources();
    resources.getClass();
    return resources;
  }

  /**
   * With a timestamp marker, relation and other are ignored and the marker's c is compared with
   * timestampNanos by the comparator's g: under a natural order, a pivot of 100 against 200 gives
   * a negative result and BEFORE, 200 against 100 gives AFTER, and equal values give ON. Without a
   * marker the result is sh5.m(relation, other).
   */
  public static final Relation compareWithTimestamp(Relation relation,
      Relation other, TimestampOrdering timestampComparator,
      long timestampNanos, TimestampMarker timestamp) {
    if (timestamp != null) {
      long pivotTimestampNanos = timestamp.c;
      int comparison =
          timestampComparator.g
              .compare(pivotTimestampNanos, timestampNanos);

      if (comparison < 0) {
        return Relation.BEFORE;
      }
      if (comparison > 0) {
        return Relation.AFTER;
      }
      return Relation.ON;
    }
    return sh5.m(relation, other);
  }

  /**
   * Chains a w40 of kind 1 with time 0 and the given duration and easing; mapWithTime below does
   * the same with the given time and no duration, as kind 2.
   */
  public static qs4 mapWithOptionalTime(qs4 modifier, q64 duration, ho6 easing) {
    return modifier.d(new w40(0L, duration, easing, 1));
  }

  public static final qs4 mapWithTime(qs4 modifier, long millis, ho6 easing) {
    return modifier.d(new w40(millis, null, easing, 2));
  }

  /**
   * Builds the iy0 block from the arguments, wraps continuation in a ga2 with continuation.n(),
   * and runs the block through zh5.k with true. COROUTINE_SUSPENDED passes back unchanged so the
   * caller suspends; any other outcome is replaced by am7.a, so the block's own value is never
   * returned.
   */
  public static final Object runSuspendingBlock(i71 continuation,
      ea2 syncedState, jh2 recordingTimer, bi2 entityViewer,
      da2[] mutableMapEntries) {
    iy0 block =
        new iy0(null, syncedState, recordingTimer, entityViewer, mutableMapEntries);
    ga2 uCont =
        new ga2(continuation,
            continuation.n());

    Object outcome = zh5.k(uCont, true,
        uCont, block);
    if (outcome == e91.COROUTINE_SUSPENDED) {
      return outcome;
    }
    return am7.a;
  }

  /**
   * Turns kType into a java.lang.reflect.Type by its classifier j(): an mh3 becomes an mk7, a ze3
   * becomes its Java class from ex.H when forceWrapPrimitiveTypes is set and from ex.G otherwise,
   * and any other classifier goes to l96.u with null returned.
   */
  public static final Type resolveJavaType(lh3 kType, boolean forceWrapPrimitiveTypes) {
    lf3 classifier = kType.j();
    if (classifier instanceof mh3) {
      return new mk7((mh3) classifier);
    }
    if (classifier instanceof ze3) {
      ze3 kClass = (ze3) classifier;
      Type javaType;
      Class jClass;
      if (forceWrapPrimitiveTypes) {
        jClass = ex.H(kClass);
        javaType = jClass;
      } else {
        jClass = ex.G(kClass);
        javaType = jClass;
      }
      List arguments = kType.b();
      // Arguments matter only for generic classes and object arrays: a non-array class with
      // arguments becomes a parameterized type, while an array with a primitive component keeps
      // its plain class.
      if (!arguments.isEmpty()) {
        if (!jClass.isArray()) {
          return buildParameterizedType(jClass, arguments);
        }
        if (!jClass.getComponentType().isPrimitive()) {
          // A null from gx0.m1 goes to sk4.i with kType and the method returns null.
          ph3 argument = (ph3) gx0.m1(arguments);
          if (argument == null) {
            sk4.i(kType, "kotlin.Array must have exactly one type argument: ");
            return null;
          }
          qh3 variance = argument.a;
          lh3 argumentType = argument.b;
          int mapped;
          if (variance == null) {
            mapped = -1;
          } else {
            mapped = dl7.$SwitchMap$unnamed$qh3[variance.ordinal()];
          }
          // The variance goes through the switch table: null and mapped value 1 keep the array
          // class, values 2 and 3 resolve the element type without forced wrapping and wrap only a
          // non-Class result in gk2, and any other value goes to ag2.d().
          if (mapped != -1 && mapped != 1) {
            if (mapped != 2 && mapped != 3) {
              ag2.d();
              return null;
            }
            argumentType.getClass();
            Type javaComponentType = resolveJavaType(argumentType, false);
            if (!(javaComponentType instanceof Class)) {
              javaType = new gk2(javaComponentType);
            }
          }
        }
      }
      return javaType;
    }
    l96.u(kType, "Unsupported type classifier: ");
    return null;
  }

  /**
   * Copies into the fresh container from source.c(): its b() gives the count, and each index from
   * 0 to that count minus one takes source.a(i) through e; a count of 0 returns the fresh
   * container as it came.
   */
  public static final ul copyList(ul source) {
    ul result = source.c();
    int size = result.b();

    for (int i = 0; i < size; i++) {
      result.e(i, source.a(i));
    }

    return result;
  }

  /**
   * Builds the ri5 for aClass with its owner: a top-level class gets no owner, a static nested
   * class gets its raw declaring class, and an inner class gets a parameterized owner built by
   * recursion. Each argument passes through resolveWildcardType.
   */
  public static final ri5 buildParameterizedType(Class aClass, List arguments) {
    Class ownerType = aClass.getDeclaringClass();
    if (ownerType == null) {
      ArrayList javaArguments = new ArrayList<>(hx0.J(arguments, 10));
      Iterator iterator = arguments.iterator();
      while (iterator.hasNext()) {
        javaArguments.add(resolveWildcardType((ph3) iterator.next()));
      }
      return new ri5(aClass, null, javaArguments);
    }
    if (Modifier.isStatic(aClass.getModifiers())) {
      ArrayList javaArguments = new ArrayList<>(hx0.J(arguments, 10));
      Iterator iterator = arguments.iterator();
      while (iterator.hasNext()) {
        javaArguments.add(resolveWildcardType((ph3) iterator.next()));
      }
      return new ri5(aClass, ownerType, javaArguments);
    }
    // Inner classes bind their own type parameters first; the rest belong to the owner
    int argumentsToBindCount = aClass.getTypeParameters().length;
    // Worked case: for Outer<A>.Inner<B> the arguments arrive as [B, A]; Inner declares one
    // parameter, so [B] binds to Inner and [A] goes to Outer. subList needs at least that many
    // arguments and throws IndexOutOfBoundsException otherwise.
    ri5 parameterizedOwnerType =
        buildParameterizedType(ownerType, arguments.subList(argumentsToBindCount, arguments.size()));
    Iterable ownArguments = arguments.subList(0, argumentsToBindCount);
    ArrayList javaArguments = new ArrayList<>(hx0.J(ownArguments, 10));
    for (ph3 argument : (Iterable<ph3>) ownArguments) {
      javaArguments.add(resolveWildcardType(argument));
    }
    return new ri5(aClass, parameterizedOwnerType, javaArguments);
  }

  /**
   * Looks only at display 0, the default display, from the display service: the result is true
   * only when that display reports HDR and lists type 1 among its supported types, and false when
   * the service, the display or its capabilities are missing.
   */
  public static boolean isHdrDisplaySupported(Context context) {
    DisplayManager displayManager = (DisplayManager) context.getSystemService("display");
    Display display;
    if (displayManager != null) {
      display = displayManager.getDisplay(0);
    } else {
      display = null;
    }
    if (display != null && display.isHdr()) {
      Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();
      if (hdrCapabilities == null) {
        return false;
      }
      int[] supportedHdrTypes = hdrCapabilities.getSupportedHdrTypes();
      // 1 is Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION
      for (int hdrType : supportedHdrTypes) {
        if (hdrType == 1) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Draws one layer onto the draw scope's canvas. A software canvas gets the layer's bounds,
   * alpha, blend mode, filter, transform and outline clip applied here and its content drawn
   * through a cached draw scope, while a hardware canvas hands the layer to impl.j. The layer is
   * also recorded as a dependency of the parent layer on the draw context, and each canvas change
   * is undone in reverse order before returning.
   */
  public static final void drawLayoutNode(yv1 drawScope, zl2 state) {
    bp0 canvas = drawScope.i0().v();
    zl2 parentLayer = (zl2) drawScope.i0().Y;
    bm2 impl = state.a;
    // A layer with s set draws nothing and leaves the canvas and the parent's tracking untouched.
    if (state.s) {
      return;
    }
    // h is saved because the software path below overwrites it with the translated offset; it is
    // put back at the end.
    long offsetBeforeTransform = state.h;
    Canvas nativeCanvas = vc.a(canvas);
    boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
    if (!hardwareAccelerated) {
      long topLeft = state.t;
      // t and u each pack two ints, high 32 bits for x or width and low 32 for y or height, and v,
      // w, state.x and state.y widen the rectangle. Worked case: t (10, 20), u (100, 50), v 2, w
      // 3, x 4, y 5 give left 8, top 17, right 114, bottom 75.
      float x = (int) (topLeft >> 32);
      float left = x - state.v;
      float y = (int) (topLeft & 0xffffffffL);
      float top = y - state.w;
      long size = state.u;
      float right = x + (int) (size >> 32) + state.x;
      float bottom = y + (int) (size & 0xffffffffL) + state.y;
      float alpha = impl.a();
      r90 colorFilter = impl.l();
      int blendMode = impl.N();
      // A plain save suffices only with full alpha, blend mode 3, no color filter and impl.k()
      // other than 1; otherwise saveLayer draws into an offscreen layer with the one paint cached
      // on state.p, created on first use and set to this layer's alpha, blend mode and filter.
      if (!(alpha < 1.0F) && blendMode == 3 && colorFilter == null && impl.k() != 1) {
        nativeCanvas.save();
      } else {
        ih layerPaint = state.p;
        if (layerPaint == null) {
          layerPaint = td4.j();
          state.p = layerPaint;
        }
        layerPaint.e(alpha);
        layerPaint.f(blendMode);
        layerPaint.h(colorFilter);
        nativeCanvas.saveLayer(left, top, right, bottom, (Paint) layerPaint.Y);
      }
      // The canvas moves to the widened top-left and the layer matrix is pre-translated by v and
      // w; with an identity matrix the net shift is (left + v, top + w), which is (10, 20) in the
      // case above.
      nativeCanvas.translate(left, top);
      Matrix matrix = impl.I();
      matrix.preTranslate(state.v, state.w);
      nativeCanvas.concat(matrix);
      long currentOffset = state.h;
      float translateX = state.v;
      float translateY = state.w;
      long xBits = Float.floatToRawIntBits(translateX);
      // h gets sa5.e of its old value and (v, w) packed as raw float bits, x high and y low,
      // matching how the long offsets are packed.
      state.h = sa5.e(currentOffset, Float.floatToRawIntBits(translateY) & 0xffffffffL | xBits << 32);
    }
    state.a();
    // When impl.r() is false, state.a.n is called with state's b, c, itself and e, and any
    // Throwable it throws is dropped so drawing goes on.
    if (!impl.r()) {
      try {
        state.a.n(state.b, state.c, state, state.e);
      } catch (Throwable e) {}
    }
    // canvas.s() before and canvas.j() after bracket everything drawn while impl.K() is above 0.
    boolean hasShadow = impl.K() > 0.0F;
    if (hasShadow) {
      canvas.s();
    }
    // Clipping to the outline happens only on a software canvas with A set: a we5 outline clips
    // through bp0.q, an xe5 fills the path cached on state.m, rewound for reuse, and a ve5
    // supplies its own path.
    boolean clipToOutline = !hardwareAccelerated && state.A;
    if (clipToOutline) {
      canvas.h();
      ye5 outline = state.d();
      if (outline instanceof we5) {
        bp0.q(canvas, ((we5) outline).f);
      } else if (outline instanceof xe5) {
        oh path = state.m;
        if (path != null) {
          path.a.rewind();
        } else {
          path = qh.a();
          state.m = path;
        }
        oh.c(path, ((xe5) outline).f);
        canvas.m(path);
      } else {
        if (!(outline instanceof ve5)) {
          ag2.d();
          return;
        }
        canvas.m(((ve5) outline).f);
      }
    }
    // The parent's tracker must be in a tracking pass, flag a, else y53.a gets the message. The
    // first dependency is kept alone in b; a second moves both into a new set in d and clears b;
    // later ones join d.
    if (parentLayer != null) {
      xt0 tracker = parentLayer.r;
      if (!tracker.a) {
        y53.a("Only add dependencies during a tracking");
      }
      xw4 dependencies = (xw4) tracker.d;
      if (dependencies != null) {
        dependencies.a(state);
      } else if ((zl2) tracker.b != null) {
        xw4 emptySet = gg6.a;
        xw4 newDependencies = new xw4();
        zl2 previous = (zl2) tracker.b;
        previous.getClass();
        newDependencies.a(previous);
        newDependencies.a(state);
        tracker.d = newDependencies;
        tracker.b = null;
      } else {
        tracker.b = state;
      }
      // firstVisit decides whether q counts this layer again: with an old set in e_2, the layer is
      // first-visited unless l(state) on that set returns true; with a single old layer in c, only
      // that same layer is not, and c is then cleared to null.
      xw4 oldDependencies = (xw4) tracker.e_2;
      boolean firstVisit;
      if (oldDependencies != null) {
        firstVisit = !oldDependencies.l(state);
      } else if ((zl2) tracker.c != state) {
        firstVisit = true;
      } else {
        tracker.c = null;
        firstVisit = false;
      }
      if (firstVisit) {
        state.q++;
      }
    }
    // On a software canvas the draw context is pointed at this layer's density, direction, canvas,
    // size and the layer itself while state.c draws, and the finally block restores all five so a
    // throw still leaves the caller's context as it was.
    if (!((uc) canvas).a.isHardwareAccelerated()) {
      ep0 drawScopeForLayer = state.o;
      if (drawScopeForLayer == null) {
        drawScopeForLayer = new ep0();
        state.o = drawScopeForLayer;
      }
      yp drawContext = drawScopeForLayer.Y;
      jm1 density = state.b;
      LayoutDirection layoutDirection = state.c;
      long layerSize = me4.p0(state.u);
      jm1 prevDensity = drawContext.y();
      LayoutDirection prevLayoutDirection = drawContext.A();
      bp0 prevCanvas = drawContext.v();
      long prevSize = drawContext.C();
      zl2 prevGraphicsLayer = (zl2) drawContext.Y;
      drawContext.W(density);
      drawContext.X(layoutDirection);
      drawContext.U(canvas);
      drawContext.Y(layerSize);
      drawContext.Y = state;
      canvas.h();
      try {
        state.c(drawScopeForLayer);
      } finally {
        canvas.p();
        drawContext.W(prevDensity);
        drawContext.X(prevLayoutDirection);
        drawContext.U(prevCanvas);
        drawContext.Y(prevSize);
        drawContext.Y = prevGraphicsLayer;
      }
    } else {
      impl.j(canvas);
    }
    // The clip, the shadow bracket and the software save are undone in the reverse order they were
    // opened, then h gets its saved value back.
    if (clipToOutline) {
      canvas.p();
    }
    if (hasShadow) {
      canvas.j();
    }
    if (!hardwareAccelerated) {
      nativeCanvas.restore();
    }
    state.h = offsetBeforeTransform;
  }

  /**
   * Returns element when its key passes f93.k against key, else null; a null key fails at
   * getClass() first.
   */
  public static Job2 get(Job2 element, Source2 key) {
    key.getClass();
    if (f93.k(element.getKey(), key)) {
      return element;
    }
    return null;
  }

  /**
   * Reaches android.text.EmojiConsistency.getEmojiConsistencySet by reflection, so where that
   * class is absent the ClassNotFoundException lands in the catch and the empty set is returned; a
   * null result or a set holding any non-int[] element also gives Collections.EMPTY_SET.
   */
  public static Set getEmojiConsistencySet() {
    try {
      Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", null)
          .invoke(null, null);
      if (result == null) {
        return Collections.EMPTY_SET;
      }
      Set set = (Set) result;
      // Only accept the set when every element is an int[] code point sequence
      Iterator iterator = set.iterator();
      // The loop returns the set once the iterator runs out, and the first element that is not an
      // int[] ends it and falls to the empty-set line; an empty set from the platform is returned
      // as it is.
      do {
        if (!iterator.hasNext()) {
          return set;
        }
      } while (iterator.next() instanceof int[]);
      set = Collections.EMPTY_SET;
      return set;
    } catch (Throwable e) {
      return Collections.EMPTY_SET;
    }
  }

  /**
   * Builds a completer and its future linked both ways, sets the completer's tag to block's class,
   * then runs block.m with the completer. A non-null return replaces the tag and an Exception
   * thrown by m is passed to future.b; the same future is returned in every case, while an Error
   * from m is not caught.
   */
  public static vf0 withResult(tf0 block) {
    sf0 completer = new sf0();
    completer.c = new d96();
    vf0 future = new vf0(completer);
    completer.b = future;
    completer.a = block.getClass();
    try {
      Object tag = block.m(completer);
      if (tag != null) {
        completer.a = tag;
        return future;
      }
      return future;
    } catch (Exception e) {
      future.b(e);
      return future;
    }
  }

  /**
   * A null variance gives ev7.Z. Ordinal 0 returns the resolved type itself, ordinal 1 puts it in
   * ev7's second slot and ordinal 2 in its first; primitives are wrapped because resolveJavaType
   * gets true, and any other ordinal goes to ag2.d().
   */
  public static final Type resolveWildcardType(ph3 projection) {
    qh3 variance = projection.a;
    if (variance == null) {
      return ev7.Z;
    }
    lh3 type = projection.b;
    type.getClass();
    switch (variance.ordinal()) {
      case 0:
        return resolveJavaType(type, true);
      case 1:
        return new ev7(null, resolveJavaType(type, true));
      case 2:
        return new ev7(resolveJavaType(type, true), null);
      default:
        ag2.d();
        return null;
    }
  }

  /**
   * position packs x in its high 32 bits and y in its low 32 as raw float bits. A y of 0 or less
   * gives offset 0, a y at or past the paragraph's e gives the full text length, and anything
   * between goes to paragraph.g; a NaN y fails both comparisons and also reaches g.
   */
  public static final int getOffsetForPosition(long position, n87 layoutNode) {
    int yBits = (int) (0xffffffffL & position);
    if (Float.intBitsToFloat(yBits) <= 0.0F) {
      return 0;
    }
    float height = Float.intBitsToFloat(yBits);
    av4 paragraph = layoutNode.b;
    if (height >= paragraph.e) {
      return layoutNode.a.a.Y.length();
    }
    return paragraph.g(position);
  }

  /**
   * Boolean form of requireUuidV4: a parse failure, a version other than 4 or a failed f93.k check
   * against toString gives false, with no variant test.
   */
  public static final boolean isUuidV4(String value) {
    Object parsed;
    try {
      parsed = UUID.fromString(value);
    } catch (Throwable e) {
      parsed = new FailureResult(e);
    }
    UUID uuid = (UUID) (parsed instanceof FailureResult ? null : parsed);
    return uuid != null && uuid.version() == 4 && f93.k(uuid.toString(), value);
  }

  /**
   * The only abstract member: each concrete subclass supplies filter, taking a query string and a
   * list and returning a List.
   */
  public abstract List filter(String query, List dataList);

  /**
   * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown unchanged
   * without a throws clause; the RuntimeException return type lets callers write throw
   * sneakyThrow(...) so the compiler sees the path end.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /** A property's member signature: its field ("name#desc") where field is asked and the signature has one, else its
   * synthetic method where that is asked and present. */
  public static MemberSignature propertySignature(PropertyProto proto, NameResolver nameResolver, TypeTable typeTable,
      boolean field, boolean synthetic, boolean requireHasFieldFlag) {
    JvmPropertySignature signature = (JvmPropertySignature) ExtensionLookup.getOrNull(proto, JvmExtensions.PROPERTY_SIGNATURE);
    if (signature == null) return null;
    if (field) {
      if ((signature.getBits() & 1) != 1 || signature.getField() == null) return null;
      JvmPropertySignature.Method f = signature.getField();
      return new MemberSignature(nameResolver.getString(f.getName()) + "#" + nameResolver.getString(f.getDesc()));
    }
    if (synthetic && (signature.getBits() & 2) == 2 && signature.getSyntheticMethod() != null) {
      JvmPropertySignature.Method m = signature.getSyntheticMethod();
      return new MemberSignature(nameResolver.getString(m.getName()) + nameResolver.getString(m.getDesc()));
    }
    return null;
  }

  /** propertySignature with its defaults (field, synthetic false; the field flag required) and the mask's bits
   * 8 (field) and 16 (synthetic) left to them: mask 40 asks for the synthetic method, 48 for the field. */
  public static MemberSignature propertySignatureDefault(PropertyProto proto, NameResolver nameResolver, TypeTable typeTable, int mask) {
    // Mask 0 sets both field and synthetic, and the field branch wins, so it gives the same result
    // as 48.
    return propertySignature(proto, nameResolver, typeTable, (mask & 8) == 0, (mask & 16) == 0, true);
  }

   /** AppScreenContent's return-to-review button labels (on a surface, and on an error). */
   public static final m01 PALETTE_SURFACE = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_review_return_label, 1184406702);
   public static final m01 PALETTE_ERROR = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_review_return_label, -1473093517);
   /** The legal review list's line while no review of the draft is under way (DispatchFunction2 kind 11): its title. */
   public static final m01 PALETTE_TERTIARY = ScreenLabels.label(cn.brisarel.mobile.R.string.legal_review_title, 1184406703);
}
