/*
 * A three-argument lambda whose caseIndex picks how k casts its arguments: 0, 1 and 2 have their
 * own cases and any other value takes the default. k then builds a fresh instance with the same
 * caseIndex and the given i71 and runs its q with am7.a at once. q passes its result to jf5.p and
 * returns am7.a in every case.
 */
package unnamed;

import java.util.List;

public final class ContinuationLambda extends p27 implements bi2 {
    public final int caseIndex;

    public ContinuationLambda(int arity, i71 continuation, int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object k(Object o, Object o2, Object o3) {
        int caseIndex = this.caseIndex;
        am7 unit = am7.a;
        switch (caseIndex) {
            case 0: {
                d91 scope = (d91) o;
                // Reading field a throws NullPointerException when o2 is null, although the cast
                // alone would accept null.
                long packedValue = ((sa5) o2).a;
                i71 continuation = (i71) o3;
                new ContinuationLambda(3, continuation, 0).q(unit);
                return unit;
            }
            case 1: {
                // o2 must be a non-null Number here, because floatValue unboxes it and its result
                // is dropped.
                d91 scope = (d91) o;
                ((Number) o2).floatValue();
                i71 continuation = (i71) o3;
                new ContinuationLambda(3, continuation, 1).q(unit);
                return unit;
            }
            case 2: {
                OcrSessionEntity ocrSessionEntity = (OcrSessionEntity) o;
                List list = (List) o2;
                i71 continuation = (i71) o3;
                new ContinuationLambda(3, continuation, 2).q(unit);
                return unit;
            }
            // Any caseIndex other than 0, 1 or 2 lands here, and the instance it builds always
            // gets index 3.
            default: {
                PressGestureScope scope = (PressGestureScope) o;
                long packedValue = ((sa5) o2).a;
                i71 continuation = (i71) o3;
                new ContinuationLambda(3, continuation, 3).q(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object q(final Object result) {
        int caseIndex = this.caseIndex;
        am7 unit = am7.a;
        switch (caseIndex) {
            case 0: {
                // All four branches do the same work, so caseIndex does not change what q does.
                jf5.p(result);
                return unit;
            }
            case 1: {
                jf5.p(result);
                return unit;
            }
            case 2: {
                jf5.p(result);
                return unit;
            }
            default: {
                jf5.p(result);
                return unit;
            }
        }
    }
}
