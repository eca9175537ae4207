/*
 * Builds a feature guide UI from the five fixed guideItems. GuidePrompt opens a SharedPreferences
 * file and keeps dismissed, shown and step states built over it. It draws a banner and, while the
 * shown state is true, passes the stored step to GuideStepItem as an index into guideItems.
 * GuideStepContent assembles a per-step illustration from StepLabel and GuideCaption, sharing one
 * pulse alpha. GuideEntry reuses GuidePrompt in profile mode. Each composable tracks argument
 * changes as bit pairs in dirty, runs a skip test, and stores its original arguments in p36.d when
 * composer.r() is non-null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public abstract class GuideContent {
    /**
     * Order is significant: GuideStepItem indexes this list directly and treats index size − 1 (4
     * here) as the last step, so reordering changes which entry finishes the guide.
     */
    public static final List guideItems;

    static {
        // The local exists only so the daily and words entries share FeatureKind.Translation
        // inside the array initializer; the phrases entry carries a null feature.
        FeatureKind translation;
        guideItems = hx0.g0(new GuideItem[]{new GuideItem("daily", 2131689911, 2131689910, GuideStep.Translate, translation = FeatureKind.Translation), new GuideItem("words", 2131689917, 2131689916, GuideStep.Words, translation), new GuideItem("analysis", 2131689909, 2131689908, GuideStep.Analysis, FeatureKind.LegalAnalysis), new GuideItem("images", 2131689913, 2131689912, GuideStep.Images, FeatureKind.ImageTranslation), new GuideItem("phrases", 2131689915, 2131689914, GuideStep.Phrases, null)});
    }

    /**
     * Passes text and color to k87.b; defaults bit 2 means the caller omitted color, as the calls
     * passing 0L with defaults 2 show, and em3.l is then substituted.
     */
    public static final void GuideCaption(String text, long color, sj2 composer, final int changed, final int defaults) {
        composer.Y(-1635221239);
        int colorFlag;
        // Only a supplied color is checked with composer.e, giving 32 when the check is true; an
        // omitted color, or an unchanged one, gives 16.
        if ((defaults & 2) == 0 && composer.e(color)) {
            colorFlag = 32;
        } else {
            colorFlag = 16;
        }
        int dirty = changed | colorFlag;
        // Example: changed 6 with colorFlag 16 gives dirty 22, and 22 & 19 = 18 makes the second
        // argument false; colorFlag 32 gives 38, and 38 & 19 = 2 makes it true.
        if (composer.O(dirty & 1, (dirty & 19) != 18)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.R();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, so this clears bits 16, 32 and 64, the color slot.
                    dirty &= -113;
                }
            } else if ((defaults & 2) != 0) {
                // Default caption color
                color = em3.l;
                dirty &= -113;
            }
            composer.q();
            // (dirty << 3) & 896 moves the color bits 16–64 up to 128–512, matching color's place
            // as k87.b's third argument; the constant 6 is ORed in as well.
            k87.b(text, bc4.W(fl7.m(tq6.a, em3.a, CornerShapes.createCorners(16.0f)), 14.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, ((dirty << 3) & 896) | 6, 0, 262136);
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            // is2 keeps the original changed and defaults, but color as it stands after the
            // default branch, so a call taking that branch records em3.l.
            p.d = new is2(changed, defaults, color, text);
        }
    }

    /**
     * Draws the illustration for one step, chosen by ordinal; the pulse alpha computed once at the
     * top feeds the StepLabels and the mx0.b accent tints below.
     */
    public static final void GuideStepContent(final GuideStep step, sj2 composer, final int changed) {
        c70 rowAlignment = wd0.o0;
        composer.Y(849719016);
        // The step is compared by ordinal through composer.d, giving 4 when it reports true and 2
        // otherwise; (dirty & 3) != 2 then fails only for 2 without bit 1.
        int dirty = changed | (composer.d(step.ordinal()) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float pulse;
            // With fn3.Reduced from gn6.a0 the pulse is fixed at 1.0 and yp0.O is never called.
            if (gn6.a0(composer) == fn3.Reduced) {
                composer.X(507470070);
                composer.p(false);
                pulse = 1.0f;
            } else {
                composer.X(536198253);
                // Alpha that keeps pulsing between 0.55 and 1 while motion is not reduced
                pulse = ((Number) yp0.O(yp0.w0(0, composer), 0.55f, 1.0f, gn6.N(gn6.n0(1100, 6, null), 4), composer, 29112, 0).Z.getValue()).floatValue();
                composer.p(false);
            }
            long accent = em3.j;
            qs4 modifier = yp0.z0(bc4.W(lc1.k(fl7.m(tq6.a, em3.d, CornerShapes.createCorners(24.0f)), 1.0f, em3.q, CornerShapes.createCorners(24.0f)), 20.0f), "guide_illustration");
            ey0 columnPolicy = cy0.a(new wr(12.0f, true, new qb4(7)), wd0.s0, composer, 54);
            // This setup recurs for every nested row below: read key, locals and modifier, pick
            // composer.k with rp3.V0 or composer.j0 according to composer.S, then apply the four
            // h11 setters in this same order.
            int compoundKey = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, modifier);
            composer.a0();
            boolean inserting = composer.S;
            qm2 nodeFactory = rp3.V0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            h11 setMeasurePolicy = kd0.t0;
            en5.q(setMeasurePolicy, composer, columnPolicy);
            h11 setLocals = kd0.s0;
            en5.q(setLocals, composer, locals);
            Integer key = compoundKey;
            h11 setCompoundKey = kd0.u0;
            en5.q(setCompoundKey, composer, key);
            en5.o(composer);
            h11 setModifier = kd0.r0;
            en5.q(setModifier, composer, materialized);
            // Ordinals 0–4 each get their own layout; any other ordinal calls ag2.d() and returns
            // early, skipping the composer.p(true) after the branches and the p36 update.
            int ordinal2 = step.ordinal();
            NoOpModifier emptyModifier = NoOpModifier.Instance;
            if (ordinal2 == 0) {
                composer.X(-1334554599);
                zd6 rowPolicy = yd6.a(new wr(10.0f, true, new qb4(7)), rowAlignment, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                im5 rowLocals = composer.l();
                qs4 rowModifier = zp0.T(composer, emptyModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, rowLocals);
                ou0.s(rowKey, composer, setCompoundKey, composer);
                en5.q(setModifier, composer, rowModifier);
                // Both labels pass 432 as changed, which leaves StepLabel's skip test depending
                // only on its own alpha check; only the first label, marked true, follows the
                // pulse.
                StepLabel(pulse, "\u4e2d \u2192 \u8001", true, composer, 432);
                StepLabel(pulse, "\u8001 \u2192 \u4e2d", false, composer, 432);
                composer.p(true);
                // 0L with defaults 2 selects the default caption color, while the second caption
                // passes accent with defaults 0.
                GuideCaption("\u5b66\u4e60\u6cd5\u5f8b\u5e2e\u52a9\u6211\u4eec\u7406\u89e3\u6743\u5229\u548c\u4e49\u52a1\u3002", 0L, composer, 6, 2);
                // The arrow between the captions is colored by mx0.b(pulse, accent), so it follows
                // the same pulse.
                k87.b("\u2193", null, mx0.b(pulse, accent), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                GuideCaption("\u0e81\u0eb2\u0e99\u0eae\u0ebd\u0e99\u0e81\u0ebb\u0e94\u0edd\u0eb2\u0e8d\u0e8a\u0ec8\u0ea7\u0e8d\u0ec3\u0eab\u0ec9\u0ec0\u0eae\u0ebb\u0eb2\u0ec0\u0e82\u0ebb\u0ec9\u0eb2\u0ec3\u0e88\u0eaa\u0eb4\u0e94 \u0ec1\u0ea5\u0eb0 \u0e9e\u0eb1\u0e99\u0e97\u0eb0.", accent, composer, 6, 0);
                composer.p(false);
            } else if (ordinal2 == 1) {
                composer.X(-1334191806);
                // Only the first caption follows the pulse here; the second falls back to the
                // default color.
                GuideCaption("\u0eaa\u0eb1\u0e99\u0e8d\u0eb2  \u00b7  \u0e81\u0ebb\u0e94\u0edd\u0eb2\u0e8d  \u00b7  \u0e9e\u0eb1\u0e99\u0e97\u0eb0", mx0.b(pulse, accent), composer, 6, 0);
                GuideCaption("\u0eaa\u0eb1\u0e99\u0e8d\u0eb2 \u2014 \u540d\u8bcd \u00b7 \u5408\u540c\u3001\u7ea6\u5b9a\n\u4f8b\uff1a\u0ec0\u0e8a\u0eb1\u0e99\u0eaa\u0eb1\u0e99\u0e8d\u0eb2 \u7b7e\u5408\u540c", 0L, composer, 6, 2);
                composer.p(false);
            } else if (ordinal2 == 2) {
                composer.X(-1333983641);
                // Same row-then-captions structure as ordinal 0, with different texts.
                zd6 rowPolicy = yd6.a(new wr(10.0f, true, new qb4(7)), rowAlignment, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                im5 rowLocals = composer.l();
                qs4 rowModifier = zp0.T(composer, emptyModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, rowLocals);
                ou0.s(rowKey, composer, setCompoundKey, composer);
                en5.q(setModifier, composer, rowModifier);
                StepLabel(pulse, "\ud83d\udcf7", true, composer, 432);
                StepLabel(pulse, "\u7b54\u9898\u8bbe\u7f6e", false, composer, 432);
                composer.p(true);
                GuideCaption("\u7532\u516c\u53f8\u62d2\u7edd\u4ed8\u6b3e\uff0c\u4e59\u516c\u53f8\u53ef\u4ee5\u4e3b\u5f20\u54ea\u4e9b\u6743\u5229\uff1f", 0L, composer, 6, 2);
                k87.b("\u2193", null, mx0.b(pulse, accent), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                GuideCaption("\u53c2\u8003\u7b54\u6848 \u00b7 \u4e2d\u8001\u53cc\u8bed\n\u4e89\u70b9 \u2192 \u89c4\u5219 \u2192 \u5206\u6790 \u2192 \u7ed3\u8bba", accent, composer, 6, 0);
                composer.p(false);
            } else if (ordinal2 == 3) {
                composer.X(-1333633899);
                // The first caption uses em3.l explicitly, the same value as the default color;
                // the second follows the pulse.
                GuideCaption("\u0eab\u0ec9\u0eb2\u0ea1\u0e88\u0ead\u0e94\u0ea5\u0ebb\u0e94", em3.l, composer, 6, 0);
                GuideCaption("\u7981\u6b62\u505c\u8f66", mx0.b(pulse, accent), composer, 6, 0);
                composer.p(false);
            } else if (ordinal2 != 4) {
                composer.X(1480969754);
                composer.p(false);
                ag2.d();
                return;
            } else {
                composer.X(-1333448054);
                // Here the caption comes before the row of labels, the reverse of ordinals 0 and
                // 2, and no arrow is drawn.
                GuideCaption("\u8bf7\u9001\u6211\u53bb\u673a\u573a\u3002\n\u0e81\u0eb0\u0ea5\u0eb8\u0e99\u0eb2\u0e9e\u0eb2\u0e82\u0ec9\u0ead\u0e8d\u0ec4\u0e9b\u0eaa\u0eb0\u0edc\u0eb2\u0ea1\u0e9a\u0eb4\u0e99.", 0L, composer, 6, 2);
                zd6 rowPolicy = yd6.a(new wr(10.0f, true, new qb4(7)), rowAlignment, composer, 6);
                int rowKey = Long.hashCode(composer.T);
                im5 rowLocals = composer.l();
                qs4 rowModifier = zp0.T(composer, emptyModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, rowLocals);
                ou0.s(rowKey, composer, setCompoundKey, composer);
                en5.q(setModifier, composer, rowModifier);
                StepLabel(pulse, "\u25b6 \u6717\u8bfb\u8001\u631d\u8bed", true, composer, 432);
                StepLabel(pulse, "\u653e\u5927", false, composer, 432);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            // The m14 is built with 19 alongside changed and step; GuideEntry builds its own m14
            // with 18.
            p.d = new m14(changed, 19, step);
        }
    }

    /**
     * Draws one label; only highlighted labels depend on alpha, through mx0.b with em3.g, while
     * the others get the fixed em3.a background.
     */
    public static final void StepLabel(float alpha, String text, boolean highlighted, sj2 composer, final int changed) {
        int alphaFlag;
        long background;
        composer.Y(-1508793420);
        if (composer.c(alpha)) {
            alphaFlag = 4;
        } else {
            alphaFlag = 2;
        }
        final int dirty = changed | alphaFlag;
        // 147 covers bits 1, 2, 16 and 128; with changed 432 from the callers, 432 | 2 gives 146
        // (false) and 432 | 4 gives 144 (true), so only composer.c(alpha) decides.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            if (highlighted) {
                background = mx0.b(alpha, em3.g);
            } else {
                background = em3.a;
            }
            RoundedShape shape = CornerShapes.createDefaultCorners();
            k87.b(text, bc4.X(fl7.m(NoOpModifier.Instance, background, shape), 14.0f, 6.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((gl7) composer.j(il7.a)).m, composer, 6, 0, 131068);
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            // js2 keeps alpha, text, highlighted and the original changed, not dirty.
            p.d = new js2(alpha, text, highlighted, changed);
        }
    }

    /**
     * Shows the guide entry at index. Index must be 0–4, because List.get throws
     * IndexOutOfBoundsException for anything else; 4 counts as the last step.
     */
    public static final void GuideStepItem(int index, lh2 onStepChange, jh2 onDismiss, jh2 onFinish, lh2 onOpenFeature, sj2 composer, int changed) {
        composer.Y(-658068478);
        // Each parameter owns a bit pair, the higher bit set when its check reports a change:
        // index 4/2, onStepChange 32/16, onDismiss 256/128, onFinish 2048/1024, onOpenFeature
        // 16384/8192.
        int dirty = changed | (composer.d(index) ? 4 : 2) | (composer.h(onStepChange) ? 32 : 16) | (composer.h(onDismiss) ? 256 : 128) | (composer.h(onFinish) ? 2048 : 1024) | (composer.h(onOpenFeature) ? 16384 : 8192);
        // 9363 covers bit 1 and the low bit of every pair; with changed 0 and no changes, dirty is
        // 2+16+128+1024+8192 = 9362, so the test fails.
        if (composer.O(dirty & 1, (dirty & 9363) != 9362)) {
            List items = GuideContent.guideItems;
            GuideItem guideItem = (GuideItem) items.get(index);
            // With five items, isLast is true only for index 4.
            boolean isLast = index == items.size() - 1;
            // dirty >> 6 & 0xe shifts onDismiss's 128/256 down to 2/4, matching its place as
            // ek0.c's first argument, and 0x1b0 (432) is ORed in; es2 captures the looked-up
            // guideItem, isLast and all four callbacks.
            ek0.c(onDismiss, new lp1(3), na0.W(-1293420021, new es2(index, isLast, onFinish, onStepChange, onDismiss, guideItem, onOpenFeature, 0), composer), composer, dirty >> 6 & 0xe | 0x1b0);
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            p.d = new u9(index, onStepChange, onDismiss, onFinish, onOpenFeature, changed);
        }
    }

    /**
     * Hosts the banner, the caller's content and, while showGuideState is true, a GuideStepItem
     * for the stored step, all backed by one SharedPreferences file.
     */
    public static final void GuidePrompt(lh2 onOpenFeature, boolean inProfile, m01 content, sj2 composer, int changed, int defaults) {
        composer.Y(1400169209);
        int dirty;
        // Bits 2 or 4 already set in changed are taken as the caller having checked onOpenFeature,
        // as GuideEntry does, so composer.h is skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onOpenFeature) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // defaults bit 2 means inProfile was omitted: 48 marks its slot as settled, and it is
        // forced to false once the skip test passes.
        int inProfileDefault = defaults & 2;
        if (inProfileDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.g(inProfile) ? 32 : 16;
        }
        // GuideEntry includes 384 in 0x1b0, so content is not checked again here.
        if ((changed & 384) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        // From GuideEntry, dirty equals changed: 4 | 432 = 436 gives 436 & 147 = 144 (true), while
        // 2 | 432 = 434 gives 146 (false).
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            if (inProfileDefault != 0) {
                inProfile = false;
            }
            Context context = (Context) composer.j(je.b);
            Object cachedPreferences = composer.L();
            EmptyMarker empty = k21.a;
            if (cachedPreferences == empty) {
                // Mode 0 is Context.MODE_PRIVATE; the lookup runs only when composer.L() yields
                // the k21.a marker, and the result is stored with composer.g0.
                cachedPreferences = context.getSharedPreferences("feature_guide_v1", 0);
                composer.g0(cachedPreferences);
            }
            SharedPreferences preferences = (SharedPreferences) cachedPreferences;
            Object[] dismissedInputs = new Object[0];
            boolean preferencesChanged = composer.h(preferences);
            Object dismissedFactory = composer.L();
            // The loader is rebuilt when composer.h reports preferences changed or the slot holds
            // k21.a; variant 0 feeds dismissedState, and variant 1 below feeds stepState.
            if (preferencesChanged || dismissedFactory == empty) {
                dismissedFactory = new PreferenceFlagLoader(preferences, 0);
                composer.g0(dismissedFactory);
            }
            cx4 dismissedState = (cx4) ge5.j(dismissedInputs, (jh2) dismissedFactory, composer, 0);
            Object[] showGuideInputs = new Object[0];
            Object showGuideFactory = composer.L();
            if (showGuideFactory == empty) {
                showGuideFactory = new ValueFactory(4);
                composer.g0(showGuideFactory);
            }
            // ValueFactory(4) is built only when its slot holds k21.a, because it depends on no
            // tracked input.
            cx4 showGuideState = (cx4) ge5.j(showGuideInputs, (jh2) showGuideFactory, composer, 48);
            Object[] stepInputs = new Object[0];
            boolean preferencesChangedForStep = composer.h(preferences);
            Object stepFactory = composer.L();
            if (preferencesChangedForStep || stepFactory == empty) {
                stepFactory = new PreferenceFlagLoader(preferences, 1);
                composer.g0(stepFactory);
            }
            // stepState is read as an int through g(); its value later becomes GuideStepItem's
            // index.
            ui5 stepState = (ui5) ge5.j(stepInputs, (jh2) stepFactory, composer, 0);
            // The effect object is rebuilt whenever either state object or preferences changes,
            // and vx4.a gets preferences as its first argument.
            boolean effectChanged = composer.f(dismissedState) | composer.f(stepState) | composer.h(preferences);
            Object effect = composer.L();
            if (effectChanged || effect == empty) {
                effect = new ContinuationDispatcher(preferences, dismissedState, stepState, 13);
                composer.g0(effect);
            }
            vx4.a(preferences, (lh2) effect, composer);
            d82 columnModifier = inProfile ? tq6.a : tq6.c;
            ey0 columnPolicy = cy0.a(Arrangements.TOP, wd0.r0, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            im5 locals = composer.l();
            qs4 materialized = zp0.T(composer, columnModifier);
            composer.a0();
            boolean inserting = composer.S;
            qm2 nodeFactory = rp3.V0;
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            h11 setMeasurePolicy = kd0.t0;
            en5.q(setMeasurePolicy, composer, columnPolicy);
            h11 setLocals = kd0.s0;
            en5.q(setLocals, composer, locals);
            Integer key = compoundKey;
            h11 setCompoundKey = kd0.u0;
            en5.q(setCompoundKey, composer, key);
            en5.o(composer);
            h11 setModifier = kd0.r0;
            en5.q(setModifier, composer, materialized);
            // The home banner stays hidden once dismissed; the profile entry is always shown
            if ((Boolean) dismissedState.getValue() && !inProfile) {
                composer.X(648150195);
                composer.p(false);
            } else {
                composer.X(646444110);
                // Profile and home banners differ in the bc4.X values (0/0 versus 20/8), the tag
                // string and the string resource id, and only the home banner gets a dismiss
                // control.
                qs4 bannerShape = bc4.z(bc4.X(tq6.a, inProfile ? 0.0f : 20.0f, inProfile ? 0.0f : 8.0f), CornerShapes.createCorners(26.0f));
                long accent = em3.j;
                qs4 bannerBackground = fl7.m(bannerShape, mx0.b(0.16f, accent), oj0.v0);
                jb6 role = new jb6(0);
                boolean showGuideChanged = composer.f(showGuideState);
                Object openGuide = composer.L();
                if (showGuideChanged || openGuide == empty) {
                    // bt1 wraps showGuideState and is passed to na0.p together with the jb6 role;
                    // it is rebuilt when that state object changes.
                    openGuide = new bt1(showGuideState, 6);
                    composer.g0(openGuide);
                }
                qs4 bannerModifier = bc4.a0(yp0.z0(tq6.f(na0.p(bannerBackground, false, null, role, (jh2) openGuide, 11), 52.0f, 0.0f, 2), inProfile ? "profile_open_guide" : "home_open_guide"), 18.0f, 0.0f, 6.0f, 0.0f, 10);
                c70 rowAlignment = wd0.p0;
                zd6 rowPolicy = yd6.a(new wr(10.0f, true, new qb4(7)), rowAlignment, composer, 54);
                int rowKey = Long.hashCode(composer.T);
                im5 rowLocals = composer.l();
                qs4 rowModifier = zp0.T(composer, bannerModifier);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, rowPolicy);
                en5.q(setLocals, composer, rowLocals);
                ou0.s(rowKey, composer, setCompoundKey, composer);
                en5.q(setModifier, composer, rowModifier);
                NoOpModifier emptyModifier = NoOpModifier.Instance;
                qs4 iconModifier = tq6.i(emptyModifier, 20.0f);
                ub6.j(pm3.Sparkles, null, iconModifier, accent, composer, 438, 0);
                k87.b(sq5.i(inProfile ? 2131689907 : 2131689905, composer), new gq3(1.0f, true), accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, f97.a(pn3.e, 0L, 0L, vd2.j0, null, 0L, 0L, null, 16777211), composer, 0, 0, 131064);
                // The home-only dismiss control, tagged home_dismiss_guide, uses ms2 variant 0;
                // the finish action below uses variant 1 with the same four captures.
                if (!inProfile) {
                    composer.X(2082747630);
                    boolean dismissChanged = composer.f(dismissedState) | composer.f(stepState) | composer.f(showGuideState) | composer.h(preferences);
                    Object dismissAction = composer.L();
                    if (dismissChanged || dismissAction == empty) {
                        dismissAction = new ms2(preferences, dismissedState, stepState, showGuideState, 0);
                        composer.g0(dismissAction);
                    }
                    jh2 onDismissBanner = (jh2) dismissAction;
                    qs4 dismissModifier = yp0.z0(tq6.i(emptyModifier, 44.0f), "home_dismiss_guide");
                    e93.h(1572912, onDismissBanner, ex.d, composer, null, dismissModifier, null, false);
                    composer.p(false);
                } else {
                    composer.X(2082999412);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
            }
            // content appears only outside profile mode, in a box whose modifier is gq3(1.0f,
            // true); dirty >> 6 & 0xe moves content's bits 128/256 to 2/4 for content.u.
            if (!inProfile) {
                composer.X(298003573);
                gq3 weight = new gq3(1.0f, true);
                ge4 boxPolicy = hb0.d(wd0.Z, false);
                int boxKey = Long.hashCode(composer.T);
                im5 boxLocals = composer.l();
                qs4 boxModifier = zp0.T(composer, weight);
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                en5.q(setMeasurePolicy, composer, boxPolicy);
                en5.q(setLocals, composer, boxLocals);
                ou0.s(boxKey, composer, setCompoundKey, composer);
                en5.q(setModifier, composer, boxModifier);
                content.u(composer, dirty >> 6 & 0xe);
                composer.p(true);
            } else {
                composer.X(648212691);
            }
            composer.p(false);
            composer.p(true);
            // showGuideState is read on every pass; while it is true, stepState's value goes
            // straight to GuideStepItem, so the stored step must stay within 0–4.
            if ((Boolean) showGuideState.getValue()) {
                composer.X(1237954338);
                int step = stepState.g();
                boolean stepChangeChanged = composer.f(stepState) | composer.h(preferences);
                Object stepChange = composer.L();
                if (stepChangeChanged || stepChange == empty) {
                    // fp2 variant 2 captures preferences and stepState, and becomes
                    // GuideStepItem's onStepChange.
                    stepChange = new fp2(2, preferences, stepState);
                    composer.g0(stepChange);
                }
                lh2 onStepChange = (lh2) stepChange;
                boolean closeChanged = composer.f(showGuideState) | composer.h(preferences) | composer.f(stepState);
                Object closeAction = composer.L();
                if (closeChanged || closeAction == empty) {
                    // dc0 captures preferences, showGuideState and stepState, and becomes
                    // GuideStepItem's onDismiss.
                    closeAction = new dc0(preferences, showGuideState, stepState);
                    composer.g0(closeAction);
                }
                jh2 onDismiss = (jh2) closeAction;
                boolean finishChanged = composer.f(dismissedState) | composer.f(stepState) | composer.f(showGuideState) | composer.h(preferences);
                Object finishAction = composer.L();
                if (finishChanged || finishAction == empty) {
                    finishAction = new ms2(preferences, dismissedState, stepState, showGuideState, 1);
                    composer.g0(finishAction);
                }
                jh2 onFinish = (jh2) finishAction;
                // (dirty & 0xe) == 4 adds the caller's onOpenFeature change bit, because
                // DispatchFunction2 captures onOpenFeature as well.
                boolean openChanged = composer.f(showGuideState) | composer.h(preferences) | composer.f(stepState) | (dirty & 0xe) == 4;
                Object openFeature = composer.L();
                if (openChanged || openFeature == empty) {
                    openFeature = new DispatchFunction2(onOpenFeature, preferences, showGuideState, stepState, 7);
                    composer.g0(openFeature);
                }
                // changed 0 leaves GuideStepItem to check every argument itself.
                GuideStepItem(step, onStepChange, onDismiss, onFinish, (lh2) openFeature, composer, 0);
                composer.p(false);
            } else {
                composer.X(-277928023);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            // ks2 receives inProfile as it stands at this point, forced to false when it was
            // defaulted and the body ran, along with the original changed and defaults.
            p.d = new ks2(onOpenFeature, inProfile, content, changed, defaults, 0);
        }
    }

    /**
     * Profile entry point that forwards to GuidePrompt with inProfile true and ex.e as content;
     * GuidePrompt draws content only when inProfile is false, so ex.e is never invoked through
     * this path.
     */
    public static final void GuideEntry(lh2 onOpenFeature, sj2 composer, int changed) {
        composer.Y(-1543588648);
        int dirty = (composer.h(onOpenFeature) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // dirty & 0xe passes on the onOpenFeature bits, and 0x1b0 sets 48 and 384 so
            // GuidePrompt skips its inProfile and content checks.
            GuidePrompt(onOpenFeature, true, ex.e, composer, dirty & 0xe | 0x1b0, 0);
        } else {
            composer.R();
        }
        p36 p = composer.r();
        if (p != null) {
            p.d = new m14(changed, 18, onOpenFeature);
        }
    }
}
